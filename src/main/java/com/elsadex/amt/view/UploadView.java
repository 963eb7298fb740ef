package com.elsadex.amt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dim mask laid over the video preview while it is being uploaded (activity_video_upload).
 */
public class UploadView extends View {

    public UploadView(Context context) {
        super(context);
    }

    public UploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 0x80 alpha is about half-transparent black, drawn over anything drawn before it.
        canvas.drawColor(Color.argb(0x80, 0, 0, 0));
    }
}
