/*
 * Concrete binding for activity_receive_comment. It maps the inflated tree into an array once and
 * hands the typed views to the parent. After that it runs a minimal dirty-flag cycle, because it
 * holds no variables or observed fields, so executeBindings updates no views.
 */
package com.elsadex.amt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

public class ActivityReceiveCommentBindingImpl extends ActivityReceiveCommentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the root
    // LinearLayout. For example, R.id.listSRL maps to 2, so bindings[2] becomes the listSRL
    // argument even though it is passed third.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineV, 1);
    sViewsWithIds.put(R.id.listSRL, 2);
    sViewsWithIds.put(R.id.listRl, 3);
    sViewsWithIds.put(R.id.to_top, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityReceiveCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is one root slot plus the four ids registered above, so the count has to move with that
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityReceiveCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that data binding reads to find this root; mapBindings has already used it by
    // this point.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag set anywhere, and requestRebind schedules executeBindings, which
        // clears it. Because the constructor ends here, the all-ones field initializer is always
        // replaced before any caller sees the binding.
        mDirtyFlags = 0x1L;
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
    // The binding holds no variables, so nothing is stored and any id reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
