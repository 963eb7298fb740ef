/*
 * Carries one reason code, fixed at construction; there is no setter.
 */
package com.elsadex.amt.bean.event;

/**
 * 被迫下线：type 1 账号在别处登录，2 账号被封禁
 */
public class LogOutEvent {
    private int type;

    public LogOutEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
