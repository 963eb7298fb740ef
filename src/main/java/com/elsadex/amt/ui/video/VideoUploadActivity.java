/*
 * Lets a merchant publish one local video with a description. showVideoUploadActivity passes the
 * file path as the "path" extra, and initData reads it and starts the preview. The right bar
 * button checks the text and the file before it hands both to UploadVideoViewModel.upload. The
 * page then waits on mSubmit: any value hides the mask and re-enables the button, and only 1 posts
 * RefreshVideoEvent and closes the page.
 */
package com.elsadex.amt.ui.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.event.RefreshVideoEvent;
import com.elsadex.amt.databinding.ActivityVideoUploadBinding;
import com.elsadex.amt.ui.video.model.UploadVideoViewModel;
import com.elsadex.amt.utils.AmtToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * A merchant publishes the video the crop screen handed on: the page previews it, takes its title
 * and uploads it; the video tab and "my videos" then reload.
 */
public class VideoUploadActivity extends BaseActivity<UploadVideoViewModel, ActivityVideoUploadBinding> {
    /**
     * Local file path from the launching intent; it may be null, and the publish click checks for
     * that.
     */
    private String mPath;

    public static void showVideoUploadActivity(Context context, String path) {
        Intent intent = new Intent(context, VideoUploadActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_upload;
    }

    @Override
    protected UploadVideoViewModel bindModel() {
        return getViewModel(this, UploadVideoViewModel.class);
    }

    @Override
    protected void initData() {
        // Read before the preview starts on the line below, since play needs the path.
        mPath = getIntent().getStringExtra("path");
        mBinding.setMModel(mViewModel);
        setBarTitle("发布视频");
        // A video post carries no place or tags.
        mBinding.activityReleaseTrendAddressLl.setVisibility(View.GONE);
        mBinding.recommendTag.setVisibility(View.GONE);
        // The upload mask starts hidden and is shown only while a publish is in flight.
        mBinding.uploadView.setVisibility(View.GONE);
        mBinding.videoView.play(mPath);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.cancelLeftTv, o -> finish());
        mViewModel.onDelayClick(mRightTv, o -> {
            // The description is checked first, so an empty text with a missing file shows only
            // the description prompt.
            if (TextUtils.isEmpty(mViewModel.mInput.getValue())) {
                AmtToastUtils.showShort("描述下您发布的内容...");
                return;
            }
            // The file may have been removed after cropping, so it is checked on disk as well as
            // for an empty path.
            if (TextUtils.isEmpty(mPath) || !new File(mPath).isFile()) {
                AmtToastUtils.showShort("视频不可用");
                return;
            }
            // The mask stays over the preview until the upload ends.
            mBinding.uploadView.setVisibility(View.VISIBLE);
            mBinding.progressTv.setText("上传中…");
            // Disabling the button stops a second tap from starting a parallel upload while the
            // first runs.
            mRightTv.setEnabled(false);
            mViewModel.upload(new File(mPath), mViewModel.mInput.getValue());
        });
    }

    @Override
    protected void initMonitor() {
        // The counter shows the live length against 200; a null value counts as 0, so it reads
        // "0/200".
        mViewModel.mInput.observe(this, s -> mBinding.numTv.setText((TextUtils.isEmpty(s) ? 0 : s.length()) + "/200"));
        // Both 1 and 2 undo the busy state, so after a failure the user can edit and tap again.
        mViewModel.mSubmit.observe(this, integer -> {
            mBinding.uploadView.setVisibility(View.GONE);
            mBinding.progressTv.setText("");
            mRightTv.setEnabled(true);
            if (integer != null && integer == 1) {
                AmtToastUtils.showShort(getString(R.string.dynamic_publishing_is_successful));
                // Sent before finish so that list screens listening for RefreshVideoEvent reload
                // while this page closes.
                EventBus.getDefault().post(new RefreshVideoEvent());
                finish();
            }
        });
    }
}
