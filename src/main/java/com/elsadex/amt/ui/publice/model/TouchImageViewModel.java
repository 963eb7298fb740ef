package com.elsadex.amt.ui.publice.model;

import com.elsadex.amt.base.BaseViewModel;

/**
 * 大图浏览页，只用到点击防抖
 */
public class TouchImageViewModel extends BaseViewModel {
}
