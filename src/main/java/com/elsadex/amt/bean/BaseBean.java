package com.elsadex.amt.bean;

/**
 * Response envelope of the endpoints that carry no payload: code 1 = success.
 */
public class BaseBean {
    /**
     * Defaults to 0, not the success value 1, when the response has no code.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
