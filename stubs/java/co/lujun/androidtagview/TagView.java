// Stand-in for AndroidTagView (co.lujun:androidtagview): the library is not served on Maven
// Central, so this project carries the small part of its API that the app calls.
// One tag: a rounded, padded text chip shown by TagContainerLayout.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    /**
     * Fixed style here; the library styles tags from container attributes.
     */
    public TagView(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int h = (int) (10 * density);
        int v = (int) (4 * density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(13);
        setTextColor(Color.rgb(0x55, 0x55, 0x55));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xf2, 0xf2, 0xf2));
        background.setCornerRadius(12 * density);
        setBackground(background);
        setText(text);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
