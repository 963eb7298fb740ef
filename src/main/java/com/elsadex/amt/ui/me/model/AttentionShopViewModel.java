/*
 * View model with no members of its own. Everything comes from BaseViewModel.
 */
package com.elsadex.amt.ui.me.model;

import com.elsadex.amt.base.BaseViewModel;

public class AttentionShopViewModel extends BaseViewModel {
}
