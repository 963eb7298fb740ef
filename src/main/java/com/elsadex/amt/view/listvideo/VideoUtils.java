package com.elsadex.amt.view.listvideo;

import android.util.Pair;

/**
 * Chooses how a video cover fills its cell.
 */
public class VideoUtils {

    public enum ScaleType {
        CENTER_CROP, FIT_CENTER
    }

    /**
     * Crops when the video's aspect ratio is close to the view's, so little is cut off; otherwise
     * fits the whole picture. Sizes are (width, height); an unknown (zero) size fits.
     */
    public static ScaleType getImageCropType(Pair<Integer, Integer> videoSize, Pair<Integer, Integer> viewSize) {
        // Unboxing a null width or height throws.
        if (videoSize.first <= 0 || videoSize.second <= 0 || viewSize.first <= 0 || viewSize.second <= 0) {
            return ScaleType.FIT_CENTER;
        }
        float videoRatio = (float) videoSize.first / videoSize.second;
        float viewRatio = (float) viewSize.first / viewSize.second;
        // The difference is taken relative to the view's ratio. For example, 720x1280 (0.5625) in
        // a 300x400 view (0.75) gives 0.1875 / 0.75 = 0.25, which crops; anything further off
        // fits.
        return Math.abs(videoRatio - viewRatio) / viewRatio <= 0.25f ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER;
    }
}
