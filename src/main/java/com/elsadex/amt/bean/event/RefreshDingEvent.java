package com.elsadex.amt.bean.event;

/**
 * 发布了求购，求购列表刷新
 */
public class RefreshDingEvent {
}
