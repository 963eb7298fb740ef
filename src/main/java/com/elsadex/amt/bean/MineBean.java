package com.elsadex.amt.bean;

/**
 * 我的页面广告（接口返回的字段未被使用）
 */
public class MineBean {
}
