package com.elsadex.amt.bean.event;

/**
 * 发布了视频，视频列表刷新
 */
public class RefreshVideoEvent {
}
