/*
 * Declares the typed view handles for the video detail layout and the static factories that create
 * them. Each public field is a final reference to one view, set once by the constructor from
 * arguments the implementing subclass casts out of the mapped view array. The inflate overloads
 * build a new view tree from the detail layout resource, while bind wraps a tree that already
 * exists. Both end in ViewDataBinding, which picks the concrete binding for that layout. No
 * binding variables are declared.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elsadex.amt.R;
import com.elsadex.amt.view.LikeLayout;
import com.elsadex.amt.view.MyRecyclerView;
import com.elsadex.amt.view.likeview.LikeButton;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addWx;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final LikeButton heartButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LikeLayout loveRl;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView pauseIv;

  @NonNull
  public final SwipeRefreshLayout publicSwipeRecyclerview;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView shopTagIv;

  @NonNull
  public final ImageView shopVip;

  @NonNull
  public final LikeButton starButton;

  /**
   * Views arrive in the same order as the fields, which is alphabetical by field name, and the
   * implementing class follows that order when it casts each array slot. _localFieldCount is the
   * number of observable fields the layout watches.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addWx, RelativeLayout bottomRl, TextView collectTv, TextView commentTv,
      TextView contentTv, ImageView coverIv, RoundedImageView headIv, LikeButton heartButton,
      ImageView ivClose, TextView likeTv, LikeLayout loveRl, ImageView moreIv, TextView nameTv,
      ImageView pauseIv, SwipeRefreshLayout publicSwipeRecyclerview, MyRecyclerView recyclerView,
      TextView shareTv, ImageView shopTagIv, ImageView shopVip, LikeButton starButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWx = addWx;
    this.bottomRl = bottomRl;
    this.collectTv = collectTv;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.headIv = headIv;
    this.heartButton = heartButton;
    this.ivClose = ivClose;
    this.likeTv = likeTv;
    this.loveRl = loveRl;
    this.moreIv = moreIv;
    this.nameTv = nameTv;
    this.pauseIv = pauseIv;
    this.publicSwipeRecyclerview = publicSwipeRecyclerview;
    this.recyclerView = recyclerView;
    this.shareTv = shareTv;
    this.shopTagIv = shopTagIv;
    this.shopVip = shopVip;
    this.starButton = starButton;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot false the parent is only used to
    // build the root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a caller-supplied component; the layout resource id tells inflateInternal which
    // binding class to create.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the root element are not applied until the
    // caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated detail layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found for this layout id is this class's implementation.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
