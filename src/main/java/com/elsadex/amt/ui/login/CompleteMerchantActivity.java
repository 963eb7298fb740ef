/*
 * Merchant sign-up screen: the shop name, the category label and the category id live in
 * view-model LiveData. The first tap on the category field fetches the category list. mErrorData
 * with value 1 reports that the list arrived, and the wheel picker then opens. Later taps reuse
 * the cached list. Submitting sends the name and the chosen id, and mSettleData with value 1 ends
 * the screen.
 */
package com.elsadex.amt.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.databinding.ActivityCompleteMerchantBinding;
import com.elsadex.amt.ui.login.model.CompleteMerchantViewModel;
import com.elsadex.amt.utils.AmtToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家入驻：店铺名称 + 经营分类
 */
public class CompleteMerchantActivity extends BaseActivity<CompleteMerchantViewModel, ActivityCompleteMerchantBinding> {

    public static void showCompleteMerchantActivity(Context context) {
        Intent intent = new Intent(context, CompleteMerchantActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complete_merchant;
    }

    @Override
    protected CompleteMerchantViewModel bindModel() {
        return getViewModel(this, CompleteMerchantViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle("商家入驻");
        mBinding.setMModel(mViewModel);
    }

    @Override
    protected void initClick() {
        //选择分类：没有数据时先请求，回调里再弹出
        mViewModel.onDelayClick(mBinding.typeTv, v -> {
            List<GoodsBean> goods = mViewModel.mGoodsDatas.getValue();
            // A null or empty list means nothing is cached yet, so the list is requested and the
            // picker opens from the mErrorData observer.
            if (goods != null && goods.size() > 0) {
                showGoods(goods);
            } else {
                showLoadingDialog("");
                mViewModel.getGoodsClass();
            }
        });

        mViewModel.onDelayClick(mBinding.nextTv, v -> {
            showLoadingDialog("");
            // Both values are sent as they currently stand and may still be unset.
            mViewModel.businessProfile(mViewModel.mNameData.getValue(),
                    mViewModel.mTypeIdData.getValue());
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mErrorData.observe(this, integer -> {
            dismissDialog();
            // Any value other than 1, including null, only closes the loading dialog.
            if (integer != null && integer == 1) {
                showGoods(mViewModel.mGoodsDatas.getValue());
            }
        });
        mViewModel.mSettleData.observe(this, integer -> {
            dismissDialog();
            if (integer != null && integer == 1) {
                AmtToastUtils.showShort("提交成功");
                finish();
            }
        });
    }

    //显示分类
    private void showGoods(List<GoodsBean> mData) {
        // With no list yet, the picker is simply not shown.
        if (mData == null) return;
        List<String> msgList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (GoodsBean goodsBean : mData) {
            // Entries named "全部" are left out. Names and ids are added together so that position i
            // in both lists is the same category. For example, [全部, A, B] becomes names [A, B],
            // and picking position 1 selects B's id.
            if (!TextUtils.equals(goodsBean.getName(), "全部")) {
                msgList.add(goodsBean.getName());
                ids.add(goodsBean.getId());
            }
        }

        OptionPicker picker = new OptionPicker(this);
        picker.setData(msgList);
        picker.getTitleView().setText(getString(R.string.choose_category));
        picker.setOnOptionPickedListener((position, item) -> {
            // The name, the id and the label are updated together so the shown label always
            // matches the submitted id.
            mViewModel.mTypeData.setValue((String) item);
            mViewModel.mTypeIdData.setValue(ids.get(position));
            mBinding.typeTv.setText((String) item);
        });
        picker.show();
    }
}
