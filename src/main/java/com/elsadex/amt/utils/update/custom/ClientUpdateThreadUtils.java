/*
 * Downloads a file with OkHttp on its own thread, writes it to a given path and reports state to a
 * Handler. Each report is a Message with what 4 and a Bundle holding size, total (percent),
 * message and iserror, which ClientUpdateingDialog reads. run() checks the URL and target folder,
 * then streams the body in 2048-byte chunks. It reports each new percent below 100 and sends total
 * 100 only after the loop ends normally. setStop pauses reading; setState(STATE_DONE) from another
 * thread ends the loop, which is reported as an error with an empty message.
 */
package com.elsadex.amt.utils.update.custom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.elsadex.amt.R;
import com.elsadex.amt.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

public class ClientUpdateThreadUtils extends Thread {

	private String mClientUrl, mClientPath;
	private Handler mHandler;
	private Context mContext;
	private boolean mIsStop;

	private String mMessage;
	/**
	 * mClientSize is the body length in bytes, mTotal is the last reported percent, and mIsError
	 * is 1 once the run failed or was cancelled.
	 */
	private int mClientSize, mTotal, mIsError;
	private int mState;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_DONE = 0;

	public ClientUpdateThreadUtils(Context context, Handler handler, String client, String path) {
		mContext = context;
		mHandler = handler;
		mClientUrl = client;
		mClientPath = path;
		mTotal = 0;
		mIsError = 0;
	}

	public void run() {
		mState = STATE_RUNNING;
		mTotal = 0;
		mIsError = 0;
		mClientSize = 0;
		mIsStop = false;
		// The first report goes out with every counter at zero, before any check runs.
		SendMessage();
		if (TextUtils.isEmpty(mClientUrl)) {
			mIsError = 1;
			mState = STATE_DONE;
			mMessage = mContext.getResources().getString(R.string.invalid_url);
			SendMessage();
			return;
		}
		File file = new File(mClientPath);
		// Any earlier file at the target path is removed so old content can't mix with the new
		// download.
		if (file.exists()) {
			file.delete();
		}
		if (!FileUtils.isExistFolder(file.getParent())) {
			mIsError = 1;
			mState = STATE_DONE;
			mMessage = mContext.getResources().getString(R.string.save_file_fail);
			SendMessage();
			return;
		}
		if (!URLUtil.isNetworkUrl(mClientUrl)) {
			mIsError = 1;
			mState = STATE_DONE;
			mMessage = mContext.getResources().getString(R.string.network_or_url_fail);
			SendMessage();
			return;
		}
		Request.Builder builder = new Request.Builder();
		try{
			builder.url(mClientUrl);
		}catch(Throwable e){
			mIsError = 1;
			mState = STATE_DONE;
			mMessage = mContext.getResources().getString(R.string.network_or_url_fail);
			SendMessage();
			return;
		}
		Request request = builder.build();
		Response response = null;
		try {
			response = OkHttpUtil.execute(request);
		} catch (IOException e) {
			mIsError = 1;
			mState = STATE_DONE;
			mMessage = mContext.getResources().getString(R.string.network_or_url_fail);
			SendMessage();
			return;
		}
        if (response.isSuccessful()) {
        	int count = 0;
			InputStream inputStream = null;
			FileOutputStream fileOutputStream = null;
			try{
				// Content-Length narrowed to int; it becomes the divisor for the percentage.
				mClientSize = (int)(response.body().contentLength());
				inputStream = response.body().byteStream();
			}catch(Throwable e){
				mIsError = 1;
				mState = STATE_DONE;
				mMessage = mContext.getResources().getString(R.string.service_file_invalid);
				SendMessage();
				return;
			}
			try{
				long savedSize = 0;
				mMessage = mContext.getResources().getString(R.string.file_downing);
				fileOutputStream = new FileOutputStream(file);
				byte[] data = new byte[2048];
				do {
                    // 暂停时不读取数据，继续等待状态变化
                    if (mIsStop) {
                    	count = 0;
                    } else {
                    	count = inputStream.read(data);
                    	if(count <= 0) {
                    		break;
                    	}
                    	fileOutputStream.write(data, 0, count);
                    }
					// While paused, count is 0, so savedSize stays the same and the loop keeps
					// spinning until the pause is lifted or the state changes.
					savedSize += count;
					// Example: 524288 of 1048576 bytes gives 50. Reports are sent only when the
					// percent changes and is below 100, so the dialog sees 100 only from the
					// completion report.
					int rate = (int) (savedSize * 100 / mClientSize);
					if (rate >= 100) {
						rate = 100;
					}
					if (mState != STATE_DONE && rate != mTotal && rate < 100) {
						mTotal = rate;
						SendMessage();
					}
				} while (mState == STATE_RUNNING);
				try {
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (IOException e) {
				}
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {

					}
				}
				// STATE_DONE here can only come from setState during the loop, so this is a
				// cancellation. The empty message makes the dialog show its cancel text.
				if (mState == STATE_DONE) {
					mIsError = 1;
					mMessage = "";
					SendMessage();
					return;
				} else {
					mState = STATE_DONE;
	                mMessage = mContext.getResources().getString(R.string.download_complete);
	                mTotal = 100;
					SendMessage();
					return;
				}
			}catch(Throwable e){
				mIsError = 1;
				mState = STATE_DONE;
				mMessage = mContext.getResources().getString(R.string.file_save_fail);
				SendMessage();
			}finally{
				if(fileOutputStream != null){
					try {
						fileOutputStream.flush();
						fileOutputStream.close();
					} catch (IOException e) {
					}
				}
				if(inputStream != null){
					try {
						inputStream.close();
					} catch (IOException e) {
					}
				}
			}
        }else{
        	mIsError = 1;
			mState = STATE_DONE;
			mMessage = mContext.getResources().getString(R.string.network_or_url_fail);
			SendMessage();
			return;
        }
	}

	public void setStop(boolean flag) {
		mIsStop = flag;
	}

	/**
	 * A new Message is obtained for each report because a sent Message can't be reused. The Bundle
	 * copies the current field values.
	 */
	public void SendMessage() {
        Message message = mHandler.obtainMessage();
        message.what = 4;

        Bundle bundle = new Bundle();
        bundle.putInt("size", mClientSize);
        bundle.putInt("total", mTotal);
        bundle.putString("message", mMessage);
        bundle.putInt("iserror", mIsError);
        message.setData(bundle);
		mHandler.sendMessage(message);
	}
	public void setState(int paramInt){
		// Moving from running to done marks an error, so the report that follows is treated as a
		// cancellation rather than a completion.
		if ((this.mState == 1) && (paramInt == 0)){
			this.mIsError = 1;
		}
		this.mState = paramInt;
	}
}
