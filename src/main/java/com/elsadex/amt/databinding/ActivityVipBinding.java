/*
 * Declares typed handles for the views of the activity_vip layout and the static factories that
 * produce them. The constructor stores each view it is given in a final field, in the order the
 * implementing subclass supplies after casting them from the mapped view array. inflate builds a
 * fresh tree from the layout resource, bind wraps an existing one, and both resolve the concrete
 * binding through ViewDataBinding. There are no binding variables, so the class carries views
 * only.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so the layout element behind it can be any view class.
   */
  @NonNull
  public final View activityVipLine;

  @NonNull
  public final RelativeLayout activityVipOpenRl;

  @NonNull
  public final TextView bottomOpen;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final ImageView tab1Iv;

  @NonNull
  public final RelativeLayout tab1Rl;

  @NonNull
  public final ImageView tab2Iv;

  @NonNull
  public final RelativeLayout tab2Rl;

  @NonNull
  public final ImageView tab3Iv;

  @NonNull
  public final RelativeLayout tab3Rl;

  @NonNull
  public final ImageView tab4Iv;

  @NonNull
  public final RelativeLayout tab4Rl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView vipHint;

  @NonNull
  public final TextView xianjia;

  @NonNull
  public final TextView yuanjia;

  /**
   * Argument order matches field order, alphabetical by name, and the subclass's casts must follow
   * it. Swapping two same-typed views such as tab1Iv and tab2Iv would still compile, but each
   * would land in the other's field.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityVipLine, RelativeLayout activityVipOpenRl, TextView bottomOpen,
      TextView cardName, RoundedImageView headIv, TextView nameTv, TextView openTv,
      ImageView tab1Iv, RelativeLayout tab1Rl, ImageView tab2Iv, RelativeLayout tab2Rl,
      ImageView tab3Iv, RelativeLayout tab3Rl, ImageView tab4Iv, RelativeLayout tab4Rl,
      TextView timeTv, TextView vipHint, TextView xianjia, TextView yuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityVipLine = activityVipLine;
    this.activityVipOpenRl = activityVipOpenRl;
    this.bottomOpen = bottomOpen;
    this.cardName = cardName;
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.openTv = openTv;
    this.tab1Iv = tab1Iv;
    this.tab1Rl = tab1Rl;
    this.tab2Iv = tab2Iv;
    this.tab2Rl = tab2Rl;
    this.tab3Iv = tab3Iv;
    this.tab3Rl = tab3Rl;
    this.tab4Iv = tab4Iv;
    this.tab4Rl = tab4Rl;
    this.timeTv = timeTv;
    this.vipHint = vipHint;
    this.xianjia = xianjia;
    this.yuanjia = yuanjia;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies the root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_vip resource id tells inflateInternal which binding to create.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params from the layout file are not applied until
    // the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the activity_vip layout; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
