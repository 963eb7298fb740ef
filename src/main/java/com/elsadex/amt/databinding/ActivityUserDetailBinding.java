/*
 * Holds typed, final references to the views of the activity_user_detail layout, including eight
 * nested ItemActivityAdminTabBinding objects, and exposes static inflate and bind entry points for
 * that layout. Each public overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated overload, which calls ViewDataBinding's inflateInternal
 * or bind with the layout id. A concrete subclass resolves the views and the included bindings and
 * passes them to the protected constructor, which stores each one once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.view.BaseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityInvitationBottomLl;

  /**
   * Several views come in pairs whose second name adds Huangguan or H, such as nicknameTv and
   * nicknameTvHuangguan, or chatTv and chatTvH. Each pair is two separate views, so updating one
   * leaves the other unchanged.
   */
  @NonNull
  public final LinearLayout activityInvitationBottomLlHuangguan;

  @NonNull
  public final RelativeLayout activityInvitationBottomRl;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final TextView addWx;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageView attentionTvH;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageView chatTvH;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView copyTv;

  /**
   * Typed as a Banner from the com.youth.banner library, not as a layout container.
   */
  @NonNull
  public final Banner headFl;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final RoundedImageView headIvHuangguan;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final RelativeLayout huangguanFl;

  @NonNull
  public final RelativeLayout huangguanRl;

  @NonNull
  public final View line;

  @NonNull
  public final View lineHuangguan;

  @NonNull
  public final TextView loginContent;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final NestedScrollView nestedscrollview2;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView nicknameTvHuangguan;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView noticeTvHuangguan;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * BaseInfo is this app's own view class from com.elsadex.amt.view; the field has that type, so
   * its methods can be called without a cast.
   */
  @NonNull
  public final BaseInfo publicBaseInfo;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final ImageView qqTvH;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shopAuth;

  @NonNull
  public final ImageView shopTag;

  @NonNull
  public final ImageView shopTagIv;

  @NonNull
  public final ImageView shopType;

  /**
   * A SmartRefreshLayout from the scwang library, not the platform's SwipeRefreshLayout, so
   * refresh callbacks follow that library's API.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Included layouts are exposed as ItemActivityAdminTabBinding objects, not views. A tab's inner
   * views are reached through these fields, and getRoot on one returns that tab's top view.
   */
  @NonNull
  public final ItemActivityAdminTabBinding tab1;

  @NonNull
  public final ItemActivityAdminTabBinding tab1H;

  @NonNull
  public final ItemActivityAdminTabBinding tab2;

  @NonNull
  public final ItemActivityAdminTabBinding tab2H;

  @NonNull
  public final ItemActivityAdminTabBinding tab3;

  @NonNull
  public final ItemActivityAdminTabBinding tab3H;

  @NonNull
  public final ItemActivityAdminTabBinding tab4;

  @NonNull
  public final ItemActivityAdminTabBinding tab4H;

  @NonNull
  public final LinearLayout tabHLl;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView toTop;

  /**
   * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar, so it works
   * with setSupportActionBar on an AppCompatActivity.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final RelativeLayout vipRl;

  @NonNull
  public final ImageView wxShareH;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final ImageView wxTvH;

  /**
   * Receives each view and included binding in alphabetical field order after the component, root
   * and local field count. Many parameters share a type (TextView, ImageView,
   * ItemActivityAdminTabBinding), so swapped arguments still compile but point fields at the wrong
   * views.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityInvitationBottomLl, LinearLayout activityInvitationBottomLlHuangguan,
      RelativeLayout activityInvitationBottomRl, TextView adTv, TextView addWx,
      AppBarLayout appBarLayout, TextView attentionTv, ImageView attentionTvH, ImageView backIv,
      TextView chatTv, ImageView chatTvH, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView copyTv, Banner headFl, RoundedImageView headIv, RoundedImageView headIvHuangguan,
      RelativeLayout headRl, RelativeLayout huangguanFl, RelativeLayout huangguanRl, View line,
      View lineHuangguan, TextView loginContent, ImageView moreIv,
      NestedScrollView nestedscrollview2, TextView nicknameTv, TextView nicknameTvHuangguan,
      TextView noticeTv, TextView noticeTvHuangguan, TextView numTv, TextView phoneTv,
      BaseInfo publicBaseInfo, TextView qqTv, ImageView qqTvH, RelativeLayout rl,
      RelativeLayout rl1, RecyclerView rv, ImageView shareIv, TextView shopAuth, ImageView shopTag,
      ImageView shopTagIv, ImageView shopType, SmartRefreshLayout swipeRefreshLayout,
      ItemActivityAdminTabBinding tab1, ItemActivityAdminTabBinding tab1H,
      ItemActivityAdminTabBinding tab2, ItemActivityAdminTabBinding tab2H,
      ItemActivityAdminTabBinding tab3, ItemActivityAdminTabBinding tab3H,
      ItemActivityAdminTabBinding tab4, ItemActivityAdminTabBinding tab4H, LinearLayout tabHLl,
      LinearLayout tabLl, TextView titleTv, ImageView toTop, Toolbar toolbar, TextView tvTab1,
      RecyclerView videoRv, RelativeLayout vipRl, ImageView wxShareH, TextView wxTv,
      ImageView wxTvH) {
    // The local field count is passed through unchanged; it tells the base class how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInvitationBottomLl = activityInvitationBottomLl;
    this.activityInvitationBottomLlHuangguan = activityInvitationBottomLlHuangguan;
    this.activityInvitationBottomRl = activityInvitationBottomRl;
    this.adTv = adTv;
    this.addWx = addWx;
    this.appBarLayout = appBarLayout;
    this.attentionTv = attentionTv;
    this.attentionTvH = attentionTvH;
    this.backIv = backIv;
    this.chatTv = chatTv;
    this.chatTvH = chatTvH;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.copyTv = copyTv;
    this.headFl = headFl;
    this.headIv = headIv;
    this.headIvHuangguan = headIvHuangguan;
    this.headRl = headRl;
    this.huangguanFl = huangguanFl;
    this.huangguanRl = huangguanRl;
    this.line = line;
    this.lineHuangguan = lineHuangguan;
    this.loginContent = loginContent;
    this.moreIv = moreIv;
    this.nestedscrollview2 = nestedscrollview2;
    this.nicknameTv = nicknameTv;
    this.nicknameTvHuangguan = nicknameTvHuangguan;
    this.noticeTv = noticeTv;
    this.noticeTvHuangguan = noticeTvHuangguan;
    this.numTv = numTv;
    this.phoneTv = phoneTv;
    this.publicBaseInfo = publicBaseInfo;
    this.qqTv = qqTv;
    this.qqTvH = qqTvH;
    this.rl = rl;
    this.rl1 = rl1;
    this.rv = rv;
    this.shareIv = shareIv;
    this.shopAuth = shopAuth;
    this.shopTag = shopTag;
    this.shopTagIv = shopTagIv;
    this.shopType = shopType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tab1 = tab1;
    this.tab1H = tab1H;
    this.tab2 = tab2;
    this.tab2H = tab2H;
    this.tab3 = tab3;
    this.tab3H = tab3H;
    this.tab4 = tab4;
    this.tab4H = tab4H;
    this.tabHLl = tabHLl;
    this.tabLl = tabLl;
    this.titleTv = titleTv;
    this.toTop = toTop;
    this.toolbar = toolbar;
    this.tvTab1 = tvTab1;
    this.videoRv = videoRv;
    this.vipRl = vipRl;
    this.wxShareH = wxShareH;
    this.wxTv = wxTv;
    this.wxTvH = wxTvH;
  }

  /**
   * Inflates activity_user_detail under the parent with the default component. attachToRoot
   * decides whether the new tree is added to the parent or only takes its layout parameters.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The layout id here ties this class to activity_user_detail, so
   * both inflate paths and bind must use the same id.
   */
  @Deprecated
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree's root layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_detail with the default component instead of
   * inflating a new one.
   */
  public static ActivityUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}
