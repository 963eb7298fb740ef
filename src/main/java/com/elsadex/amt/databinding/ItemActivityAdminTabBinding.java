/*
 * Abstract binding for item_activity_admin_tab that holds the tab cell and its title in two final
 * fields, which the generated subclass sets once. The cell is the layout's own root view, so tabRl
 * and the binding's root are the same view. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_activity_admin_tab, and the bind overloads
 * end in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.R;

/**
 * Base binding for item_activity_admin_tab, the tab cell included eight times by
 * activity_user_detail: the cell itself and its title; no variables.
 */
public abstract class ItemActivityAdminTabBinding extends ViewDataBinding {
  /**
   * The layout root itself; the subclass fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout tabRl;

  /**
   * Set from the view with id tv_tab_title, which the subclass maps to slot 1.
   */
  @NonNull
  public final TextView tvTabTitle;

  /**
   * The subclass passes 0 local fields, since nothing in the layout is observed.
   */
  protected ItemActivityAdminTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tabRl, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRl = tabRl;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static ItemActivityAdminTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and does not gain the cell as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAdminTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityAdminTabBinding>inflateInternal(inflater, R.layout.item_activity_admin_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityAdminTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAdminTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned cell to a container itself.
    return ViewDataBinding.<ItemActivityAdminTabBinding>inflateInternal(inflater, R.layout.item_activity_admin_tab, null, false, component);
  }

  public static ItemActivityAdminTabBinding bind(@NonNull View view) {
    // Binds a cell that is already inflated, for example one created by an include, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityAdminTabBinding bind(@NonNull View view, @Nullable Object component) {
    // bind throws if the view was not inflated from item_activity_admin_tab.
    return (ItemActivityAdminTabBinding)bind(component, view, R.layout.item_activity_admin_tab);
  }
}
