package com.elsadex.amt.view;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that tells a single tap from a double tap: a second down within TIMEOUT ms is a
 * double click, otherwise the first tap is reported as a single click once the time runs out.
 */
public class MyClickListener implements View.OnTouchListener {

    private static final int TIMEOUT = 300;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MyClickCallBack onClickListener;
    private int clickCount = 0;

    public MyClickListener(MyClickCallBack onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only downs are counted. Returning true consumes every event, so the view's own click and
        // long click never fire.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            if (clickCount == 1) {
                // The timer starts on the first down. If the count is still 1 at timeout, it was a
                // single tap.
                handler.postDelayed(() -> {
                    if (clickCount == 1) {
                        onClickListener.oneClick();
                    }
                    // The reset ends the pair. Example: downs at 0 and 200ms report doubleClick at
                    // 200ms, and the count returns to 0 at 300ms. A third down before then is
                    // ignored.
                    clickCount = 0;
                }, TIMEOUT);
            } else if (clickCount == 2) {
                onClickListener.doubleClick();
            }
        }
        return true;
    }

    public interface MyClickCallBack {
        void oneClick();

        void doubleClick();
    }
}
