/*
 * Checked exception holding only a message, which the callbacks' onError(Throwable) reports with
 * flag 1002.
 */
package com.elsadex.amt.di.callback;

public class ApiException extends Exception {
    public ApiException(String detailMessage) {
        super(detailMessage);
    }
}
