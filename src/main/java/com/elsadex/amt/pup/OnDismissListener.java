/*
 * Declares a one-method callback that receives a single untyped Object argument.
 */
package com.elsadex.amt.pup;

public interface OnDismissListener {
    void onDismiss(Object o);
}
