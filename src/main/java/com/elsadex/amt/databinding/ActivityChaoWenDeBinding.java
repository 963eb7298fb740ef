/*
 * Exposes the five id-carrying views of activity_chao_wen_de as final fields. It also offers
 * static ways to get a binding: the inflate overloads build a new view tree from the layout, and
 * bind wraps a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component on to a deprecated overload, which accepts the component as
 * a plain Object. A subclass supplies the view references through the protected constructor.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.R;

/**
 * Binding for activity_chao_wen_de: an article title, its brand, the article body in a web view and a
 * horizontal list of newer articles; no variables.
 */
public abstract class ActivityChaoWenDeBinding extends ViewDataBinding {
  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView chaowenTitle;

  @NonNull
  public final RecyclerView newRv;

  @NonNull
  public final TextView seeAllNew;

  @NonNull
  public final WebView webview;

  /**
   * The parameters after the field count follow field-name order, not the order of the views in
   * the layout, so the subclass reorders its mapped views to match.
   */
  protected ActivityChaoWenDeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brand,
      TextView chaowenTitle,
      RecyclerView newRv,
      TextView seeAllNew,
      WebView webview) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.chaowenTitle = chaowenTitle;
    this.newRv = newRv;
    this.seeAllNew = seeAllNew;
    this.webview = webview;
  }

  @NonNull
  public static ActivityChaoWenDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChaoWenDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is false, root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ActivityChaoWenDeBinding>inflateInternal(inflater, R.layout.activity_chao_wen_de, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChaoWenDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChaoWenDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityChaoWenDeBinding>inflateInternal(inflater, R.layout.activity_chao_wen_de, null, false, component);
  }

  public static ActivityChaoWenDeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChaoWenDeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from activity_chao_wen_de and narrows it to
    // this type.
    return (ActivityChaoWenDeBinding)bind(component, view, R.layout.activity_chao_wen_de);
  }
}
