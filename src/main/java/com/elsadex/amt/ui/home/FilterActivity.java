/*
 * Lets the user pick a goods category in a left list and a brand of that category in a
 * three-column grid, then saves the pair in MMKV and posts a RefreshZoneEvent. Control runs as a
 * chain: initData asks for categories, their observer fills the left list and calls onInitLeft,
 * which preselects a category and asks for its brands. Brand answers are cached per category id,
 * so switching back to a category reuses its list without a new request. Reset clears the
 * selection and writes "0" to both saved keys right away. Confirm writes the chosen ids and closes
 * the screen. The view model reports which category each brand answer belongs to in mBrandGoodsId,
 * and the brand observer relies on it.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elsadex.amt.R;
import com.elsadex.amt.adapter.FilterChildListAdapter;
import com.elsadex.amt.adapter.FilterParentListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.BrandBean;
import com.elsadex.amt.bean.event.RefreshZoneEvent;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.databinding.ActivityFilterBinding;
import com.elsadex.amt.ui.home.model.FilterViewModel;
import com.elsadex.amt.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class FilterActivity extends BaseActivity<FilterViewModel, ActivityFilterBinding> {


    private FilterParentListAdapter mParentAdapter;
    private List<GoodsBean> mGoodsList;

    private FilterChildListAdapter mChilderAdapter;
    private List<BrandBean> mBrandList;

    /**
     * brandId is the brand to highlight and save, with "0" meaning no brand. goodIdSelect is the
     * category id that confirm writes to KEY_FILTER_GOOD_ID.
     */
    private String zoneId, goodId, goodIdSelect, brandId;
    /**
     * The category currently selected on the left. It stays null until onInitLeft finds a match or
     * the user taps a row.
     */
    private GoodsBean mGoods;
    private BrandBean mBrand;

    //品牌集合
    private ConcurrentHashMap<String, List<BrandBean>> concurrentHashMap = new ConcurrentHashMap<>();


    public static void showFilterActivity(Context context, String cateId, String goodId) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("zoneId", cateId);
        intent.putExtra("goodId", goodId);
        // The brand saved by an earlier confirm is passed along so it is highlighted again when
        // its brand list arrives.
        intent.putExtra("brandId", MMKVUtils.INSTANCE.decodeString("KEY_FILTER_BRAND_ID"));
        context.startActivity(intent);
    }


    @Override
    protected FilterViewModel bindModel() {
        return getViewModel(FilterViewModel.class);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        zoneId = intent.getStringExtra("zoneId");
        goodId = intent.getStringExtra("goodId");
        brandId = intent.getStringExtra("brandId");
        // Starts equal to the passed category, so confirming without any tap saves that category.
        goodIdSelect = goodId;
        setBarTitle(getString(R.string.filter_title));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.activityIndustryParentRv.setHasFixedSize(true);
        mBinding.activityIndustryParentRv.setLayoutManager(layoutManager);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        mBinding.activityIndustryChildRv.setHasFixedSize(true);
        mBinding.activityIndustryChildRv.setLayoutManager(layoutManager1);

        mGoodsList = new ArrayList<>();
        mParentAdapter = new FilterParentListAdapter(mGoodsList);
        mBinding.activityIndustryParentRv.setAdapter(mParentAdapter);


        mBrandList = new ArrayList<>();
        mChilderAdapter = new FilterChildListAdapter(mBrandList);
        mBinding.activityIndustryChildRv.setAdapter(mChilderAdapter);

        // Starts the chain. Nothing else here can run until the categories arrive.
        mViewModel.getGoodsClass();

    }

    /**
     * 设置左侧列表
     */
    private void onInitLeft() {
        // A saved goods id that is non-empty and not "0" wins over the goodId extra. If neither
        // matches any row, mGoods stays null and no brands are requested.
        String filterGood = MMKVUtils.INSTANCE.decodeString("KEY_FILTER_GOOD_ID");
        for (int i = 0; i <  mGoodsList.size(); i++) {
            if (!TextUtils.isEmpty(filterGood) && !TextUtils.equals(filterGood, "0")) {
                if (TextUtils.equals( mGoodsList.get(i).getId(), filterGood)) {
                    mGoods =  mGoodsList.get(i);
                    mGoodsList.get(i).setSel(true);
                    mParentAdapter.notifyDataSetChanged();
                    break;
                }
            } else {
                if (TextUtils.equals( mGoodsList.get(i).getId(), goodId)) {
                    mGoods =  mGoodsList.get(i);
                    mGoodsList.get(i).setSel(true);
                    mParentAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        if (mGoods != null) {
            mViewModel.getBrandList(mGoods.getId());
        }
    }


    @Override
    protected void initClick() {
        mParentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // mGoods is set before the check, so tapping the row that is already selected changes
            // nothing.
            mGoods =  mGoodsList.get(position);
            if (mGoods.isSel()) {
                return;
            }

            // Clears every flag first so only the tapped category stays selected.
            for (GoodsBean goodsBean :  mGoodsList) {
                goodsBean.setSel(false);
            }
             mGoodsList.get(position).setSel(true);
            mGoods.setSel(true);
            mParentAdapter.notifyDataSetChanged();

            // On a cache hit the cached bean objects are shown directly. Selection flags set on
            // them stay there for the next time this category is shown.
            List<BrandBean> brandBeans = concurrentHashMap.get(mGoods.getId());
            if (brandBeans != null) {
                mBrandList.clear();
                mBrandList.addAll(brandBeans);
                mParentAdapter.notifyDataSetChanged();
                mChilderAdapter.notifyDataSetChanged();

                for (int i = 0; i < mBrandList.size(); i++) {
                    if (TextUtils.equals(mBrandList.get(i).getId(), brandId)) {
                        mBrandList.get(i).setSel(true);
                        mChilderAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                // On a cache miss the brand observer fills the grid, but only if this category is
                // still selected when the answer arrives.
                mViewModel.getBrandList(mGoods.getId());
            }

            // While no brand has been tapped and brandId is "0", the tapped category becomes the
            // one that confirm saves.
            if (mBrand == null && TextUtils.equals(brandId, "0")) {
                goodIdSelect = mGoods.getId();
            }
        });

        mChilderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: the tapped brand sets brandId, and the current category becomes
            // goodIdSelect, so confirm saves them as a pair.
            mBrand = mBrandList.get(position);
            for (BrandBean brandBean : mBrandList) {
                brandBean.setSel(false);
            }
            mBrand.setSel(true);
            brandId = mBrand.getId();
            mChilderAdapter.notifyDataSetChanged();
            goodIdSelect = mGoods.getId();
        });

        mViewModel.onDelayClick(mBinding.reset, view -> {
            for (BrandBean brandBean : mBrandList) {
                brandBean.setSel(false);
            }

            for (GoodsBean goodsBean :  mGoodsList) {
                goodsBean.setSel(false);
            }

            // mGoods is not cleared here. Only the brand and the saved ids go back to "0".
            mBrand = null;
            brandId = "0";
            goodIdSelect = "0";
             // Reset selects row 0 when at least one category is loaded.
             if (!mGoodsList.isEmpty()) {
                 mGoodsList.get(0).setSel(true);
             }
            mParentAdapter.notifyDataSetChanged();
            mChilderAdapter.notifyDataSetChanged();
            // Both keys are written at once, so the reset holds even if the screen is left without
            // confirming.
            MMKVUtils.INSTANCE.encode("KEY_FILTER_BRAND_ID", "0");
            MMKVUtils.INSTANCE.encode("KEY_FILTER_GOOD_ID", "0");

        });

        mViewModel.onDelayClick(mBinding.comfirm, view -> {
            // If a brand was tapped, its id is saved, with the brand named 全部 saved as "0". If no
            // brand was tapped but a saved brand is carried in, the same keys are written.
            // Otherwise only the brand key is set to "0" and the category key is left as it was.
            // Every case posts the passed goodId with brandId and the value 2, then closes the
            // screen.
            if (mBrand != null && mGoods != null) {
                brandId = mBrand.getId();
                if (TextUtils.equals(mBrand.getName(), "全部")) {
                    brandId = "0";
                }
                MMKVUtils.INSTANCE.encode("KEY_FILTER_BRAND_ID", brandId);
                MMKVUtils.INSTANCE.encode("KEY_FILTER_GOOD_ID", goodIdSelect);
                EventBus.getDefault().post(new RefreshZoneEvent(goodId, brandId, 2));
                finish();
            } else {
                if (!TextUtils.equals(brandId, "0")) {
                    MMKVUtils.INSTANCE.encode("KEY_FILTER_BRAND_ID", brandId);
                    MMKVUtils.INSTANCE.encode("KEY_FILTER_GOOD_ID", goodIdSelect);
                    EventBus.getDefault().post(new RefreshZoneEvent(goodId, brandId, 2));
                    finish();
                }else{
                    MMKVUtils.INSTANCE.encode("KEY_FILTER_BRAND_ID", "0");
                    EventBus.getDefault().post(new RefreshZoneEvent(goodId, brandId, 2));
                    finish();
                }
            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mGoodsData.observe(this, goodsBeans -> {
            // A new category list replaces the old one, then onInitLeft picks the row to select.
            mGoodsList.clear();
            mGoodsList.addAll(goodsBeans);
            mParentAdapter.setList(mGoodsList);
             onInitLeft();
        });

        mViewModel.mBrandData.observe(this, brandBeans -> {
            // Cached under the category it was asked for, and shown only while that one is chosen.
            concurrentHashMap.put(mViewModel.mBrandGoodsId, brandBeans);
            if (!TextUtils.equals(mViewModel.mBrandGoodsId, mGoods.getId())) {
                return;
            }
            mBrandList.clear();
            mBrandList.addAll(brandBeans);
            mChilderAdapter.notifyDataSetChanged();

            // Highlights the carried-in or last tapped brand if it appears in the newly loaded
            // list.
            for (int i = 0; i < mBrandList.size(); i++) {
                if (TextUtils.equals(mBrandList.get(i).getId(), brandId)) {
                    mBrandList.get(i).setSel(true);
                    mChilderAdapter.notifyDataSetChanged();
                    break;
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_filter;
    }
}
