/*
 * Uses the same banner setup for a plain list of strings. onCreateHolder builds a full-size,
 * center-cropped ImageView for each page, and onBindView hands the string for that page straight
 * to GlideImageLoader.loadImage.
 */
package com.elsadex.amt.adapter.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsadex.amt.utils.GlideImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageStringAdapter extends BannerAdapter<String, ImageStringAdapter.BannerViewHolder> {

    public ImageStringAdapter(List<String> data){
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Center crop fills the page and cuts off whatever overflows, keeping the image's
        // proportions.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        GlideImageLoader.loadImage(holder.imageView,data,0);
    }


     /**
      * The holder's item view and imageView are the same object, so binding only touches this
      * field.
      */
     class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
