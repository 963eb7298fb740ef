package com.elsadex.amt.ui.publice.model;

import com.elsadex.amt.base.BaseViewModel;

/**
 * 封号提示页，只用到点击防抖
 */
public class NoLoginViewModel extends BaseViewModel {
}
