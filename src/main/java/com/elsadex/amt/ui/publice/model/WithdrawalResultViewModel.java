package com.elsadex.amt.ui.publice.model;

import com.elsadex.amt.base.BaseViewModel;

/**
 * 结果页，只用到点击防抖
 */
public class WithdrawalResultViewModel extends BaseViewModel {
}
