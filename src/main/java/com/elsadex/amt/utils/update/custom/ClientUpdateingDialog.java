/*
 * Shows a non-cancelable progress dialog for the in-app APK download and drives it. The
 * constructor builds the views and immediately starts ClientUpdateThreadUtils. HandlerClass turns
 * each report from that thread into UI changes on the thread that built the dialog. An error
 * report closes the dialog with a toast, using the cancel text when the message is empty. Reaching
 * 100 closes the dialog, starts InstallAPK.startInstall and finishes all activities.
 */
package com.elsadex.amt.utils.update.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;
import com.elsadex.amt.utils.update.InstallAPK;

import java.io.File;

public class ClientUpdateingDialog {

	private Dialog mDialog;
	private Context mContext;
	private View mView;
	private TextView mSize, mPoint, downloadTitle;
	private ProgressBar mProgre;
	/**
	 * Stays 0 until a report carries a non-zero size; the size label is then set once.
	 */
	private float mFilesize = 0.0f;
	private HandlerClass mHandler; // 处理信息
	private String mClientUrl, mClientPath;
	private ClientUpdateThreadUtils mClientThread;

	public ClientUpdateingDialog(Context context, String clientUrl, String clientPath) {
		mContext = context;
		mClientUrl = clientUrl;
		mClientPath = clientPath;
		init();
		startDownload();
	}

	private void init() {
		mDialog = new Dialog(mContext, R.style.dialogTancStyle);
		mDialog.setCancelable(false);
		mView = LinearLayout.inflate(mContext, R.layout.dialog_client_updateing, null);
		mSize = mView.findViewById(R.id.down_size);
		mPoint = mView.findViewById(R.id.down_rate);
		mProgre = mView.findViewById(R.id.pb);
		downloadTitle = mView.findViewById(R.id.public_image_popup_title_tv);
		ViewGradientDrawable.setViewGradientDrawable(downloadTitle, GradientDrawable.RECTANGLE, Color.TRANSPARENT,
				10, 10, 0, 0, R.color.color_dcdcdc);
		mSize.setText(String.format(mContext.getResources().getString(R.string.file_size), 0.0f));
		mPoint.setText("0%");
	}

	private void startDownload() {
		File file = new File(mClientPath);
		if (file.exists()) {
			file.delete();
		}
		// The no-argument Handler constructor binds to the calling thread's Looper, so the dialog
		// must be built on a thread that has one, normally the main thread.
		mHandler = new HandlerClass(this);
		mClientThread = new ClientUpdateThreadUtils(mContext, mHandler, mClientUrl, mClientPath);
		mClientThread.start();
	}

	public void show() {
		mDialog.setContentView(mView);
		Window window = mDialog.getWindow();
		// The dialog is three quarters of the screen width; for example, 1080 px gives 810 px.
		window.setLayout(ScreenUtils.getScreenWidth() * 3 / 4, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
		mDialog.show();
	}

	public boolean isShow() {
		return mDialog.isShowing();
	}

	class HandlerClass extends Handler {

		ClientUpdateingDialog mClientDialog;

		HandlerClass(ClientUpdateingDialog dialog) {
			mClientDialog = dialog;
		}

		@Override
		public void handleMessage(Message msg) {
			if (mClientDialog != null) {
				String message = msg.getData().getString("message");
				int size = msg.getData().getInt("size");
				int total = msg.getData().getInt("total");
				// The error flag is checked first, so error reports never update the progress
				// views.
				if (msg.getData().getInt("iserror") == 1) {
					if (TextUtils.isEmpty(message)) {
						AmtToastUtils.showShort(mClientDialog.mContext.getResources().getString(R.string.cancel_download));
						mClientDialog.exit();

					} else {
						AmtToastUtils.showShort(message);
						mClientDialog.exit();
					}
				} else {
					mClientDialog.setProgress(size, total);
				}
			}
		}
	}

	private void setProgress(int size, int total) {
		if (mFilesize == 0.0f) {
			// Bytes to megabytes; for example, 15728640 gives 15.0. While reports carry size 0,
			// this stays 0 and is recomputed on the next report.
			mFilesize = (float) size / 1048576;
			mSize.setText(String.format(mContext.getResources().getString(R.string.file_size), mFilesize));
		}
		mPoint.setText(total + "%");
		// A total of 100 arrives only with the thread's completion report, which is what triggers
		// the install.
		if (total < 100) {
			mProgre.setProgress(total);
		} else {
			exit();
			InstallAPK.startInstall(mContext);
			ActivityUtils.finishAllActivities();
		}
	}

	/**
	 * 关闭下载对话框
	 */
	private void exit() {
		if (mHandler != null) {
			// Clears reports already queued on the handler so none of them update views after the
			// dialog is dismissed.
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

}
