package com.elsadex.amt.view.listvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Video surface of the video pages (activity_video, activity_video_upload). The app only
 * inflates it; nothing in the tree hands it a video yet.
 */
public class ListVideoView extends TextureView {

    public ListVideoView(Context context) {
        super(context);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
