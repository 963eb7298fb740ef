/*
 * Hosts full-screen zoomable image pages, but does not load images itself. Each bind creates a
 * fresh PhotoView and hands it with its position to the host through OnItemImageClick. The host
 * loads the image, and a tap on the view is reported as onBack.
 */
package com.elsadex.amt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.photoview.PhotoView;
import com.elsadex.amt.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemImageClick mImageClick;

    public ImageAdapter(List<String> data) {
        super(R.layout.item_image_preview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rl = helper.getView(R.id.rl_root);
        // Old children are removed and a new PhotoView is added on each bind, so a recycled page
        // never keeps the previous image or zoom state.
        rl.removeAllViews();
        PhotoView img = new PhotoView(rl.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        img.setLayoutParams(layoutParams);
        rl.addView(img);
        if (mImageClick != null) {
            // Despite its name, this runs during binding, not on a click. It passes the layout
            // position so the host can load the matching image into the new view.
            mImageClick.onImageClick(helper.getLayoutPosition(),img);
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImageClick!=null){
                    mImageClick.onBack();
                }
            }
        });
    }

    /**
     * Must be set before pages bind, or those pages get a view with no image and taps do nothing.
     */
    public void setOnItemImageClick(OnItemImageClick mImageClick) {
        this.mImageClick = mImageClick;
    }

    public interface OnItemImageClick {
        void onImageClick(int position, ImageView imageView);
        void onBack();
    }
}
