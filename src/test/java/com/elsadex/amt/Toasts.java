package com.elsadex.amt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** The text of the last toast, also when it is shown in a view of its own (as the app's toast utility does). */
public final class Toasts {
    private Toasts() {
    }

    public static String last() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast built with text keeps it in the shadow; one shown in its own view keeps it only
        // in that view's tree.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return text(toast.getView());
    }

    /**
     * Searches depth first and returns the first TextView's text, or null when the tree holds no
     * TextView.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
