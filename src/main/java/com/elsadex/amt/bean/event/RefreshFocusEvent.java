package com.elsadex.amt.bean.event;

/**
 * 关注状态变了，用户主页刷新
 */
public class RefreshFocusEvent {
}
