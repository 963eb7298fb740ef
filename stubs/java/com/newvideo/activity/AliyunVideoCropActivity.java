// Stand-in for the Aliyun short-video module's crop screen (com.newvideo.activity, built on the
// Aliyun SVideo SDK): that module and SDK are not served, so this plain Activity only shows which
// video was handed over and, on tap, hands it on uncropped to the app's upload screen.
package com.newvideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.elsadex.amt.ui.video.VideoUploadActivity;

public class AliyunVideoCropActivity extends Activity {

    public static void show(Context context, String path) {
        Intent intent = new Intent(context, AliyunVideoCropActivity.class);
        intent.putExtra("video_path", path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("视频裁剪暂不可用，点击直接上传\n" + getIntent().getStringExtra("video_path"));
        textView.setOnClickListener(v -> {
            VideoUploadActivity.showVideoUploadActivity(this, getIntent().getStringExtra("video_path"));
            finish();
        });
        setContentView(textView);
    }
}
