/*
 * Holds typed, final references to the views of the activity_trend_detail layout. It also offers
 * static entry points that either inflate that layout or wrap a view that is already inflated.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same
 * layout resource id, and the forms without a component first fill in DataBindingUtil's default
 * component. The class is abstract: a concrete subclass finds each view in the inflated tree and
 * passes them all to the protected constructor, which stores each one once, so no field changes
 * after construction.
 */
package com.elsadex.amt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;

public abstract class ActivityTrendDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView actionBarRightIv;

  @NonNull
  public final TextView actionBarRightTv;

  @NonNull
  public final TextView actionBarTitleTv;

  @NonNull
  public final LinearLayout activityInvitationBottomLl;

  @NonNull
  public final TextView activityReleaseTrendAddress;

  @NonNull
  public final RecyclerView activityTrendDetailNewCommentRv;

  @NonNull
  public final TextView activityTrendDetailNewCommentTitle;

  @NonNull
  public final TextView addWx;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fffll;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView itemFragmentMyTrendCollect;

  @NonNull
  public final TextView itemFragmentMyTrendComment;

  @NonNull
  public final TextView itemFragmentMyTrendContent;

  @NonNull
  public final TextView itemFragmentMyTrendDownload;

  @NonNull
  public final TextView itemFragmentMyTrendLike;

  @NonNull
  public final TextView itemFragmentMyTrendNickname;

  /**
   * A second RecyclerView, separate from activityTrendDetailNewCommentRv; each needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView itemFragmentMyTrendRv;

  @NonNull
  public final TextView itemFragmentMyTrendSee;

  @NonNull
  public final TextView itemFragmentMyTrendShare;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, not the platform, so this
   * field exposes that library's API.
   */
  @NonNull
  public final RoundedImageView itemMyTrendHeadimg;

  @NonNull
  public final RelativeLayout itemMyTrendRl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Although named rootLayout, this CoordinatorLayout is not the root of the inflated tree:
   * ActivityTrendDetailBindingImpl takes the root from slot 0 as a LinearLayout and this view from
   * slot 8.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView shopTag;

  @NonNull
  public final ImageView shopType;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView topShareIv;

  @NonNull
  public final ImageView trendTag;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final TextView zoneTv;

  /**
   * Takes one view per field, in the fields' alphabetical order, after the component, root and
   * local field count. Most parameters share a type such as TextView or ImageView, so a call that
   * swaps two arguments still compiles but wires the wrong view; subclasses must match this order
   * exactly.
   */
  protected ActivityTrendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, ImageView actionBarBack, ImageView actionBarRightIv,
      TextView actionBarRightTv, TextView actionBarTitleTv, LinearLayout activityInvitationBottomLl,
      TextView activityReleaseTrendAddress, RecyclerView activityTrendDetailNewCommentRv,
      TextView activityTrendDetailNewCommentTitle, TextView addWx, AppBarLayout appBar,
      TextView cancelTv, TextView chatTv, CollapsingToolbarLayout collapsingToolbarLayout,
      View divider, FrameLayout fffll, TextView focusTv, RelativeLayout headRl,
      TextView itemFragmentMyTrendCollect, TextView itemFragmentMyTrendComment,
      TextView itemFragmentMyTrendContent, TextView itemFragmentMyTrendDownload,
      TextView itemFragmentMyTrendLike, TextView itemFragmentMyTrendNickname,
      RecyclerView itemFragmentMyTrendRv, TextView itemFragmentMyTrendSee,
      TextView itemFragmentMyTrendShare, RoundedImageView itemMyTrendHeadimg,
      RelativeLayout itemMyTrendRl, LinearLayout ll, NestedScrollView nestedscrollview,
      TextView qqTv, TextView refreshTv, RelativeLayout rl, CoordinatorLayout rootLayout,
      ImageView shopTag, ImageView shopType, TextView tag1, TextView tag2, TextView tag3,
      LinearLayout tagLl, TextView time, ImageView topShareIv, ImageView trendTag, TextView wxTv,
      TextView zoneTv) {
    // The superclass records the component, the root view and the number of observable fields,
    // which is passed through unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionBarBack = actionBarBack;
    this.actionBarRightIv = actionBarRightIv;
    this.actionBarRightTv = actionBarRightTv;
    this.actionBarTitleTv = actionBarTitleTv;
    this.activityInvitationBottomLl = activityInvitationBottomLl;
    this.activityReleaseTrendAddress = activityReleaseTrendAddress;
    this.activityTrendDetailNewCommentRv = activityTrendDetailNewCommentRv;
    this.activityTrendDetailNewCommentTitle = activityTrendDetailNewCommentTitle;
    this.addWx = addWx;
    this.appBar = appBar;
    this.cancelTv = cancelTv;
    this.chatTv = chatTv;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.divider = divider;
    this.fffll = fffll;
    this.focusTv = focusTv;
    this.headRl = headRl;
    this.itemFragmentMyTrendCollect = itemFragmentMyTrendCollect;
    this.itemFragmentMyTrendComment = itemFragmentMyTrendComment;
    this.itemFragmentMyTrendContent = itemFragmentMyTrendContent;
    this.itemFragmentMyTrendDownload = itemFragmentMyTrendDownload;
    this.itemFragmentMyTrendLike = itemFragmentMyTrendLike;
    this.itemFragmentMyTrendNickname = itemFragmentMyTrendNickname;
    this.itemFragmentMyTrendRv = itemFragmentMyTrendRv;
    this.itemFragmentMyTrendSee = itemFragmentMyTrendSee;
    this.itemFragmentMyTrendShare = itemFragmentMyTrendShare;
    this.itemMyTrendHeadimg = itemMyTrendHeadimg;
    this.itemMyTrendRl = itemMyTrendRl;
    this.ll = ll;
    this.nestedscrollview = nestedscrollview;
    this.qqTv = qqTv;
    this.refreshTv = refreshTv;
    this.rl = rl;
    this.rootLayout = rootLayout;
    this.shopTag = shopTag;
    this.shopType = shopType;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tagLl = tagLl;
    this.time = time;
    this.topShareIv = topShareIv;
    this.trendTag = trendTag;
    this.wxTv = wxTv;
    this.zoneTv = zoneTv;
  }

  /**
   * Inflates activity_trend_detail under the given parent with the default binding component. When
   * attachToRoot is false the parent still supplies layout parameters, but the new tree is not
   * added to it.
   */
  @NonNull
  public static ActivityTrendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and hands it unchanged to inflateInternal with the layout id; the
   * public three-argument form ends here.
   */
  @Deprecated
  @NonNull
  public static ActivityTrendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendDetailBinding>inflateInternal(inflater, R.layout.activity_trend_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * until the tree is placed in one.
   */
  @NonNull
  public static ActivityTrendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached and the binding's root is the newly inflated
    // view.
    return ViewDataBinding.<ActivityTrendDetailBinding>inflateInternal(inflater, R.layout.activity_trend_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_trend_detail with the default component instead of
   * creating a new tree.
   */
  public static ActivityTrendDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast; the layout id tells it
    // which binding class to build for the view.
    return (ActivityTrendDetailBinding)bind(component, view, R.layout.activity_trend_detail);
  }
}
