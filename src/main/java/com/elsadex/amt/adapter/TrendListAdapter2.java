/*
 * Binds a multi-type feed of TrendBean posts into a RecyclerView, where view type 0 is a full post
 * card and type 1 is a single-image advert. For each card, convert takes the topic label from the
 * local GreenDao zone table, formats the like, view, collect and comment counts, and styles the
 * poster's name by post type and VIP level. It also draws up to three custom labels and builds a
 * nested TrendPhotoAdapter grid that shows at most three photos. This adapter is the child-click
 * listener of every nested grid. The row position handed to each grid (its pos field) lets
 * onItemChildClick find the post again and open TouchImageViewActivity with a shared-element
 * transition on the tapped photo.
 */
package com.elsadex.amt.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.R;
import com.elsadex.amt.bean.TrendBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.ui.publice.TouchImageViewActivity;
import com.elsadex.amt.utils.GlideImageLoader;
import com.elsadex.amt.utils.ViewGradientDrawable;
import com.elsadex.amt.view.NoScrollGridLayoutManager;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Implements LoadMoreModule so the BaseQuickAdapter load-more feature can be attached. Implements
 * OnItemChildClickListener so it can receive taps from the nested photo grids it creates.
 */
public class TrendListAdapter2 extends BaseMultiItemQuickAdapter<TrendBean, BaseViewHolder> implements LoadMoreModule,OnItemChildClickListener {
    /**
     * When true, the ll group is hidden on every post card; otherwise ll is shown. refresh_tv ends
     * up hidden in both cases.
     */
    boolean isMine;
    /**
     * The user's record is read once from GreenDao in the constructor. Its type is read in convert
     * for isMine rows, so it must be non-null there.
     */
    private UserInfoBean userInfo;

