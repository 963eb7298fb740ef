/*
 * Supplies banner pages for a list of BannerBean. Each page is a full-size, center-cropped
 * ImageView created in code, and binding loads the bean's img_url into it through
 * GlideImageLoader.
 */
package com.elsadex.amt.adapter.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.adapter.BannerBean;
import com.elsadex.amt.utils.GlideImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<BannerBean> data){
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is inflated; this ImageView is the holder's only view.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        GlideImageLoader.loadImage(holder.imageView,data.getImg_url(),0);
    }


     /**
      * Keeps a typed reference to the page's ImageView so that onBindView can load into it without
      * a lookup or cast.
      */
     class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
