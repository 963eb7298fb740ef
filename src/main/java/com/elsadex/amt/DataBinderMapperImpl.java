/*
 * Maps Android layout resource ids and root-view tags to the binding classes that wrap them, for
 * the androidx data binding runtime. A static SparseIntArray turns each R.layout id into a dense
 * internal id from 1 to 83. getDataBinder splits that range into blocks of 50 and hands each block
 * to one of two switch methods, which check the root view's tag string before constructing the
 * matching binding. Two holder classes, loaded on first use, answer the reverse questions: tag
 * string to layout id, and binding-variable id to its name. collectDependencies lists two further
 * mappers from other packages.
 */
package com.elsadex.amt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsadex.amt.databinding.ActivityAccountBindingImpl;
import com.elsadex.amt.databinding.ActivityAdvertiseBindingImpl;
import com.elsadex.amt.databinding.ActivityBindBindingImpl;
import com.elsadex.amt.databinding.ActivityBrandTrendListBindingImpl;
import com.elsadex.amt.databinding.ActivityBuyTrendBindingImpl;
import com.elsadex.amt.databinding.ActivityChaoWenBindingImpl;
import com.elsadex.amt.databinding.ActivityChaoWenDeBindingImpl;
import com.elsadex.amt.databinding.ActivityChaoWenMoreBindingImpl;
import com.elsadex.amt.databinding.ActivityCollect2BindingImpl;
import com.elsadex.amt.databinding.ActivityCollectBindingImpl;
import com.elsadex.amt.databinding.ActivityCommentBindingImpl;
import com.elsadex.amt.databinding.ActivityCompleteBindingImpl;
import com.elsadex.amt.databinding.ActivityCompleteMerchantBindingImpl;
import com.elsadex.amt.databinding.ActivityEditUserinfoBindingImpl;
import com.elsadex.amt.databinding.ActivityFanBindingImpl;
import com.elsadex.amt.databinding.ActivityFilterBindingImpl;
import com.elsadex.amt.databinding.ActivityForgetBindingImpl;
import com.elsadex.amt.databinding.ActivityFriendsFavsBindingImpl;
import com.elsadex.amt.databinding.ActivityGraphicDetailBindingImpl;
import com.elsadex.amt.databinding.ActivityGuideBindingImpl;
import com.elsadex.amt.databinding.ActivityHistoryBindingImpl;
import com.elsadex.amt.databinding.ActivityLikeBindingImpl;
import com.elsadex.amt.databinding.ActivityMainBindingImpl;
import com.elsadex.amt.databinding.ActivityMessageDetailBindingImpl;
import com.elsadex.amt.databinding.ActivityMyLabelBindingImpl;
import com.elsadex.amt.databinding.ActivityMyVideoBindingImpl;
import com.elsadex.amt.databinding.ActivityNoLoginBindingImpl;
import com.elsadex.amt.databinding.ActivityPhoneBindingImpl;
import com.elsadex.amt.databinding.ActivityPreviewImageBindingImpl;
import com.elsadex.amt.databinding.ActivityReceiveCommentBindingImpl;
import com.elsadex.amt.databinding.ActivityReceivePraiseBindingImpl;
import com.elsadex.amt.databinding.ActivityReleaseBindingImpl;
import com.elsadex.amt.databinding.ActivityReleaseTrendBindingImpl;
import com.elsadex.amt.databinding.ActivityReleaseVideoBindingImpl;
import com.elsadex.amt.databinding.ActivitySearchBindingImpl;
import com.elsadex.amt.databinding.ActivitySettingBindingImpl;
import com.elsadex.amt.databinding.ActivityShopInBindingImpl;
import com.elsadex.amt.databinding.ActivityShopPhotoBindingImpl;
import com.elsadex.amt.databinding.ActivityShowBindingImpl;
import com.elsadex.amt.databinding.ActivitySplashBindingImpl;
import com.elsadex.amt.databinding.ActivitySubmitSutBindingImpl;
import com.elsadex.amt.databinding.ActivityTimingDynamicBindingImpl;
import com.elsadex.amt.databinding.ActivityTouchImageViewBindingImpl;
import com.elsadex.amt.databinding.ActivityTrendDetailBindingImpl;
import com.elsadex.amt.databinding.ActivityUserDetailBindingImpl;
import com.elsadex.amt.databinding.ActivityUserReportBindingImpl;
import com.elsadex.amt.databinding.ActivityUserReportContentBindingImpl;
import com.elsadex.amt.databinding.ActivityVideoBindingImpl;
import com.elsadex.amt.databinding.ActivityVideoDetailBindingImpl;
import com.elsadex.amt.databinding.ActivityVideoUploadBindingImpl;
import com.elsadex.amt.databinding.ActivityVipBindingImpl;
import com.elsadex.amt.databinding.ActivityWebviewBindingImpl;
import com.elsadex.amt.databinding.ActivityWithdrawalResultBindingImpl;
import com.elsadex.amt.databinding.ActivityZoneBindingImpl;
import com.elsadex.amt.databinding.FragemntTestBindingImpl;
import com.elsadex.amt.databinding.FragmentAttentionShopBindingImpl;
import com.elsadex.amt.databinding.FragmentAttentionUserBindingImpl;
import com.elsadex.amt.databinding.FragmentBuyTrendBindingImpl;
import com.elsadex.amt.databinding.FragmentChaoWenBindingImpl;
import com.elsadex.amt.databinding.FragmentChaoWenItemBindingImpl;
import com.elsadex.amt.databinding.FragmentCollectBindingImpl;
import com.elsadex.amt.databinding.FragmentCollectTrendBindingImpl;
import com.elsadex.amt.databinding.FragmentCollectVideoBindingImpl;
import com.elsadex.amt.databinding.FragmentEmptyBindingImpl;
import com.elsadex.amt.databinding.FragmentFansBindingImpl;
import com.elsadex.amt.databinding.FragmentFindBindingImpl;
import com.elsadex.amt.databinding.FragmentFindShopItemBindingImpl;
import com.elsadex.amt.databinding.FragmentFindShopProductBindingImpl;
import com.elsadex.amt.databinding.FragmentHomeBindingImpl;
import com.elsadex.amt.databinding.FragmentHomeItemBindingImpl;
import com.elsadex.amt.databinding.FragmentMessageBindingImpl;
import com.elsadex.amt.databinding.FragmentMinBindingImpl;
import com.elsadex.amt.databinding.FragmentReceiveCommentBindingImpl;
import com.elsadex.amt.databinding.FragmentReceivePraiseBindingImpl;
import com.elsadex.amt.databinding.FragmentSearchShopBindingImpl;
import com.elsadex.amt.databinding.FragmentSearchTrendBindingImpl;
import com.elsadex.amt.databinding.FragmentShopItemTopBindingImpl;
import com.elsadex.amt.databinding.FragmentTimeTrendBindingImpl;
import com.elsadex.amt.databinding.FragmentTrendBindingImpl;
import com.elsadex.amt.databinding.FragmentTrendToBindingImpl;
import com.elsadex.amt.databinding.FragmentVideoBindingImpl;
import com.elsadex.amt.databinding.FragmentZoneBindingImpl;
import com.elsadex.amt.databinding.ItemActivityAdminTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and filled in a static initialiser, so instances carry no state of their
 * own and their methods may be called in any order after construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 upward with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads 0 as a layout this mapper does
   * not know. An id's position decides which lookup method serves it: ids 1 to 50 go to
   * internalGetViewDataBinding0, and 51 and above go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADVERTISE = 2;

  private static final int LAYOUT_ACTIVITYBIND = 3;

  private static final int LAYOUT_ACTIVITYBRANDTRENDLIST = 4;

  private static final int LAYOUT_ACTIVITYBUYTREND = 5;

  private static final int LAYOUT_ACTIVITYCHAOWEN = 6;

  private static final int LAYOUT_ACTIVITYCHAOWENDE = 7;

  private static final int LAYOUT_ACTIVITYCHAOWENMORE = 8;

  private static final int LAYOUT_ACTIVITYCOLLECT = 9;

  private static final int LAYOUT_ACTIVITYCOLLECT2 = 10;

  private static final int LAYOUT_ACTIVITYCOMMENT = 11;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 12;

  private static final int LAYOUT_ACTIVITYCOMPLETEMERCHANT = 13;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 14;

  private static final int LAYOUT_ACTIVITYFAN = 15;

  private static final int LAYOUT_ACTIVITYFILTER = 16;

  private static final int LAYOUT_ACTIVITYFORGET = 17;

  private static final int LAYOUT_ACTIVITYFRIENDSFAVS = 18;

  private static final int LAYOUT_ACTIVITYGRAPHICDETAIL = 19;

  private static final int LAYOUT_ACTIVITYGUIDE = 20;

  private static final int LAYOUT_ACTIVITYHISTORY = 21;

  private static final int LAYOUT_ACTIVITYLIKE = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYMYLABEL = 25;

  private static final int LAYOUT_ACTIVITYMYVIDEO = 26;

  private static final int LAYOUT_ACTIVITYNOLOGIN = 27;

  private static final int LAYOUT_ACTIVITYPHONE = 28;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 29;

  private static final int LAYOUT_ACTIVITYRECEIVECOMMENT = 30;

  private static final int LAYOUT_ACTIVITYRECEIVEPRAISE = 31;

  private static final int LAYOUT_ACTIVITYRELEASE = 32;

  private static final int LAYOUT_ACTIVITYRELEASETREND = 33;

  private static final int LAYOUT_ACTIVITYRELEASEVIDEO = 34;

  private static final int LAYOUT_ACTIVITYSEARCH = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSHOPIN = 37;

  private static final int LAYOUT_ACTIVITYSHOPPHOTO = 38;

  private static final int LAYOUT_ACTIVITYSHOW = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYSUBMITSUT = 41;

  private static final int LAYOUT_ACTIVITYTIMINGDYNAMIC = 42;

  private static final int LAYOUT_ACTIVITYTOUCHIMAGEVIEW = 43;

  private static final int LAYOUT_ACTIVITYTRENDDETAIL = 44;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 45;

  private static final int LAYOUT_ACTIVITYUSERREPORT = 46;

  private static final int LAYOUT_ACTIVITYUSERREPORTCONTENT = 47;

  private static final int LAYOUT_ACTIVITYVIDEO = 48;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 49;

  /**
   * Value 50 is the last id of the first block, since (50 - 1) / 50 = 0, so this layout is served
   * by internalGetViewDataBinding0. Inserting a layout earlier in the sequence would push this id
   * across the block boundary, and its case would have to move to the other method.
   */
  private static final int LAYOUT_ACTIVITYVIDEOUPLOAD = 50;

  /**
   * Value 51 opens the second block, since (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1. Its case must sit in that method and not the first; otherwise the
   * lookup falls through to null.
   */
  private static final int LAYOUT_ACTIVITYVIP = 51;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 52;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRESULT = 53;

  private static final int LAYOUT_ACTIVITYZONE = 54;

  /**
   * Layout names are used exactly as spelled. The constant, the R.layout field, the tag literal
   * and the binding class all carry the same form and must stay in step.
   */
  private static final int LAYOUT_FRAGEMNTTEST = 55;

  private static final int LAYOUT_FRAGMENTATTENTIONSHOP = 56;

  private static final int LAYOUT_FRAGMENTATTENTIONUSER = 57;

  private static final int LAYOUT_FRAGMENTBUYTREND = 58;

  private static final int LAYOUT_FRAGMENTCHAOWEN = 59;

  private static final int LAYOUT_FRAGMENTCHAOWENITEM = 60;

  private static final int LAYOUT_FRAGMENTCOLLECT = 61;

  private static final int LAYOUT_FRAGMENTCOLLECTTREND = 62;

  private static final int LAYOUT_FRAGMENTCOLLECTVIDEO = 63;

  private static final int LAYOUT_FRAGMENTEMPTY = 64;

  private static final int LAYOUT_FRAGMENTFANS = 65;

  private static final int LAYOUT_FRAGMENTFIND = 66;

  private static final int LAYOUT_FRAGMENTFINDSHOPITEM = 67;

  private static final int LAYOUT_FRAGMENTFINDSHOPPRODUCT = 68;

  private static final int LAYOUT_FRAGMENTHOME = 69;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 70;

  private static final int LAYOUT_FRAGMENTMESSAGE = 71;

  private static final int LAYOUT_FRAGMENTMIN = 72;

  private static final int LAYOUT_FRAGMENTRECEIVECOMMENT = 73;

  private static final int LAYOUT_FRAGMENTRECEIVEPRAISE = 74;

  private static final int LAYOUT_FRAGMENTSEARCHSHOP = 75;

  private static final int LAYOUT_FRAGMENTSEARCHTREND = 76;

  private static final int LAYOUT_FRAGMENTSHOPITEMTOP = 77;

  private static final int LAYOUT_FRAGMENTTIMETREND = 78;

  private static final int LAYOUT_FRAGMENTTREND = 79;

  private static final int LAYOUT_FRAGMENTTRENDTO = 80;

  private static final int LAYOUT_FRAGMENTVIDEO = 81;

  private static final int LAYOUT_FRAGMENTZONE = 82;

  /**
   * Highest id, 83, and (83 - 1) / 50 = 1 keeps it in the second block. The count 83 is also the
   * capacity passed to both lookup tables, so adding a layout means a new constant, a put in each
   * table, a case in the switch method for its block, and a larger capacity.
   */
  private static final int LAYOUT_ITEMACTIVITYADMINTAB = 83;

  /**
   * Keyed by the resource id from R.layout and valued by the internal id above. The initial
   * capacity of 83 matches the number of entries, so the backing arrays are sized once. Lookups
   * are a binary search over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once when the class is initialised. Each put pairs a resource id with its internal id,
    // and that pairing must agree with the case labels in the two switch methods, because
    // getDataBinder passes the looked-up value straight to them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertise, LAYOUT_ACTIVITYADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_trend_list, LAYOUT_ACTIVITYBRANDTRENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_trend, LAYOUT_ACTIVITYBUYTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chao_wen, LAYOUT_ACTIVITYCHAOWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chao_wen_de, LAYOUT_ACTIVITYCHAOWENDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chao_wen_more, LAYOUT_ACTIVITYCHAOWENMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect2, LAYOUT_ACTIVITYCOLLECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_merchant, LAYOUT_ACTIVITYCOMPLETEMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_userinfo, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fan, LAYOUT_ACTIVITYFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_favs, LAYOUT_ACTIVITYFRIENDSFAVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic_detail, LAYOUT_ACTIVITYGRAPHICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_label, LAYOUT_ACTIVITYMYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_login, LAYOUT_ACTIVITYNOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_comment, LAYOUT_ACTIVITYRECEIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_praise, LAYOUT_ACTIVITYRECEIVEPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_trend, LAYOUT_ACTIVITYRELEASETREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_video, LAYOUT_ACTIVITYRELEASEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_in, LAYOUT_ACTIVITYSHOPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_photo, LAYOUT_ACTIVITYSHOPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show, LAYOUT_ACTIVITYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_sut, LAYOUT_ACTIVITYSUBMITSUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timing_dynamic, LAYOUT_ACTIVITYTIMINGDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_image_view, LAYOUT_ACTIVITYTOUCHIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_detail, LAYOUT_ACTIVITYTRENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_report, LAYOUT_ACTIVITYUSERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_report_content, LAYOUT_ACTIVITYUSERREPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_upload, LAYOUT_ACTIVITYVIDEOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_result, LAYOUT_ACTIVITYWITHDRAWALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zone, LAYOUT_ACTIVITYZONE);
    // The R.layout field must exist under exactly this spelling for the class to compile, so
    // renaming the layout file means editing this line, the constant, both tag literals and the
    // binding import together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_test, LAYOUT_FRAGEMNTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_shop, LAYOUT_FRAGMENTATTENTIONSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention_user, LAYOUT_FRAGMENTATTENTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_trend, LAYOUT_FRAGMENTBUYTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chao_wen, LAYOUT_FRAGMENTCHAOWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chao_wen_item, LAYOUT_FRAGMENTCHAOWENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_trend, LAYOUT_FRAGMENTCOLLECTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_video, LAYOUT_FRAGMENTCOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_shop_item, LAYOUT_FRAGMENTFINDSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_shop_product, LAYOUT_FRAGMENTFINDSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_min, LAYOUT_FRAGMENTMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_comment, LAYOUT_FRAGMENTRECEIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_praise, LAYOUT_FRAGMENTRECEIVEPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_shop, LAYOUT_FRAGMENTSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_trend, LAYOUT_FRAGMENTSEARCHTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_item_top, LAYOUT_FRAGMENTSHOPITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_trend, LAYOUT_FRAGMENTTIMETREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend, LAYOUT_FRAGMENTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trend_to, LAYOUT_FRAGMENTTRENDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone, LAYOUT_FRAGMENTZONE);
    // Last of 83 entries. If the same resource id were put twice, the later put would replace the
    // earlier mapping; here each R.layout field appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_admin_tab, LAYOUT_ITEMACTIVITYADMINTAB);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is translated first.
   * For an id this mapper does not know, the method returns null without touching the view. The
   * tag becomes mandatory only once the layout is recognised.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_vip yields 51, and any resource id missing from the table yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value means the layout belongs here. Without this
    // guard, an unknown id of 0 would give block index (0 - 1) / 50 = 0 under Java's truncating
    // division. It would then enter the first switch and still return null, but only after
    // demanding a tag from an unrelated view.
    if(localizedLayoutId > 0) {
      // The tag on the root view is later compared against a literal such as
      // layout/activity_vip_0. It is read once here, so both switch methods receive the same
      // object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this fails
        // loudly instead of returning null. The check also keeps a null tag from ever reaching the
        // switch methods on this path.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Trace: id 23 gives (23 - 1) / 50 = 0, id 51 gives 50 / 50 = 1, and id 83 gives 82 / 50 =
      // 1. With at most 83 entries only indices 0 and 1 occur; an index of 2 or more would match
      // no case and drop to the final return null.
      switch(methodIndex) {
        case 0: {
          // The internal id is passed rather than the resource id, because the case labels in the
          // switch methods are the LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the table, or when the block index matches no case.
    return null;
  }

  /**
   * Overload for layouts whose content is supplied as several root views. It returns null for a
   * null or empty array and checks the first view's tag when the layout is known. It then returns
   * null on every path, so no layout listed in this class gets a binding through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, a lookup result of 0 marks an unknown layout and skips the
    // tag check entirely.
    if(localizedLayoutId > 0) {
     // Only the first view's tag is read; the other views in the array are not inspected.
     final Object tag = views[0].getTag();
     if(tag == null) {
      throw new RuntimeException("view must have a tag");
     }
   }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null tag returns 0 before the
   * map is touched. A tag that is not present, including one with a suffix other than _0, also
   * returns 0, so callers cannot tell the two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialisation of InnerLayoutIdLookup, so its 83 puts run
    // only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, hence the explicit null test
    // before returning the int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup: 0 gives _all and 1 gives
   * mModel. Any other id returns null, because SparseArray.get yields null for an absent key;
   * nothing is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding fresh instances of two other mappers. The capacity of
   * 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are required because both dependency classes share this class's simple
    // name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves internal ids 1 to 50. Each case accepts the view only if its tag equals the single
   * literal for that layout. Because equals is called on the literal, a tag of any non-String type
   * compares false and also ends in the exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Labels are the static final int constants, which Java requires to be compile-time constants
    // for a switch; here they cover the values 1 to 50.
    switch (internalId) {
      // Every case below follows this pattern. A matching tag creates a new binding for the given
      // component and view. Any other tag throws IllegalArgumentException naming the layout and
      // echoing the received tag, which shows when a view was inflated from a different layout
      // than its id claims.
      case  LAYOUT_ACTIVITYACCOUNT: {
        // Example: a root tagged layout/activity_account_0 produces an ActivityAccountBindingImpl,
        // while a root tagged layout/activity_bind_0 arriving with this layout id throws.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        // The message carries the layout name and the actual tag. A non-String tag is rendered
        // through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERTISE: {
        if ("layout/activity_advertise_0".equals(tag)) {
          return new ActivityAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDTRENDLIST: {
        if ("layout/activity_brand_trend_list_0".equals(tag)) {
          return new ActivityBrandTrendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_trend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYTREND: {
        if ("layout/activity_buy_trend_0".equals(tag)) {
          return new ActivityBuyTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAOWEN: {
        if ("layout/activity_chao_wen_0".equals(tag)) {
          return new ActivityChaoWenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chao_wen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAOWENDE: {
        if ("layout/activity_chao_wen_de_0".equals(tag)) {
          return new ActivityChaoWenDeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chao_wen_de is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAOWENMORE: {
        if ("layout/activity_chao_wen_more_0".equals(tag)) {
          return new ActivityChaoWenMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chao_wen_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      // The digit belongs to the layout name, so the expected tag is activity_collect2 followed
      // directly by _0.
      case  LAYOUT_ACTIVITYCOLLECT2: {
        if ("layout/activity_collect2_0".equals(tag)) {
          return new ActivityCollect2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETE: {
        if ("layout/activity_complete_0".equals(tag)) {
          return new ActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEMERCHANT: {
        if ("layout/activity_complete_merchant_0".equals(tag)) {
          return new ActivityCompleteMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERINFO: {
        if ("layout/activity_edit_userinfo_0".equals(tag)) {
          return new ActivityEditUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAN: {
        if ("layout/activity_fan_0".equals(tag)) {
          return new ActivityFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSFAVS: {
        if ("layout/activity_friends_favs_0".equals(tag)) {
          return new ActivityFriendsFavsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_favs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRAPHICDETAIL: {
        if ("layout/activity_graphic_detail_0".equals(tag)) {
          return new ActivityGraphicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKE: {
        if ("layout/activity_like_0".equals(tag)) {
          return new ActivityLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
      }
      // Cases follow internal id order, and that order follows the table. Inserting a layout in
      // the middle shifts every later id by one, along with each later case label and, at the
      // boundary, the block a case belongs to.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLABEL: {
        if ("layout/activity_my_label_0".equals(tag)) {
          return new ActivityMyLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOLOGIN: {
        if ("layout/activity_no_login_0".equals(tag)) {
          return new ActivityNoLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONE: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
        if ("layout/activity_preview_image_0".equals(tag)) {
          return new ActivityPreviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVECOMMENT: {
        if ("layout/activity_receive_comment_0".equals(tag)) {
          return new ActivityReceiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEPRAISE: {
        if ("layout/activity_receive_praise_0".equals(tag)) {
          return new ActivityReceivePraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASE: {
        if ("layout/activity_release_0".equals(tag)) {
          return new ActivityReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASETREND: {
        if ("layout/activity_release_trend_0".equals(tag)) {
          return new ActivityReleaseTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEVIDEO: {
        if ("layout/activity_release_video_0".equals(tag)) {
          return new ActivityReleaseVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Each case either returns or throws, so no case falls through into the next even though
      // there are no break statements.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPIN: {
        if ("layout/activity_shop_in_0".equals(tag)) {
          return new ActivityShopInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPHOTO: {
        if ("layout/activity_shop_photo_0".equals(tag)) {
          return new ActivityShopPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOW: {
        if ("layout/activity_show_0".equals(tag)) {
          return new ActivityShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITSUT: {
        if ("layout/activity_submit_sut_0".equals(tag)) {
          return new ActivitySubmitSutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_sut is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMINGDYNAMIC: {
        if ("layout/activity_timing_dynamic_0".equals(tag)) {
          return new ActivityTimingDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timing_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOUCHIMAGEVIEW: {
        if ("layout/activity_touch_image_view_0".equals(tag)) {
          return new ActivityTouchImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_touch_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRENDDETAIL: {
        if ("layout/activity_trend_detail_0".equals(tag)) {
          return new ActivityTrendDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREPORT: {
        if ("layout/activity_user_report_0".equals(tag)) {
          return new ActivityUserReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREPORTCONTENT: {
        if ("layout/activity_user_report_content_0".equals(tag)) {
          return new ActivityUserReportContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_report_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      // Last case of the first block, id 50. Any id reaching this method that matches none of the
      // cases ends at the return null below.
      case  LAYOUT_ACTIVITYVIDEOUPLOAD: {
        if ("layout/activity_video_upload_0".equals(tag)) {
          return new ActivityVideoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_upload is invalid. Received: " + tag);
      }
    }
    // From getDataBinder only ids 1 to 50 arrive here, and each has a case. This line is therefore
    // reached only if the table values and the case labels no longer agree.
    return null;
  }

  /**
   * Serves internal ids 51 to 83 with the same tag check as the first block. The split keeps each
   * switch method to at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // First case of this block: internal id 51, block index (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRESULT: {
        if ("layout/activity_withdrawal_result_0".equals(tag)) {
          return new ActivityWithdrawalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZONE: {
        if ("layout/activity_zone_0".equals(tag)) {
          return new ActivityZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zone is invalid. Received: " + tag);
      }
      // The tag literal and class name keep the layout's own spelling, and matching is exact and
      // case sensitive, so a tag spelled any other way throws here.
      case  LAYOUT_FRAGEMNTTEST: {
        if ("layout/fragemnt_test_0".equals(tag)) {
          return new FragemntTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragemnt_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONSHOP: {
        if ("layout/fragment_attention_shop_0".equals(tag)) {
          return new FragmentAttentionShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTENTIONUSER: {
        if ("layout/fragment_attention_user_0".equals(tag)) {
          return new FragmentAttentionUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYTREND: {
        if ("layout/fragment_buy_trend_0".equals(tag)) {
          return new FragmentBuyTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAOWEN: {
        if ("layout/fragment_chao_wen_0".equals(tag)) {
          return new FragmentChaoWenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chao_wen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAOWENITEM: {
        if ("layout/fragment_chao_wen_item_0".equals(tag)) {
          return new FragmentChaoWenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chao_wen_item is invalid. Received: " + tag);
      }
      // Layouts sharing a prefix, such as fragment_collect and fragment_collect_trend, never
      // clash, because the whole tag is compared and not a prefix.
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTTREND: {
        if ("layout/fragment_collect_trend_0".equals(tag)) {
          return new FragmentCollectTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTVIDEO: {
        if ("layout/fragment_collect_video_0".equals(tag)) {
          return new FragmentCollectVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANS: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDSHOPITEM: {
        if ("layout/fragment_find_shop_item_0".equals(tag)) {
          return new FragmentFindShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_shop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDSHOPPRODUCT: {
        if ("layout/fragment_find_shop_product_0".equals(tag)) {
          return new FragmentFindShopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_shop_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEITEM: {
        if ("layout/fragment_home_item_0".equals(tag)) {
          return new FragmentHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMIN: {
        if ("layout/fragment_min_0".equals(tag)) {
          return new FragmentMinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_min is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVECOMMENT: {
        if ("layout/fragment_receive_comment_0".equals(tag)) {
          return new FragmentReceiveCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEPRAISE: {
        if ("layout/fragment_receive_praise_0".equals(tag)) {
          return new FragmentReceivePraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_praise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSHOP: {
        if ("layout/fragment_search_shop_0".equals(tag)) {
          return new FragmentSearchShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTREND: {
        if ("layout/fragment_search_trend_0".equals(tag)) {
          return new FragmentSearchTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPITEMTOP: {
        if ("layout/fragment_shop_item_top_0".equals(tag)) {
          return new FragmentShopItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETREND: {
        if ("layout/fragment_time_trend_0".equals(tag)) {
          return new FragmentTimeTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREND: {
        if ("layout/fragment_trend_0".equals(tag)) {
          return new FragmentTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRENDTO: {
        if ("layout/fragment_trend_to_0".equals(tag)) {
          return new FragmentTrendToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_to is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONE: {
        if ("layout/fragment_zone_0".equals(tag)) {
          return new FragmentZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone is invalid. Received: " + tag);
      }
      // Last case overall, id 83. (83 - 1) / 50 = 1 keeps it inside this method.
      case  LAYOUT_ITEMACTIVITYADMINTAB: {
        if ("layout/item_activity_admin_tab_0".equals(tag)) {
          return new ItemActivityAdminTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_admin_tab is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here; getDataBinder sends only ids 51 to 83 into this
    // method.
    return null;
  }

  /**
   * Holder for binding-variable names. As a nested static class, its table is built on its first
   * use by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids, 0 and 1, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialised
   * only on its first reference.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 83 gives a HashMap table of 128 buckets with a resize threshold of 96
     * at the default 0.75 load factor, so all 83 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key is the root-view tag checked in the switch methods, formed as layout/, then the
      // layout name, then _0. Each value is that layout's R.layout id, making this table the
      // inverse of the tag check, so it must list the same strings as the case literals.
      sKeys.put("layout/activity_account_0", com.elsadex.amt.R.layout.activity_account);
      sKeys.put("layout/activity_advertise_0", com.elsadex.amt.R.layout.activity_advertise);
      sKeys.put("layout/activity_bind_0", com.elsadex.amt.R.layout.activity_bind);
      sKeys.put("layout/activity_brand_trend_list_0", com.elsadex.amt.R.layout.activity_brand_trend_list);
      sKeys.put("layout/activity_buy_trend_0", com.elsadex.amt.R.layout.activity_buy_trend);
      sKeys.put("layout/activity_chao_wen_0", com.elsadex.amt.R.layout.activity_chao_wen);
      sKeys.put("layout/activity_chao_wen_de_0", com.elsadex.amt.R.layout.activity_chao_wen_de);
      sKeys.put("layout/activity_chao_wen_more_0", com.elsadex.amt.R.layout.activity_chao_wen_more);
      sKeys.put("layout/activity_collect_0", com.elsadex.amt.R.layout.activity_collect);
      sKeys.put("layout/activity_collect2_0", com.elsadex.amt.R.layout.activity_collect2);
      sKeys.put("layout/activity_comment_0", com.elsadex.amt.R.layout.activity_comment);
      sKeys.put("layout/activity_complete_0", com.elsadex.amt.R.layout.activity_complete);
      sKeys.put("layout/activity_complete_merchant_0", com.elsadex.amt.R.layout.activity_complete_merchant);
      sKeys.put("layout/activity_edit_userinfo_0", com.elsadex.amt.R.layout.activity_edit_userinfo);
      sKeys.put("layout/activity_fan_0", com.elsadex.amt.R.layout.activity_fan);
      sKeys.put("layout/activity_filter_0", com.elsadex.amt.R.layout.activity_filter);
      sKeys.put("layout/activity_forget_0", com.elsadex.amt.R.layout.activity_forget);
      sKeys.put("layout/activity_friends_favs_0", com.elsadex.amt.R.layout.activity_friends_favs);
      sKeys.put("layout/activity_graphic_detail_0", com.elsadex.amt.R.layout.activity_graphic_detail);
      sKeys.put("layout/activity_guide_0", com.elsadex.amt.R.layout.activity_guide);
      sKeys.put("layout/activity_history_0", com.elsadex.amt.R.layout.activity_history);
      sKeys.put("layout/activity_like_0", com.elsadex.amt.R.layout.activity_like);
      sKeys.put("layout/activity_main_0", com.elsadex.amt.R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", com.elsadex.amt.R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_label_0", com.elsadex.amt.R.layout.activity_my_label);
      sKeys.put("layout/activity_my_video_0", com.elsadex.amt.R.layout.activity_my_video);
      sKeys.put("layout/activity_no_login_0", com.elsadex.amt.R.layout.activity_no_login);
      sKeys.put("layout/activity_phone_0", com.elsadex.amt.R.layout.activity_phone);
      sKeys.put("layout/activity_preview_image_0", com.elsadex.amt.R.layout.activity_preview_image);
      sKeys.put("layout/activity_receive_comment_0", com.elsadex.amt.R.layout.activity_receive_comment);
      sKeys.put("layout/activity_receive_praise_0", com.elsadex.amt.R.layout.activity_receive_praise);
      sKeys.put("layout/activity_release_0", com.elsadex.amt.R.layout.activity_release);
      sKeys.put("layout/activity_release_trend_0", com.elsadex.amt.R.layout.activity_release_trend);
      sKeys.put("layout/activity_release_video_0", com.elsadex.amt.R.layout.activity_release_video);
      sKeys.put("layout/activity_search_0", com.elsadex.amt.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.elsadex.amt.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_in_0", com.elsadex.amt.R.layout.activity_shop_in);
      sKeys.put("layout/activity_shop_photo_0", com.elsadex.amt.R.layout.activity_shop_photo);
      sKeys.put("layout/activity_show_0", com.elsadex.amt.R.layout.activity_show);
      sKeys.put("layout/activity_splash_0", com.elsadex.amt.R.layout.activity_splash);
      sKeys.put("layout/activity_submit_sut_0", com.elsadex.amt.R.layout.activity_submit_sut);
      sKeys.put("layout/activity_timing_dynamic_0", com.elsadex.amt.R.layout.activity_timing_dynamic);
      sKeys.put("layout/activity_touch_image_view_0", com.elsadex.amt.R.layout.activity_touch_image_view);
      sKeys.put("layout/activity_trend_detail_0", com.elsadex.amt.R.layout.activity_trend_detail);
      sKeys.put("layout/activity_user_detail_0", com.elsadex.amt.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_report_0", com.elsadex.amt.R.layout.activity_user_report);
      sKeys.put("layout/activity_user_report_content_0", com.elsadex.amt.R.layout.activity_user_report_content);
      sKeys.put("layout/activity_video_0", com.elsadex.amt.R.layout.activity_video);
      sKeys.put("layout/activity_video_detail_0", com.elsadex.amt.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_upload_0", com.elsadex.amt.R.layout.activity_video_upload);
      // This entry starts the layouts with internal ids 51 and above. The split has no effect
      // here, because this map holds only tags and resource ids, not internal ids.
      sKeys.put("layout/activity_vip_0", com.elsadex.amt.R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", com.elsadex.amt.R.layout.activity_webview);
      sKeys.put("layout/activity_withdrawal_result_0", com.elsadex.amt.R.layout.activity_withdrawal_result);
      sKeys.put("layout/activity_zone_0", com.elsadex.amt.R.layout.activity_zone);
      sKeys.put("layout/fragemnt_test_0", com.elsadex.amt.R.layout.fragemnt_test);
      sKeys.put("layout/fragment_attention_shop_0", com.elsadex.amt.R.layout.fragment_attention_shop);
      sKeys.put("layout/fragment_attention_user_0", com.elsadex.amt.R.layout.fragment_attention_user);
      sKeys.put("layout/fragment_buy_trend_0", com.elsadex.amt.R.layout.fragment_buy_trend);
      sKeys.put("layout/fragment_chao_wen_0", com.elsadex.amt.R.layout.fragment_chao_wen);
      sKeys.put("layout/fragment_chao_wen_item_0", com.elsadex.amt.R.layout.fragment_chao_wen_item);
      sKeys.put("layout/fragment_collect_0", com.elsadex.amt.R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_trend_0", com.elsadex.amt.R.layout.fragment_collect_trend);
      sKeys.put("layout/fragment_collect_video_0", com.elsadex.amt.R.layout.fragment_collect_video);
      sKeys.put("layout/fragment_empty_0", com.elsadex.amt.R.layout.fragment_empty);
      sKeys.put("layout/fragment_fans_0", com.elsadex.amt.R.layout.fragment_fans);
      sKeys.put("layout/fragment_find_0", com.elsadex.amt.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_shop_item_0", com.elsadex.amt.R.layout.fragment_find_shop_item);
      sKeys.put("layout/fragment_find_shop_product_0", com.elsadex.amt.R.layout.fragment_find_shop_product);
      sKeys.put("layout/fragment_home_0", com.elsadex.amt.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_0", com.elsadex.amt.R.layout.fragment_home_item);
      sKeys.put("layout/fragment_message_0", com.elsadex.amt.R.layout.fragment_message);
      sKeys.put("layout/fragment_min_0", com.elsadex.amt.R.layout.fragment_min);
      sKeys.put("layout/fragment_receive_comment_0", com.elsadex.amt.R.layout.fragment_receive_comment);
      sKeys.put("layout/fragment_receive_praise_0", com.elsadex.amt.R.layout.fragment_receive_praise);
      sKeys.put("layout/fragment_search_shop_0", com.elsadex.amt.R.layout.fragment_search_shop);
      sKeys.put("layout/fragment_search_trend_0", com.elsadex.amt.R.layout.fragment_search_trend);
      sKeys.put("layout/fragment_shop_item_top_0", com.elsadex.amt.R.layout.fragment_shop_item_top);
      sKeys.put("layout/fragment_time_trend_0", com.elsadex.amt.R.layout.fragment_time_trend);
      sKeys.put("layout/fragment_trend_0", com.elsadex.amt.R.layout.fragment_trend);
      sKeys.put("layout/fragment_trend_to_0", com.elsadex.amt.R.layout.fragment_trend_to);
      sKeys.put("layout/fragment_video_0", com.elsadex.amt.R.layout.fragment_video);
      sKeys.put("layout/fragment_zone_0", com.elsadex.amt.R.layout.fragment_zone);
      // Last of 83 entries, mirroring the last put in INTERNAL_LAYOUT_ID_LOOKUP. Every key is a
      // distinct string, so no entry overwrites another.
      sKeys.put("layout/item_activity_admin_tab_0", com.elsadex.amt.R.layout.item_activity_admin_tab);
    }
  }
}
