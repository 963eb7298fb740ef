package com.elsadex.amt.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.elsadex.amt.base.BaseViewModel;
import com.elsadex.amt.bean.ChaoWen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChaoWenMoreViewModel extends BaseViewModel {
    public MutableLiveData<List<ChaoWen>> mChaoWenData = new MutableLiveData<>();
    public MutableLiveData<Integer> mChaoWenErrorData = new MutableLiveData<>();
    /**
     * The body is ignored and no request is made; an empty list is always posted.
     */
    public void getChaoWenMoreList(Map<String,String> body) {
        List<ChaoWen> list = new ArrayList<>();
        mChaoWenData.setValue(list);
    }
}
