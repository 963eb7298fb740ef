/*
 * Bridges a platform view click to one shared Listener, tagging every click with the fixed source
 * id given at construction so one receiver can tell views apart.
 */
package com.elsadex.amt.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
}
