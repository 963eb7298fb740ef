package com.elsadex.amt.bean;

/**
 * 极光 IM 登录信息（接口返回的字段未被使用）
 */
public class JGImBean {
}
