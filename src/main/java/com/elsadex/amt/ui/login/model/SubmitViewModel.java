/*
 * Empty view model that only inherits BaseViewModel's behavior.
 */
package com.elsadex.amt.ui.login.model;

import com.elsadex.amt.base.BaseViewModel;

public class SubmitViewModel extends BaseViewModel {

}
