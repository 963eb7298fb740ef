/*
 * Declares the view handles of the fragment_min layout and the MinViewModel variable, plus static
 * factories that build a binding by inflating that layout or by wrapping a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its sibling, which calls ViewDataBinding.inflateInternal, or the base bind for the bind pair.
 * The constructor only stores the views it receives, so FragmentMinBindingImpl decides which
 * mapped view fills which field. setMModel is left to that subclass, which stores the model and
 * schedules a rebind.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.ui.app.model.MinViewModel;

public abstract class FragmentMinBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor parameters follow the same
   * order.
   */
  @NonNull
  public final ImageView adIv;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final LinearLayout advertisingLl;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView certificationTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final RoundedImageView headIv;

  /**
   * Separators line1 to line11 are plain Views; because of the alphabetical order, line10 and
   * line11 come before line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final ImageView meBg;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView qqTv;

  /**
   * Row containers held as RelativeLayout; this class keeps references only and attaches no
   * listeners.
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlMemberCentre;

  /**
   * Typed as a plain View, unlike the RelativeLayout rows around it, and the subclass casts its
   * slot the same way.
   */
  @NonNull
  public final View rlMemberCentreV;

  @NonNull
  public final RelativeLayout rlOnline;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlQQ;

  @NonNull
  public final RelativeLayout rlSeeting;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlTrend;

  @NonNull
  public final RelativeLayout rlWx;

  /**
   * sexIv, shopAuth, shopTag and ageTv are the only fields whose visibility the subclass changes
   * from the model; every other view keeps what the layout declares.
   */
  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView shopAuth;

  @NonNull
  public final TextView shopInTv;

  @NonNull
  public final TextView shopPhoto;

  @NonNull
  public final ImageView shopTag;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final ImageView shopType;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final ConstraintLayout tabCl1;

  @NonNull
  public final ConstraintLayout tabCl2;

  @NonNull
  public final ConstraintLayout tabCl3;

  @NonNull
  public final ConstraintLayout tabCl4;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final ConstraintLayout tabVideo;

  @NonNull
  public final TextView tabVideo1;

  @NonNull
  public final TextView tabVideo2;

  @NonNull
  public final TextView tbd1;

  @NonNull
  public final TextView tbd2;

  @NonNull
  public final TextView tbd3;

  @NonNull
  public final TextView tbd4;

  @NonNull
  public final TextView tbd5;

  @NonNull
  public final TextView tbd6;

  @NonNull
  public final TextView tbd7;

  @NonNull
  public final TextView tbd8;

  @NonNull
  public final TextView trendTv;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView wxTv;

  /**
   * Model read by the subclass's executeBindings. It may be null, in which case every observed
   * flag reads as false and the four driven views are hidden.
   */
  @Bindable
  protected MinViewModel mMModel;

  /**
   * _localFieldCount tells the base how many observed fields the binding tracks; the subclass
   * passes 3, one for each LiveData it watches. The arguments are positional, so adding a view
   * means changing this signature and the subclass's super call together.
   */
  protected FragmentMinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adIv, TextView adTv, LinearLayout advertisingLl, TextView ageTv,
      TextView certificationTv, TextView editTv, RoundedImageView headIv, View line1, View line10,
      View line11, View line2, View line3, View line4, View line5, View line6, View line7,
      View line8, View line9, ImageView meBg, TextView nicknameTv, TextView qqTv,
      RelativeLayout rlAd, RelativeLayout rlComment, RelativeLayout rlHistory,
      RelativeLayout rlLike, RelativeLayout rlMemberCentre, View rlMemberCentreV,
      RelativeLayout rlOnline, RelativeLayout rlPhoto, RelativeLayout rlQQ,
      RelativeLayout rlSeeting, RelativeLayout rlShop, RelativeLayout rlTrend,
      RelativeLayout rlWx, ImageView sexIv, TextView shopAuth, TextView shopInTv,
      TextView shopPhoto, ImageView shopTag, TextView shopTv, ImageView shopType,
      TextView signTv, ConstraintLayout tabCl1, ConstraintLayout tabCl2,
      ConstraintLayout tabCl3, ConstraintLayout tabCl4, LinearLayout tabLl,
      ConstraintLayout tabVideo, TextView tabVideo1, TextView tabVideo2, TextView tbd1,
      TextView tbd2, TextView tbd3, TextView tbd4, TextView tbd5, TextView tbd6, TextView tbd7,
      TextView tbd8, TextView trendTv, TextView tvOfficialWebsite, TextView wxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIv = adIv;
    this.adTv = adTv;
    this.advertisingLl = advertisingLl;
    this.ageTv = ageTv;
    this.certificationTv = certificationTv;
    this.editTv = editTv;
    this.headIv = headIv;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.meBg = meBg;
    this.nicknameTv = nicknameTv;
    this.qqTv = qqTv;
    this.rlAd = rlAd;
    this.rlComment = rlComment;
    this.rlHistory = rlHistory;
    this.rlLike = rlLike;
    this.rlMemberCentre = rlMemberCentre;
    this.rlMemberCentreV = rlMemberCentreV;
    this.rlOnline = rlOnline;
    this.rlPhoto = rlPhoto;
    this.rlQQ = rlQQ;
    this.rlSeeting = rlSeeting;
    this.rlShop = rlShop;
    this.rlTrend = rlTrend;
    this.rlWx = rlWx;
    this.sexIv = sexIv;
    this.shopAuth = shopAuth;
    this.shopInTv = shopInTv;
    this.shopPhoto = shopPhoto;
    this.shopTag = shopTag;
    this.shopTv = shopTv;
    this.shopType = shopType;
    this.signTv = signTv;
    this.tabCl1 = tabCl1;
    this.tabCl2 = tabCl2;
    this.tabCl3 = tabCl3;
    this.tabCl4 = tabCl4;
    this.tabLl = tabLl;
    this.tabVideo = tabVideo;
    this.tabVideo1 = tabVideo1;
    this.tabVideo2 = tabVideo2;
    this.tbd1 = tbd1;
    this.tbd2 = tbd2;
    this.tbd3 = tbd3;
    this.tbd4 = tbd4;
    this.tbd5 = tbd5;
    this.tbd6 = tbd6;
    this.tbd7 = tbd7;
    this.tbd8 = tbd8;
    this.trendTv = trendTv;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.wxTv = wxTv;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setMModel(@Nullable MinViewModel mModel);

  @Nullable
  public MinViewModel getMModel() {
    // Returns the last model passed to setMModel, or null before any call.
    return mMModel;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root; root may be null only when not
   * attaching.
   */
  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with the component typed as Object; the non-deprecated overloads delegate here.
   */
  @Deprecated
  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinBinding>inflateInternal(inflater, R.layout.fragment_min, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMinBinding>inflateInternal(inflater, R.layout.fragment_min, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_min instead of inflating a new one.
   */
  public static FragmentMinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentMinBinding)bind(component, view, R.layout.fragment_min);
  }
}
