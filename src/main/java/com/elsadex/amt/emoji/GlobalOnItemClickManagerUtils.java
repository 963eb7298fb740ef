package com.elsadex.amt.emoji;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Puts the emoji tapped in any panel grid into the attached EditText, or deletes one character
 * (a whole emoji) for the delete key. The text never grows beyond maxLength.
 */
public class GlobalOnItemClickManagerUtils {
    private static GlobalOnItemClickManagerUtils instance;
    private EditText mEditText;
    private int maxLength;

    /**
     * One shared instance: each call overwrites maxLength, and attachToEditText replaces the
     * target, so the last caller wins.
     */
    public static GlobalOnItemClickManagerUtils getInstance(Context context, int maxLength) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        instance.maxLength = maxLength;
        return instance;
    }

    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return (parent, view, position, id) -> {
            if (mEditText == null || !(parent.getAdapter() instanceof EmotionGridViewAdapter)) return;
            EmotionGridViewAdapter adapter = (EmotionGridViewAdapter) parent.getAdapter();
            if (adapter.isDelete(position)) {
                // A key event removes a whole surrogate pair at the cursor, as the keyboard does.
                mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return;
            }
            String text = adapter.getItem(position).text;
            // Counts UTF-16 chars, not emoji: at maxLength 100 with 99 chars, a two-char emoji is
            // refused.
            if (mEditText.getText().length() + text.length() > maxLength) return;
            // With no cursor the selection is -1, and clamping inserts at the start. Min and max
            // handle a selection made backwards.
            int start = Math.max(mEditText.getSelectionStart(), 0);
            int end = Math.max(mEditText.getSelectionEnd(), 0);
            mEditText.getText().replace(Math.min(start, end), Math.max(start, end), text);
        };
    }
}
