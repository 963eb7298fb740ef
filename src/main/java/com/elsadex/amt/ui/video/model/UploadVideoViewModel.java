package com.elsadex.amt.ui.video.model;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;

/**
 * Model of the video upload page; the description text is two-way bound to its edit box and
 * starts empty, so the binding never sees null.
 */
public class UploadVideoViewModel extends BaseViewModel {
    public MutableLiveData<String> mInput = new MutableLiveData<>("");
}
