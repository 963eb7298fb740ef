/*
 * Empty view model; all its behaviour is inherited from BaseViewModel.
 */
package com.elsadex.amt.ui.app.model;

import com.elsadex.amt.base.BaseViewModel;

public class FindViewModel extends BaseViewModel {
}
