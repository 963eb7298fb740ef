/*
 * Builds GradientDrawable backgrounds (oval, rounded rectangle with one or four radii, or a
 * three-color gradient) and sets them on a view. All methods start from a null check, resolve
 * colors through color() so that 0 means transparent, and add a stroke only when its width is
 * above zero. The rectangle variants share rectangle() for fill and stroke and radii() for
 * per-corner values, converting dp to px except in the Px method.
 */
package com.elsadex.amt.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 用 GradientDrawable 给控件设置背景（描边、圆角、填充或渐变）
 * 颜色参数都是颜色资源 id，0 表示透明；尺寸除 Px 方法外都是 dp
 */
public class ViewGradientDrawable {

    /**
     * 圆形背景
     */
    public static void setCircleGradientDrawable(View view, int width, int height, int colorRes) {
        // No stroke: width 0 fails the stroke check, and color 0 would be transparent anyway.
        setCircleGradientDrawable(view, width, height, colorRes, 0, 0);
    }

    /**
     * 带描边的圆形背景
     */
    public static void setCircleGradientDrawable(View view, int width, int height, int colorRes,
                                                 int strokeWidth, int strokeColorRes) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // setSize gives the drawable an intrinsic size; the view's own layout size still decides
        // how large it is drawn.
        drawable.setSize(SizeUtils.dp2px(width), SizeUtils.dp2px(height));
        drawable.setColor(color(view, colorRes));
        // The stroke color is read only when a stroke is drawn.
        if (strokeWidth > 0) {
            drawable.setStroke(SizeUtils.dp2px(strokeWidth), color(view, strokeColorRes));
        }
        view.setBackground(drawable);
    }

    /**
     * 四角同样圆角的背景
     */
    public static void setViewGradientDrawable(View view, float strokeWidth, int strokeColorRes,
                                               int radius, int solidColorRes) {
        if (view == null) {
            return;
        }
        // The stroke width is converted from dp before rectangle(), which expects pixels.
        GradientDrawable drawable = rectangle(view, SizeUtils.dp2px(strokeWidth), strokeColorRes, solidColorRes);
        drawable.setCornerRadius(SizeUtils.dp2px(radius));
        view.setBackground(drawable);
    }

    /**
     * 四角分别设置圆角的背景（左上、右上、右下、左下）
     */
    public static void setViewGradientDrawable(View view, int strokeWidth, int strokeColorRes,
                                               float topLeft, float topRight, float bottomRight,
                                               float bottomLeft, int solidColorRes) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = rectangle(view, SizeUtils.dp2px(strokeWidth), strokeColorRes, solidColorRes);
        // Each corner radius is converted from dp separately before being expanded into the
        // eight-value array.
        drawable.setCornerRadii(radii(SizeUtils.dp2px(topLeft), SizeUtils.dp2px(topRight),
                SizeUtils.dp2px(bottomRight), SizeUtils.dp2px(bottomLeft)));
        view.setBackground(drawable);
    }

    /**
     * 三色渐变背景
     *
     * @param gradientType GradientDrawable.LINEAR_GRADIENT(0) / RADIAL_GRADIENT / SWEEP_GRADIENT
     */
    public static void setViewGradientDrawable(View view, int strokeWidth, int strokeColorRes, int radius,
                                               int gradientType, int startColorRes, int centerColorRes,
                                               int endColorRes, GradientDrawable.Orientation orientation) {
        if (view == null) {
            return;
        }
        // The orientation gives the gradient direction; the three colors run start, center, end.
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{
                color(view, startColorRes), color(view, centerColorRes), color(view, endColorRes)});
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The gradient type changes how the colors spread; orientation only applies to the linear
        // type.
        drawable.setGradientType(gradientType);
        drawable.setCornerRadius(SizeUtils.dp2px(radius));
        if (strokeWidth > 0) {
            drawable.setStroke(SizeUtils.dp2px(strokeWidth), color(view, strokeColorRes));
        }
        view.setBackground(drawable);
    }

    /**
     * 四角分别设置圆角的背景，描边和圆角单位为 px（左上、右上、右下、左下）
     */
    public static void setViewGradientDrawablePx(View view, int strokeWidth, int strokeColorRes,
                                                 int topLeft, int topRight, int bottomRight,
                                                 int bottomLeft, int solidColorRes) {
        if (view == null) {
            return;
        }
        // Values go in unchanged because they are already pixels.
        GradientDrawable drawable = rectangle(view, strokeWidth, strokeColorRes, solidColorRes);
        drawable.setCornerRadii(radii(topLeft, topRight, bottomRight, bottomLeft));
        view.setBackground(drawable);
    }

    /**
     * Shared by the rectangle variants: solid fill plus an optional stroke whose width is already
     * in pixels.
     */
    private static GradientDrawable rectangle(View view, int strokePx, int strokeColorRes, int solidColorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color(view, solidColorRes));
        if (strokePx > 0) {
            drawable.setStroke(strokePx, color(view, strokeColorRes));
        }
        return drawable;
    }

    private static float[] radii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // GradientDrawable wants an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each value is repeated for round corners.
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    private static int color(View view, int colorRes) {
        // Resolves through the view's context, so themed or night-mode color resources apply.
        return colorRes == 0 ? Color.TRANSPARENT : ContextCompat.getColor(view.getContext(), colorRes);
    }
}
