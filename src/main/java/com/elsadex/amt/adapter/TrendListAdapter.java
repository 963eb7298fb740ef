/*
 * Binds a RecyclerView of trend posts that mixes two row kinds: type 0 is a full post (zone label,
 * author, counters, custom labels, photo grid, action buttons) and type 1 is a single ad image.
 * The constructors register one layout per type and the child views whose taps reach the host's
 * child-click listener. convert fills each recycled row according to its type, and for posts with
 * photos it creates a nested TrendPhotoAdapter per row. That nested adapter's child clicks come
 * back to this adapter's onItemChildClick, which opens a full-screen image viewer with a
 * shared-element transition. The user info is read once at construction and consulted in convert,
 * and the show field decides whether each post row displays the buy button.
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
 * Multi-type adapter whose TrendBean items must report view type 0 or 1; it also receives child
 * clicks from the per-row photo adapters it creates.
 */
public class TrendListAdapter extends BaseMultiItemQuickAdapter<TrendBean, BaseViewHolder>
        implements LoadMoreModule, OnItemChildClickListener {
    /**
     * Only the value 1 makes tvPostBuy visible; the first constructor leaves it at 0, so the buy
     * button stays hidden there.
     */
    private int show = 0;
    /**
     * When true, post rows hide the ll block.
     */
    boolean isMine;
    /**
     * Read once from GreenDaoManager in each constructor and not refreshed later; convert calls
     * getType() on it only when isMine is true.
     */
    private UserInfoBean userInfo;

    /**
     * Variant without the buy button: tvPostBuy is not in its child-click ids, so taps on it are
     * not reported as child clicks.
     */
    public TrendListAdapter(List<TrendBean> data, boolean isMine) {
        super(data);
        this.isMine = isMine;

        userInfo = GreenDaoManager.getUserInfo();
        addItemType(1, R.layout.item_trend_ad);
        addItemType(0, R.layout.item_trend);

        // Only views listed here report taps through the host's child-click listener; a new
        // tappable view in item_trend must be added here as well.
        addChildClickViewIds(R.id.item_fragment_my_trend_like,
                R.id.item_fragment_my_trend_collect,
                R.id.zone_tv,
                R.id.item_my_trend_headimg,
                R.id.item_fragment_my_trend_share,
                R.id.item_fragment_my_trend_download,
                R.id.add_im);
    }

    /**
     * Same setup as the other constructor, plus the show flag, and tvPostBuy is registered for
     * child clicks so the buy button shown when show is 1 is clickable.
     */
    public TrendListAdapter(List<TrendBean> data, boolean isMine, int show) {
        super(data);
        this.isMine = isMine;
        this.show = show;

        userInfo = GreenDaoManager.getUserInfo();
        addItemType(1, R.layout.item_trend_ad);
        addItemType(0, R.layout.item_trend);

        addChildClickViewIds(R.id.item_fragment_my_trend_like,
                R.id.item_fragment_my_trend_collect,
                R.id.zone_tv,
                R.id.item_my_trend_headimg,
                R.id.item_fragment_my_trend_share,
                R.id.item_fragment_my_trend_download,
                R.id.add_im,
                R.id.tvPostBuy);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendBean item) {
        // Rows of any view type other than 0 or 1 are left unbound.
        switch (helper.getItemViewType()) {
            case 0:
                // The zone is looked up locally by the item's zone id and the first match wins;
                // only when nothing is found are the name and color carried on the item itself
                // used.
                List<ZoneBean> zoneBeans = GreenDaoManager.getZone(item.getZone_id());
                if (zoneBeans != null && zoneBeans.size() > 0) {
                    ZoneBean zoneBean = zoneBeans.get(0);
                    helper.setText(R.id.zone_tv, "# " + zoneBean.getName() + " #");
                    if (!TextUtils.isEmpty(zoneBean.getColor())) {
                        // Color.parseColor throws IllegalArgumentException for a string it does
                        // not recognise, so the stored color must be a form such as "#FF5874".
                        helper.setTextColor(R.id.zone_tv, Color.parseColor(zoneBean.getColor()));
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getZone_name())) {
                        helper.setText(R.id.zone_tv, "# " + item.getZone_name() + " #");
                    }
                    if (!TextUtils.isEmpty(item.getColor())) {
                        helper.setTextColor(R.id.zone_tv, Color.parseColor(item.getColor()));
                    }
                }

                // Whatever the user's type, both branches below end with refresh_tv GONE, so the
                // gradient set on it here is not seen while it stays hidden.
                if (isMine) {
                    helper.getView(R.id.ll).setVisibility(View.GONE);
                    ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.refresh_tv),
                            1, R.color.color_ff5874, 3, 0);
                    if (userInfo.getType() == 1) {
                        helper.getView(R.id.refresh_tv).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.refresh_tv).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.ll).setVisibility(View.VISIBLE);

                    helper.getView(R.id.refresh_tv).setVisibility(View.GONE);
                }

                // The address view is shown only when the post carries a non-empty position
                // string.
                if (TextUtils.isEmpty(item.getPosition())) {
                    helper.getView(R.id.activity_release_trend_address).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.activity_release_trend_address).setVisibility(View.VISIBLE);
                    helper.setText(R.id.activity_release_trend_address, item.getPosition());
                }

                // Padding is zeroed before the circular head image is loaded, with
                // R.drawable.headimg as the placeholder.
                helper.getView(R.id.item_my_trend_headimg).setPadding(0, 0, 0, 0);
                GlideImageLoader.loadCircleImage((ImageView) helper.getView(R.id.item_my_trend_headimg), item.getHead_img(), R.drawable.headimg);

                // A my_like value of 1 selects the pressed like icon; every other value shows the
                // normal icon.
                if (item.getDynamic_num().getMy_like() == 1) {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_like)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.trend_like_pressed, 0, 0, 0);
                } else {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_like)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_like, 0, 0, 0);
                }
                // Counts arrive as strings and are parsed as floats; above 10000 they are shown in
                // units of ten thousand with two decimals and a "w" suffix, so "25000" becomes
                // "2.50w" while exactly "10000" is shown unchanged. An empty or non-numeric string
                // makes parseFloat throw NumberFormatException.
                if (Float.parseFloat(item.getDynamic_num().getLike_count()) > 10000) {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_like)).setText(new DecimalFormat("0.00").format(Float.parseFloat(item.getDynamic_num().getLike_count()) / 10000) + "w");
                } else {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_like)).setText(item.getDynamic_num().getLike_count());
                }

                // Browse count uses the same ten-thousand formatting as likes.
                if (Float.parseFloat(item.getDynamic_num().getBrowse_count()) > 10000) {
                    helper.setText(R.id.item_fragment_my_trend_see, new DecimalFormat("0.00").format(Float.parseFloat(item.getDynamic_num().getBrowse_count()) / 10000) + "w");
                } else {
                    helper.setText(R.id.item_fragment_my_trend_see, item.getDynamic_num().getBrowse_count());
                }

                if (item.getDynamic_num().getMy_collection() == 1) {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_collect)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_collect_pressed, 0, 0, 0);
                } else {
                    ((TextView) helper.getView(R.id.item_fragment_my_trend_collect)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_trend_collect, 0, 0, 0);
                }
                // Collection count uses the same ten-thousand formatting.
                if (Float.parseFloat(item.getDynamic_num().getCollection_count()) > 10000) {
                    helper.setText(R.id.item_fragment_my_trend_collect, new DecimalFormat("0.00").format(Float.parseFloat(item.getDynamic_num().getCollection_count()) / 10000) + "w");
                } else {
                    helper.setText(R.id.item_fragment_my_trend_collect, item.getDynamic_num().getCollection_count());
                }

                // Comment count uses the same ten-thousand formatting.
                if (Float.parseFloat(item.getDynamic_num().getComment_count()) > 10000) {
                    helper.setText(R.id.item_fragment_my_trend_comment, new DecimalFormat("0.00").format(Float.parseFloat(item.getDynamic_num().getComment_count()) / 10000) + "w");
                } else {
                    helper.setText(R.id.item_fragment_my_trend_comment, item.getDynamic_num().getComment_count());
                }

                // The title goes through MyAndroidEmoji.ensure before display and its view is
                // hidden when the title is empty.
                if (TextUtils.isEmpty(item.getTitle())) {
                    helper.getView(R.id.item_fragment_my_trend_content).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.item_fragment_my_trend_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.item_fragment_my_trend_content, MyAndroidEmoji.ensure(item.getTitle()));
                }
                // Type 1 posts show the request tag and a nickname that falls back to user_name
                // when empty; other types hide the tag and show name, colored by vip.
                if (item.getType() == 1) {
                    helper.getView(R.id.trend_tag).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.trend_tag, R.drawable.icon_request);

                    helper.setText(R.id.item_fragment_my_trend_nickname, TextUtils.isEmpty(item.getNickname()) ? item.getUser_name() : item.getNickname());
                    helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(), R.color.color_222222));
                    helper.getView(R.id.shop_tag).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.trend_tag).setVisibility(View.GONE);
                    // The icon is set even though the tag view was just hidden.
                    helper.setImageResource(R.id.trend_tag, R.drawable.icon_support);

                    helper.setText(R.id.item_fragment_my_trend_nickname, item.getName());
                    // vip 1 keeps the dark name with the shop tag, 2 and 3 use the blue name with
                    // the shop tag, 0 uses the dark name without it; any other vip value leaves
                    // the color and shop tag as the recycled view last had them.
                    if (item.getVip() == 1) {
                        helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(), R.color.color_222222));
                        helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
                    } else if (item.getVip() == 2) {
                        helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(), R.color.color_1466fb));
                        helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
                    } else if (item.getVip() == 3) {
                        helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(), R.color.color_1466fb));
                        helper.getView(R.id.shop_tag).setVisibility(View.VISIBLE);
                    } else if (item.getVip() == 0) {
                        helper.setTextColor(R.id.item_fragment_my_trend_nickname, ContextCompat.getColor(getContext(), R.color.color_222222));
                        helper.getView(R.id.shop_tag).setVisibility(View.GONE);
                    }
                }

                if (!TextUtils.isEmpty(item.getCustomize_label_name())) {
                    // String.split drops trailing empty strings, so "a," yields one label; four or
                    // more labels match no branch below, leaving the three tag views as last bound
                    // while tag_ll is still shown.
                    String[] tags = item.getCustomize_label_name().split(",");
                    // Each label slot gets its own gradient colors: tag1 the 4fabfe pair, tag2 the
                    // ff568f pair, tag3 the dbb470 pair.
                    if (tags.length == 1) {
                        helper.getView(R.id.tag1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag2).setVisibility(View.GONE);
                        helper.getView(R.id.tag3).setVisibility(View.GONE);
                        helper.setText(R.id.tag1, tags[0]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag1),
                                0, 0, 2, 0,
                                R.color.color_504fabfe, R.color.color_504fabfe, R.color.color_504174fe, GradientDrawable.Orientation.LEFT_RIGHT);
                    } else if (tags.length == 2) {
                        helper.getView(R.id.tag1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag3).setVisibility(View.GONE);
                        helper.setText(R.id.tag1, tags[0]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag1),
                                0, 0, 2, 0,
                                R.color.color_504fabfe, R.color.color_504fabfe, R.color.color_504174fe, GradientDrawable.Orientation.LEFT_RIGHT);
                        helper.setText(R.id.tag2, tags[1]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag2),
                                0, 0, 2, 0,
                                R.color.color_50ff568f, R.color.color_50ff568f, R.color.color_50ff366a, GradientDrawable.Orientation.LEFT_RIGHT);
                    } else if (tags.length == 3) {
                        helper.getView(R.id.tag1).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag2).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tag3).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tag1, tags[0]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag1),
                                0, 0, 2, 0,
                                R.color.color_504fabfe, R.color.color_504fabfe, R.color.color_504174fe, GradientDrawable.Orientation.LEFT_RIGHT);
                        helper.setText(R.id.tag2, tags[1]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag2),
                                0, 0, 2, 0,
                                R.color.color_50ff568f, R.color.color_50ff568f, R.color.color_50ff366a, GradientDrawable.Orientation.LEFT_RIGHT);
                        helper.setText(R.id.tag3, tags[2]);
                        ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.tag3),
                                0, 0, 2, 0,
                                R.color.color_50dbb470, R.color.color_50dbb470, R.color.color_50b9a041, GradientDrawable.Orientation.LEFT_RIGHT);
                    }
                    helper.getView(R.id.tag_ll).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tag_ll).setVisibility(View.GONE);
                }
                helper.setText(R.id.time, item.getGenerate_time());
                // The photo string is stored as the nested list's tag and then compared by
                // reference below, so the grid is rebuilt only when the tag is the very object
                // getPhoto() returns.
                helper.getView(R.id.item_fragment_my_trend_rv).setTag(item.getPhoto());
                // Touch-mode focus and nested scrolling are turned off on the inner grid so that
                // the outer list keeps scrolling when the gesture starts on a photo.
                helper.getView(R.id.item_fragment_my_trend_rv).setFocusableInTouchMode(false);
                helper.getView(R.id.item_fragment_my_trend_rv).requestFocus();
                helper.getView(R.id.item_fragment_my_trend_rv).setNestedScrollingEnabled(false);
                // Photos are split on a literal pipe, e.g. "a.jpg|b.jpg" gives two entries; an
                // empty string still splits into one empty entry, which is why emptiness is
                // checked as well as length.
                String[] list = item.getPhoto().split("\\|");
                if (list.length > 0 && !TextUtils.isEmpty(item.getPhoto())) {
                    helper.getView(R.id.item_fragment_my_trend_rv).setVisibility(View.VISIBLE);
                    if (helper.getView(R.id.item_fragment_my_trend_rv).getTag() == item.getPhoto()) {
                        // grid columns follow the photo count, at most three
                        NoScrollGridLayoutManager manager;
                        // One photo gives one column, two give two, and three or more give three.
                        if (list.length == 1) {
                            manager = new NoScrollGridLayoutManager(getContext(), 1);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setHasFixedSize(true);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setLayoutManager(manager);
                        } else if (list.length == 2) {
                            manager = new NoScrollGridLayoutManager(getContext(), 2);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setHasFixedSize(true);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setLayoutManager(manager);
                        } else {
                            manager = new NoScrollGridLayoutManager(getContext(), 3);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setHasFixedSize(true);
                            ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setLayoutManager(manager);
                        }
                        // A new photo adapter is made on every bind; the sixth argument is the
                        // photo count minus three, e.g. 5 photos give 2 and 2 photos give -1, and
                        // the row's layout position is passed too.
                        TrendPhotoAdapter mAdapter = new TrendPhotoAdapter(3, 3, 0, true, true, Arrays.asList(list).size() - 3, helper.getLayoutPosition());
                        // Thumbnail taps are routed to this adapter's onItemChildClick.
                        mAdapter.setOnItemChildClickListener(this);
                        ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setAdapter(mAdapter);
                        // At most the first three photos are bound, e.g. five photos show the
                        // first three in order.
                        if (Arrays.asList(list).size() >= 3) {
                            mAdapter.setList(Arrays.asList(list).subList(0, 3));
                        } else {
                            mAdapter.setList(Arrays.asList(list));
                        }
                    }
                } else {
                    ((RecyclerView) helper.getView(R.id.item_fragment_my_trend_rv)).setVisibility(View.GONE);
                }


                // Styles the download and add_im buttons; add_im gets a left-to-right gradient.
                ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.item_fragment_my_trend_download), 0, 0, 4, R.color.color_01c5a0);
                ViewGradientDrawable.setViewGradientDrawable(helper.getView(R.id.add_im),
                        0, 0, 8, 0, R.color.color_1e97ff, R.color.color_135bfb, R.color.color_135bfb, GradientDrawable.Orientation.LEFT_RIGHT);
                // This visibility is replaced by the getIm() check that follows, so add_im ends up
                // visible only when AMTApplication.getIm() is true.
                if (item.getVip() == 2 && AMTApplication.getAddWx() == 0) {
                    helper.getView(R.id.add_im).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.add_im).setVisibility(View.GONE);
                }
                if (AMTApplication.getIm()) {
                    helper.getView(R.id.add_im).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.add_im).setVisibility(View.GONE);
                }
                // The buy button appears only on adapters built with show equal to 1.
                if (show == 1) {
                    helper.getView(R.id.tvPostBuy).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tvPostBuy).setVisibility(View.GONE);
                }
                break;
            case 1:
                // For ad rows the photo field is loaded as one image URL, with icon_trend_error as
                // the fallback image.
                GlideImageLoader.loadImage((ImageView) helper.getView(R.id.ad_iv), item.getPhoto(), R.drawable.icon_trend_error);
                break;
        }
    }

    /**
     * Handles only public_image_view taps coming from a nested TrendPhotoAdapter; it finds the
     * post that owns the tapped thumbnail and opens TouchImageViewActivity with the full photo
     * string and the author's details.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.public_image_view && adapter instanceof TrendPhotoAdapter) {
            List<TrendBean> beans = getData();
            TrendPhotoAdapter mAdapter = (TrendPhotoAdapter) adapter;
            // The row is looked up from the holder that contains the tapped view, so its current
            // adapter position indexes getData() even after the list has shifted.
            RecyclerView.ViewHolder rowHolder = getRecyclerView().findContainingViewHolder(view);
            // The holder's adapter position counts header views, so the header count is subtracted
            // to index getData(); a view outside any holder yields NO_POSITION.
            int row = rowHolder == null ? RecyclerView.NO_POSITION
                    : rowHolder.getAdapterPosition() - getHeaderLayoutCount();
            // Stale or missing positions are ignored rather than indexing out of range.
            if (row < 0 || row >= beans.size()) return;
            TrendBean mTrendBean = beans.get(row);
            // This return only catches a null entry in the list.
            if (null == mTrendBean) return;
            Log.i("trendlog", "第几个=======" + mAdapter.pos);
            Intent mIntent = new Intent(getContext(), TouchImageViewActivity.class);
            mIntent.putExtra("images", mTrendBean.getPhoto());
            mIntent.putExtra("isUserTrend", true);
            // position is the thumbnail's index in the nested adapter, which matches its index in
            // the full photo list because the first three photos are bound in order; tapping the
            // second thumbnail gives 1.
            mIntent.putExtra("position", position);
            mIntent.putExtra("vip", mTrendBean.getVip());
            mIntent.putExtra("img", mTrendBean.getHead_img());
            // Mirrors the name shown in convert, except that no user_name fallback applies when
            // the nickname is empty.
            mIntent.putExtra("name", mTrendBean.getType() == 1 ? mTrendBean.getNickname() : mTrendBean.getName());
            mIntent.putExtra("wx", mTrendBean.getWx());
            mIntent.putExtra("userId", mTrendBean.getUser_business_id());
            mIntent.putExtra("userType", mTrendBean.getType());
            mIntent.putExtra("userNumber", mTrendBean.getNumber());
            // The transition name is the tapped photo's URL, taken by splitting the photo string
            // the same way convert does, and the top activity from ActivityUtils is used as the
            // source of the animation.
            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(ActivityUtils.getTopActivity(),
                    view, mTrendBean.getPhoto().split("\\|")[position]).toBundle();
            // Started through ActivityCompat so the scene-transition bundle is applied where the
            // platform supports it.
            ActivityCompat.startActivity(getContext(), mIntent, bundle);
        }
    }
}
