package com.elsadex.amt.bean.event;

/**
 * 未读消息数已更新
 */
public class MessageNumEvent {
}
