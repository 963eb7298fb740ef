package com.elsadex.amt.bean.event;

/**
 * 需要登录 IM
 */
public class LogImEvent {
}