    public TrendListAdapter2(List<TrendBean> data, boolean isMine) {
        super(data);
        this.isMine = isMine;
        userInfo = GreenDaoManager.getUserInfo();
        // Item type 1 maps to the advert layout and 0 to the full post layout. A TrendBean item
        // type not registered here has no layout to inflate.
        addItemType(1, R.layout.item_trend_ad);
        addItemType(0, R.layout.item_trend);
        // Registering these ids makes BaseQuickAdapter forward taps on them to whatever
        // OnItemChildClickListener is set on this adapter. Photo taps inside the nested grids
        // arrive at onItemChildClick below.
        addChildClickViewIds( R.id.item_fragment_my_trend_like,R.id.item_fragment_my_trend_collect,R.id.zone_tv,R.id.item_my_trend_headimg,R.id.item_fragment_my_trend_share,R.id.item_fragment_my_trend_download,R.id.add_im
               );
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendBean item) {
        // Switches on the view type registered in the constructor; any other type binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                // The zone is looked up by id in the local database first, and only the first
                // match is used. When no row exists, the name and colour carried on the post are
                // used instead, each applied only when non-empty.
                List<ZoneBean> list = GreenDaoManager.getZone(item.getZone_id());
                if (list != null && list.size() > 0) {
                    ZoneBean bean = list.get(0);
                    helper.setText(R.id.zone_tv, "# " + bean.getName() + " #");
                    if( !TextUtils.isEmpty(bean.getColor()) ) {
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException on anything else, so stored colours must be in
                        // that form.
                        helper.setTextColor(R.id.zone_tv, Color.parseColor(bean.getColor()));
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getZone_name()))
                        helper.setText(R.id.zone_tv, "# " + item.getZone_name() + " #");
                    if( !TextUtils.isEmpty(item.getColor()) )
                        helper.setTextColor(R.id.zone_tv, Color.parseColor(item.getColor()));
                }
                if (isMine) {
                    helper.getView(R.id.ll).setVisibility(View.GONE);
                    ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.refresh_tv), 1f, R.color.color_ff5874, 3, 0);
                    if (userInfo.getType() == 1) {
                        helper.getView(R.id.refresh_tv).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.refresh_tv).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll).setVisibility(View.VISIBLE);
                    helper.getView(R.id.refresh_tv).setVisibility(View.GONE);
                }
                // A null or empty position hides the address line, so a recycled row does not keep
                // the previous post's location.
                if (TextUtils.isEmpty(item.getPosition())) {
                    helper.getView(R.id.activity_release_trend_address).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.activity_release_trend_address).setVisibility(View.VISIBLE);
                    helper.setText(R.id.activity_release_trend_address, item.getPosition());
                }
                helper.getView(R.id.item_my_trend_headimg).setPadding(0, 0, 0, 0);
                GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.item_my_trend_headimg), item.getHead_img(), R.drawable.headimg);
                // A my_like value of 1 switches the left icon to the pressed drawable; any other
                // value shows the normal icon.
                if (item.getDynamic_num().getMy_like() == 1) {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_like)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.trend_like_pressed, 0, 0, 0);
                } else {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_like)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_like, 0, 0, 0);
                }
                // Counts arrive as strings and must parse as numbers, because Float.parseFloat
                // throws on null or non-numeric text. Values above 10000 are shown in units of ten
                // thousand with two decimals and a w suffix. For example, 25000 becomes 2.50w,
                // while exactly 10000 is not greater and stays 10000. The same rule applies to
                // views, collections and comments below.
                if (Float.parseFloat(item.getDynamic_num().getLike_count()) > 10000) {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_like)).setText(new DecimalFormat("0.00").format(Float.parseFloat(item.getDynamic_num().getLike_count()) / 10000) + "w");
                } else {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_like)).setText(item.getDynamic_num().getLike_count());
                }

                if (Float.parseFloat(item.getDynamic_num().getBrowse_count()) > 10000) {
                    helper.setText(R.id.item_fragment_my_trend_see, new DecimalFormat("0.00").format(Float.parseFloat(item.getDynamic_num().getBrowse_count()) / 10000) + "w");
                } else {
                    helper.setText(R.id.item_fragment_my_trend_see, item.getDynamic_num().getBrowse_count());
                }
                // A my_collection value of 1 shows the pressed collect icon; any other value shows
                // the normal one.
                if (item.getDynamic_num().getMy_collection() == 1) {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_collect)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_collect_pressed, 0, 0, 0);
                } else {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_collect)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_collect, 0, 0, 0);
                }
                if (Float.parseFloat(item.getDynamic_num().getCollection_count()) > 10000) {
                    helper.setText(R.id.item_fragment_my_trend_collect, new DecimalFormat("0.00").format(Float.parseFloat(item.getDynamic_num().getCollection_count()) / 10000) + "w");
                } else {
                    helper.setText(R.id.item_fragment_my_trend_collect, item.getDynamic_num().getCollection_count());
                }
                if (Float.parseFloat(item.getDynamic_num().getComment_count()) > 10000) {
                    helper.setText(R.id.item_fragment_my_trend_comment, new DecimalFormat("0.00").format(Float.parseFloat(item.getDynamic_num().getComment_count()) / 10000) + "w");
                } else {
                    helper.setText(R.id.item_fragment_my_trend_comment, item.getDynamic_num().getComment_count());
                }
                // A null or empty title hides the content view. Otherwise the title passes through
                // MyAndroidEmoji.ensure before display.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.getView(R.id.item_fragment_my_trend_content).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.item_fragment_my_trend_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_fragment_my_trend_content, MyAndroidEmoji.ensure(item.getTitle()));
                }

                // Type 1 posts show the nickname in the dark colour and hide both shop badges.
                // Other types show name, with colour and shop_tag set from vip. The trend_tag
                // image is set in both branches but is made visible only for type 1.
                if(item.getType()==1){
                    helper.getView(R.id.trend_tag).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.trend_tag,R.drawable.icon_request);
                    helper.setText(R.id.item_fragment_my_trend_nickname,item.getNickname());
                    helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(),R.color.color_222222));
                    helper.getView(R.id.shop_tag).setVisibility(View.GONE);
                    helper.getView(R.id.shop_type).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.trend_tag).setVisibility(View.GONE);
                    helper.setImageResource(R.id.trend_tag,R.drawable.icon_support);
                    helper.setText(R.id.item_fragment_my_trend_nickname,item.getName());

                    // VIP 1 and 0 use the dark colour and VIP 2 and 3 use the blue one; shop_tag
                    // is shown for 1 to 3. A vip outside 0 to 3 leaves colour and badge as the
                    // recycled view had them. shop_type is hidden only in the type 1 branch.
                    if( item.getVip()==1 ) {
                        helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(),R.color.color_222222));
                        helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);

                    } else if( item.getVip()==2 ){
                        helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(),R.color.color_1466fb));
                        helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
                    }else if( item.getVip()==3 ) {
                        helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(),R.color.color_1466fb));
                        helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
                    }else if( item.getVip()==0)  {
                        helper.setTextColor(R.id.item_fragment_my_trend_nickname,ContextCompat.getColor(getContext(),R.color.color_222222));
                        helper.getView(R.id.shop_tag).setVisibility(View.GONE);
                    }
                }
                // 标签

                if (!TextUtils.isEmpty(item.getCustomize_label_name())) {
                    // Labels are comma separated, and Java's split drops trailing empty strings,
                    // so "a,b," gives two labels. Each of the first three slots gets its own
                    // gradient. With four or more labels no branch runs, so the slots keep their
                    // previous text and visibility while tag_ll is still shown.
                    String labels[] = item.getCustomize_label_name().split(",");
                    if (labels.length == 1) {
                        helper.getView(R.id.tag1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag2).setVisibility(View.GONE);
                        helper.getView(R.id.tag3).setVisibility(View.GONE);
                        helper.setText(R.id.tag1, labels[0]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag1), 0, 0, 2, 0,
                                R.color.color_504fabfe, R.color.color_504fabfe, R.color.color_504174fe, GradientDrawable.Orientation.LEFT_RIGHT);
                    } else if (labels.length == 2) {
                        helper.getView(R.id.tag1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag3).setVisibility(View.GONE);
                        helper.setText(R.id.tag1, labels[0]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag1), 0, 0, 2, 0,
                                R.color.color_504fabfe, R.color.color_504fabfe, R.color.color_504174fe, GradientDrawable.Orientation.LEFT_RIGHT);
                        helper.setText(R.id.tag2, labels[1]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag2), 0, 0, 2, 0,
                                R.color.color_50ff568f, R.color.color_50ff568f, R.color.color_50ff366a, GradientDrawable.Orientation.LEFT_RIGHT);
                    } else if (labels.length == 3) {
                        helper.getView(R.id.tag1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag3).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tag1, labels[0]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag1), 0, 0, 2, 0,
                                R.color.color_504fabfe, R.color.color_504fabfe, R.color.color_504174fe, GradientDrawable.Orientation.LEFT_RIGHT);
                        helper.setText(R.id.tag2, labels[1]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag2), 0, 0, 2, 0,
                                R.color.color_50ff568f, R.color.color_50ff568f, R.color.color_50ff366a, GradientDrawable.Orientation.LEFT_RIGHT);
                        helper.setText(R.id.tag3, labels[2]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag3), 0, 0, 2, 0,
                                R.color.color_50dbb470, R.color.color_50dbb470, R.color.color_50b9a041, GradientDrawable.Orientation.LEFT_RIGHT);
                    }
                    helper.getView(R.id.tag_ll).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tag_ll).setVisibility(View.GONE);
                }
                helper.setText(R.id.time,item.getGenerate_time());
                // The photo string becomes the grid's tag. The grid is kept from taking touch
                // focus and from nested scrolling, so it does not scroll on its own inside the
                // outer list.
                helper.getView(R.id.item_fragment_my_trend_rv).setTag(item.getPhoto());
                helper.getView(R.id.item_fragment_my_trend_rv).setFocusableInTouchMode(false);
                helper.getView(R.id.item_fragment_my_trend_rv).requestFocus();
                helper.getView(R.id.item_fragment_my_trend_rv).setNestedScrollingEnabled(false);
                // Photo URLs are separated by |, which is escaped because split takes a regex.
                // Splitting an empty string still yields one empty element, so the isEmpty test is
                // what hides the grid for posts without photos. A null photo string throws at this
                // split.
                String imgs[] = item.getPhoto().split("\\|");
                if (imgs.length > 0 && !TextUtils.isEmpty(item.getPhoto())) {
                    helper.getView(R.id.item_fragment_my_trend_rv).setVisibility(View.VISIBLE);
                    if (helper.getView(R.id.item_fragment_my_trend_rv).getTag() == item.getPhoto()) {
                        // The column count follows the photo count: one column for one photo, two
                        // for two, and three for three or more.
                        if (imgs.length == 1) {
                            NoScrollGridLayoutManager gridLayoutManager10 = new NoScrollGridLayoutManager(getContext(), 1);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setHasFixedSize(true);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setLayoutManager(gridLayoutManager10);
                        } else if (imgs.length == 2) {
                            NoScrollGridLayoutManager gridLayoutManager5 = new NoScrollGridLayoutManager(getContext(), 2);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setHasFixedSize(true);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setLayoutManager(gridLayoutManager5);
                        } else {
                            NoScrollGridLayoutManager gridLayoutManager5 = new NoScrollGridLayoutManager(getContext(), 3);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setHasFixedSize(true);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setLayoutManager(gridLayoutManager5);
                        }

                        // The sixth argument is the number of photos beyond the three shown. For
                        // example, 5 photos give 2, which TrendPhotoAdapter shows as +2 on its
                        // third cell. The row's layout position is passed so a tap in the grid can
                        // be mapped back to this post.
                        TrendPhotoAdapter trendPhotoAdapter = new TrendPhotoAdapter(3, 3, 0, true, true, Arrays.asList(imgs).size() - 3, helper.getLayoutPosition());
                        trendPhotoAdapter.setOnItemChildClickListener(this);
                        ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setAdapter(trendPhotoAdapter);
                        // Only the first three photos are bound to the grid; the viewer opened on
                        // tap receives the full photo string.
                        if (Arrays.asList(imgs).size() >= 3) {
                            trendPhotoAdapter.setList(Arrays.asList(imgs).subList(0,3));
                        } else {
                            trendPhotoAdapter.setList(Arrays.asList(imgs));
                        }
                    }
                }else{
                    ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setVisibility(View.GONE);
                }
                ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.item_fragment_my_trend_download),0f,0,4,R.color.color_01c5a0);
                ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.add_im),0,0, 4, 0,R.color.color_2fe012,
                        R.color.color_2fe012, R.color.color_05b00d, GradientDrawable.Orientation.LEFT_RIGHT);

                // add_im is first set from the VIP 3 and add_wx condition, then set again from
                // AMTApplication.getIm(). The second setting is the visibility the view keeps.
                if(item.getVip()==3&&AMTApplication.getAddWx() == 0){
                    helper.getView(R.id.add_im).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.add_im).setVisibility(View.GONE);
                }

                if(AMTApplication.getIm() ){
                    helper.getView(R.id.add_im).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.add_im).setVisibility(View.GONE);
                }

                break;
            case 1:
                // Advert rows load the photo field as one image into ad_iv, without splitting it
                // on |.
                GlideImageLoader.loadImage( (ImageView) helper.getView(R.id.ad_iv),item.getPhoto(),R.drawable.icon_trend_error);
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.public_image_view && adapter instanceof TrendPhotoAdapter) {
            List<TrendBean> list = getData();
            TrendPhotoAdapter trendPhotoAdapter = (TrendPhotoAdapter) adapter;
            TrendBean bean = list.get(trendPhotoAdapter .pos);
            if (bean == null) return;
            Log.i("devuser", "第几个======="+trendPhotoAdapter.pos);
            // The viewer receives the full | separated photo string, the tapped index and the
            // poster's details. The name follows the same rule as the card: nickname for type 1,
            // name otherwise.
            Intent intent = new Intent(getContext(), TouchImageViewActivity.class);
            intent.putExtra("images", bean.getPhoto());
            intent.putExtra("isUserTrend", true);
            intent.putExtra("position", position);
            intent.putExtra("vip", bean.getVip());
            intent.putExtra("img",bean.getHead_img());
            intent.putExtra("name", bean.getType()==1?bean.getNickname():bean.getName());
            intent.putExtra("wx", bean.getWx());
            intent.putExtra("userId", bean.getUser_business_id());
            intent.putExtra("userType", bean.getType());
            intent.putExtra("userNumber",bean.getNumber());
            // The tapped photo's URL, taken by splitting the photo string at the tapped index, is
            // the shared-element transition name. The viewer must give its image the same name for
            // the animation to pair up.
            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityUtils.getTopActivity(), view, bean.getPhoto().split("\\|")[position]).toBundle();
            ActivityCompat.startActivity(getContext(), intent, options);
        }
    }
}
