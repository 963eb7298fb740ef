package com.elsadex.amt.view.likeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Like / collect icon of the video detail page. The page handles the click and sets the state
 * with setSelected; the icon follows it and pops when it turns on.
 */
public class LikeButton extends FrameLayout {
    private final ImageView mIcon;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The off icon matches the initial unselected state.
        mIcon.setImageResource(android.R.drawable.btn_star_big_off);
    }

    @Override
    public void setSelected(boolean selected) {
        // Read before super changes the state. The pop plays only on an off-to-on change, not on a
        // repeated true.
        boolean turnedOn = selected && !isSelected();
        super.setSelected(selected);
        mIcon.setImageResource(selected ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        if (turnedOn) {
            mIcon.setScaleX(0.6f);
            mIcon.setScaleY(0.6f);
            // Grows from 0.6x to full size in 200 ms.
            mIcon.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }
}
