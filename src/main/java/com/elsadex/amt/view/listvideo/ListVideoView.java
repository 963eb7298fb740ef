package com.elsadex.amt.view.listvideo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Video surface of the video pages (a video detail page, the upload preview): plays the video at
 * the given address in a loop. It starts as soon as the video is ready, unless paused meanwhile;
 * the picture appears once the surface is there.
 */
public class ListVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer mPlayer;
    private Surface mSurface;
    private String mPath;
    private boolean mPrepared;
    private boolean mWantPlay;

    public ListVideoView(Context context) {
        this(context, null);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * Plays the video at the address from its start; the same address again leaves it as it is.
     */
    public void play(String path) {
        // The wish to play is recorded first, so a player that is still preparing starts by itself
        // once ready.
        mWantPlay = true;
        // The same address with a live player only resumes. release() clears mPath, so after a
        // release or a failed load the same address loads again.
        if (TextUtils.equals(path, mPath) && mPlayer != null) {
            start();
            return;
        }
        release();
        mPath = path;
        // A null or empty address leaves no player, and start() then does nothing.
        if (TextUtils.isEmpty(path)) return;
        mPlayer = new MediaPlayer();
        mPlayer.setLooping(true);
        // mWantPlay is read when preparation ends, so a pause() in between keeps the video from
        // starting.
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mWantPlay) mp.start();
        });
        // A video that cannot be played stays on its cover.
        mPlayer.setOnErrorListener((mp, what, extra) -> true);
        try {
            mPlayer.setDataSource(path);
            // Without a surface yet, onSurfaceTextureAvailable hands it to the player later.
            if (mSurface != null) mPlayer.setSurface(mSurface);
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    public void start() {
        mWantPlay = true;
        // Before preparation this only records the wish; the prepared listener does the start.
        if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) mPlayer.start();
    }

    public void pause() {
        mWantPlay = false;
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) mPlayer.pause();
    }

    public boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        mPath = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The player is freed when the view leaves the window; playing again builds a new one.
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mPlayer != null) mPlayer.setSurface(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player lets go of the Surface before it is released, so it never draws into a
        // released one.
        if (mPlayer != null) mPlayer.setSurface(null);
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
