package com.elsadex.amt.emoji;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Switches the input bar between the soft keyboard and the emoji panel. Only one of the two is
 * shown at a time; the emotion button toggles, a tap on the EditText goes back to the keyboard and
 * Back closes an open panel first.
 */
public class EmotionKeyboard {
    /**
     * setEmotionView and bindToEditText must run before build() or any tap, since every path uses
     * the panel and the EditText.
     */
    private InputMethodManager mInputManager;
    private View mEmotionLayout;
    private EditText mEditText;
    private View mContentView;
    /**
     * lockContentHeight: keep the content height fixed while switching, so the list above does
     * not jump. showSoftInputOnStart: open the keyboard as soon as build() runs.
     */
    private boolean lockContentHeight;
    private boolean showSoftInputOnStart;

    private EmotionKeyboard() {
    }

    public static EmotionKeyboard with(Activity activity, boolean lockContentHeight, boolean showSoftInputOnStart) {
        EmotionKeyboard keyboard = new EmotionKeyboard();
        keyboard.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.lockContentHeight = lockContentHeight;
        keyboard.showSoftInputOnStart = showSoftInputOnStart;
        return keyboard;
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        mContentView = contentView;
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        mEditText = editText;
        mEditText.requestFocus();
        mEditText.setOnTouchListener((v, event) -> {
            // Switches back only on a finished tap with the panel open. Returning false lets the
            // EditText still place the cursor and take focus.
            if (event.getAction() == MotionEvent.ACTION_UP && mEmotionLayout.isShown()) {
                lockContent();
                hideEmotionLayout(true);
                unlockContent();
            }
            return false;
        });
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(v -> {
            // The content height is pinned before the panel or keyboard changes and released
            // after.
            lockContent();
            if (mEmotionLayout.isShown()) {
                hideEmotionLayout(true);
            } else {
                showEmotionLayout();
            }
            unlockContent();
        });
        return this;
    }

    public EmotionKeyboard build() {
        // The panel always starts hidden, whatever the layout says.
        mEmotionLayout.setVisibility(View.GONE);
        if (showSoftInputOnStart) {
            showSoftInput();
        } else {
            hideSoftInput();
        }
        return this;
    }

    /**
     * Closes an open emoji panel and reports true, so the caller does not close its screen.
     */
    public boolean interceptBackPress() {
        if (mEmotionLayout.isShown()) {
            // Back only hides the panel; the keyboard is not reopened.
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    private void showEmotionLayout() {
        hideSoftInput();
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the emoji panel; with showSoftInput the keyboard takes its place.
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
        }
        if (showSoftInput) {
            showSoftInput();
        }
    }

    public void showSoftInput() {
        mEditText.requestFocus();
        // Posted so the request runs after the focus change has been handled.
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    public void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    private void lockContent() {
        if (!lockContentHeight || mContentView == null) return;
        // Assumes the content view sits in a LinearLayout, or the cast throws. A fixed height with
        // weight 0 freezes its size.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    private void unlockContent() {
        if (!lockContentHeight || mContentView == null) return;
        // Weight returns to 1 after 200 ms, giving the keyboard or panel time to settle before the
        // content fills the space again.
        mEditText.postDelayed(() -> {
            ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1.0F;
        }, 200L);
    }
}
