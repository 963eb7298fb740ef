/*
 * Declares a view model with no members of its own; everything comes from BaseViewModel.
 */
package com.elsadex.amt.ui.home.model;

import com.elsadex.amt.base.BaseViewModel;

public class MyLabelViewModel extends BaseViewModel {
}
