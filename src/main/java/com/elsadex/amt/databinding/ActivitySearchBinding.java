/*
 * Declares typed references to the search layout's views, including tag containers, a sliding tab
 * layout and a ViewPager, along with the bindable SearchViewModel. Static factories inflate
 * R.layout.activity_search or bind an existing view, with the component-less overloads passing
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass supplies the views
 * through the protected constructor and implements setMModel.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.lujun.androidtagview.TagContainerLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.home.model.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final TagContainerLayout activityMylabelTag;
    @NonNull
    public final SlidingTabLayout activityTabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearchClear;
    @NonNull
    public final ImageView ivSearchTrash;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSearchHistory;
    @NonNull
    public final LinearLayout llSearchRecommend;
    @NonNull
    public final TagContainerLayout recommendTag;
    @NonNull
    public final LinearLayout rlShopSearch;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final EditText tvShopSearch;
    @NonNull
    public final ViewPager vp;
    /**
     * Current search model returned by getMModel. It is written only by a subclass's setMModel and
     * stays null until then.
     */
    @Bindable
    protected SearchViewModel mMModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * fifteen views are stored in parameter order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagContainerLayout activityMylabelTag
        , SlidingTabLayout activityTabLayout
        , View divider
        , ImageView ivBack
        , ImageView ivSearchClear
        , ImageView ivSearchTrash
        , LinearLayout llBack
        , LinearLayout llSearch
        , LinearLayout llSearchHistory
        , LinearLayout llSearchRecommend
        , TagContainerLayout recommendTag
        , LinearLayout rlShopSearch
        , TextView tvSearch
        , EditText tvShopSearch
        , ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMylabelTag = activityMylabelTag;
        this.activityTabLayout = activityTabLayout;
        this.divider = divider;
        this.ivBack = ivBack;
        this.ivSearchClear = ivSearchClear;
        this.ivSearchTrash = ivSearchTrash;
        this.llBack = llBack;
        this.llSearch = llSearch;
        this.llSearchHistory = llSearchHistory;
        this.llSearchRecommend = llSearchRecommend;
        this.recommendTag = recommendTag;
        this.rlShopSearch = rlShopSearch;
        this.tvSearch = tvSearch;
        this.tvShopSearch = tvShopSearch;
        this.vp = vp;
    }
    /**
     * Implementations keep the model and request a rebind. A null model is accepted.
     */
    public abstract void setMModel(@Nullable SearchViewModel Model);
    @Nullable
    public SearchViewModel getMModel() {
        return mMModel;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // its layout parameters.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_search layout for the cast to this
        // type to succeed.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
