/*
 * Keeps the search screen's layout in step with a SearchViewModel by two-way binding the
 * tvShopSearch EditText to the model's mKeyData LiveData. The constructor collects the views into
 * an indexed array, passes them to the base class and calls invalidateAll to schedule the first
 * bind. mDirtyFlags records what changed: 0x1 for a new mKeyData value, 0x2 for a replaced model
 * and 0x4 for full invalidation. executeBindings takes and clears those bits under the lock, then
 * pushes the current mKeyData value into the EditText. Text the user types flows back the other
 * way, through tvShopSearchandroidTextAttrChanged into mKeyData.setValue.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import co.lujun.androidtagview.TagContainerLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.home.model.SearchViewModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root and slot 1 is the
     * search EditText, so neither appears here; the constructor reads both straight from the
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.rl_shop_search, 3);
        sViewsWithIds.put(R.id.ll_back, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.iv_search_clear, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.ll_search_recommend, 9);
        sViewsWithIds.put(R.id.recommend_tag, 10);
        sViewsWithIds.put(R.id.ll_search_history, 11);
        sViewsWithIds.put(R.id.iv_search_trash, 12);
        sViewsWithIds.put(R.id.activity_mylabel_tag, 13);
        sViewsWithIds.put(R.id.activity_tab_layout, 14);
        sViewsWithIds.put(R.id.vp, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvShopSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes and copies the new text into model.mKeyData. If
        // the model or its mKeyData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyData.getValue()
            //         is model.mKeyData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvShopSearch);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            SearchViewModel model = mMModel;
            // model.mKeyData
            MutableLiveData<String> modelMKeyData = null;
            // model.mKeyData != null
            boolean modelMKeyDataJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMKeyData = model.mKeyData;

                modelMKeyDataJavaLangObjectNull = (modelMKeyData) != (null);
                if (modelMKeyDataJavaLangObjectNull) {

                    modelMKeyData.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set so that the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which matches the highest index
        // (15) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only mKeyData, which is registered as local
        // field 0. The argument order must match the parent constructor's parameters, so each cast
        // picks the slot that sViewsWithIds gave that view.
        super(bindingComponent, root, 1
            , (TagContainerLayout) bindings[13]
            , (SlidingTabLayout) bindings[14]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (TagContainerLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (EditText) bindings[1]
            , (ViewPager) bindings[15]
            );
        // Clears the tags on the EditText and the root once they have been mapped, so the views
        // carry no leftover tag values.
        this.tvShopSearch.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. This drops nothing, because 0x4 falls
                // inside the 0x7 mask, so the next executeBindings redoes the text and the
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id that setMModel reports through notifyPropertyChanged, is
        // accepted. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setMModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable SearchViewModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read model.mKeyData and move the LiveData
            // registration to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers mKeyData under through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMKeyData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMKeyData(MutableLiveData<String> MModelMKeyData, int fieldId) {
        // Only a change reported as BR._all marks 0x1 and returns true. Any other fieldId returns
        // false and sets no bit.
        if (fieldId == com.elsadex.amt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them inside one lock, so a change that arrives while binding
        // is in progress sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element type
        String modelMKeyDataGetValue = null;
        // localize variables for thread safety
        // model
        SearchViewModel model = mMModel;
        // model.mKeyData
        MutableLiveData<String> modelMKeyData = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.mKeyData != null
        boolean modelMKeyDataJavaLangObjectNull = false;

        // Any of the three bits makes the pass re-read the model. For example, after
        // setMModel(null) only 0x2 is set, so modelMKeyData stays null, the old LiveData
        // registration is released and the EditText receives null text.
        if ((dirtyFlags & 0x7L) != 0) {

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    modelMKeyData = model.mKeyData;
                }
                // registers the observed LiveData, or releases the previous one when null
                updateLiveDataRegistration(0, modelMKeyData);

                modelMKeyDataJavaLangObjectNull = (modelMKeyData) != (null);
                if (modelMKeyDataJavaLangObjectNull) {

                    modelMKeyDataGetValue = modelMKeyData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvShopSearch, modelMKeyDataGetValue);
        }
        // The inverse listener is attached only when 0x4 is set, which happens after construction
        // or an explicit invalidateAll, not on every model or value change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvShopSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvShopSearchandroidTextAttrChanged);
        }
    }
}
