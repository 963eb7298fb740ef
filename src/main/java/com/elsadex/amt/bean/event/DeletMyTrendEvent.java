package com.elsadex.amt.bean.event;

/**
 * 删除了自己的动态，我的发布页刷新
 */
public class DeletMyTrendEvent {
}
