package com.elsadex.amt.ui.me.model;

import com.elsadex.amt.base.BaseViewModel;

/**
 * Empty ViewModel; it adds nothing to BaseViewModel.
 */
public class ShopInViewModel extends BaseViewModel {
}
