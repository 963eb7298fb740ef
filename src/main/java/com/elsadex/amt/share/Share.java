/*
 * Contract for sending WeChat share requests for an item and for a user profile through a supplied
 * IWXAPI.
 */
package com.elsadex.amt.share;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public interface Share {
    /**
     * 分享商品
     *
     * @param api
     */
    void shenShare(IWXAPI api, String url, String content, String id);

    /**
     * 分享用户
     *
     * @param api
     */
    void shenShareUser(IWXAPI api,String id,String content,  String title, String url);
}
