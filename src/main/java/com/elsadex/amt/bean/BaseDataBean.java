/*
 * Adds a generic payload to BaseBean's code and message; getData returns it unchanged.
 */
package com.elsadex.amt.bean;

/**
 * 带数据的返回体：code 1 为成功，data 为数据
 */
public class BaseDataBean<T> extends BaseBean {
    private T data;

    public T getData() {
        return data;
    }
}
