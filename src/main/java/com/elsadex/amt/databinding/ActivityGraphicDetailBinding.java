/*
 * Carries the ten views of R.layout.activity_graphic_detail that have ids as final fields: nine
 * text or image views and one RecyclerView. It also supplies static factories to create or attach
 * the binding. Overloads without a component forward to their component form with
 * DataBindingUtil's default component, and that form calls the library with the layout id. The
 * concrete subclass resolves the views and assigns the fields.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;

/**
 * Binding for activity_graphic_detail: the poster row, text, photo grid, time and the bottom
 * action row as id-bound fields; no variables.
 */
public abstract class ActivityGraphicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order. Several share
   * the TextView type, so a caller that swaps two would still compile while the fields point at
   * the wrong views.
   */
  protected ActivityGraphicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectTv, TextView commentTv, TextView contentTv, TextView focusTv, ImageView headIv,
      TextView likeTv, TextView nameTv, RecyclerView photoRv, TextView shareTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTv = collectTv;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.focusTv = focusTv;
    this.headIv = headIv;
    this.likeTv = likeTv;
    this.nameTv = nameTv;
    this.photoRv = photoRv;
    this.shareTv = shareTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ActivityGraphicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicDetailBinding>inflateInternal(inflater, R.layout.activity_graphic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is false and no container supplies layout params
    // for the root.
    return ViewDataBinding.<ActivityGraphicDetailBinding>inflateInternal(inflater, R.layout.activity_graphic_detail, null, false, component);
  }

  public static ActivityGraphicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the view; the cast narrows it to this type.
    return (ActivityGraphicDetailBinding)bind(component, view, R.layout.activity_graphic_detail);
  }
}
