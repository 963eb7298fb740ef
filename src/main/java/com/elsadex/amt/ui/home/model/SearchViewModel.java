/*
 * Holds one observable string, mKeyData, and has no requests or other logic.
 */
package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;

public class SearchViewModel extends BaseViewModel {


    public MutableLiveData<String> mKeyData = new MutableLiveData<>();


}
