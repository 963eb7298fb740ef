/*
 * Draws dividers for a RecyclerView in two steps: getItemOffsets reserves gaps around each item,
 * and onDraw paints mPaint's color into those gaps. Both steps branch on mOrientation the same
 * way, and mDrawBottomLine makes both skip the last adapter item, except in grid mode where it is
 * ignored. Any orientation other than 1 or 2 gives horizontal lines under each item.
 */
package com.elsadex.amt.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线
 * orientation: 0 横线（纵向列表的行间），1 竖线（横向列表的列间），2 网格（行列间等距）
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Orientation 0 has no constant of its own; it is handled as the else branch.
     */
    private static final int VERTICAL_LINE = 1;
    private static final int GRID = 2;

    private final int mOrientation;
    /**
     * Divider thickness in pixels, used as given without dp conversion.
     */
    private final int mDividerHeight;
    private final Paint mPaint;
    /** 最后一项之后是否也画分割线 */
    private boolean mDrawBottomLine = true;

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        // A solid fill paint; only its color comes from the constructor.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setDrawBottomLine(boolean drawBottomLine) {
        mDrawBottomLine = drawBottomLine;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound have no adapter position and get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // In grid mode the layout manager must be a GridLayoutManager; otherwise spanCount is 1
        // and every item counts as a single column.
        if (mOrientation == GRID) {
            int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
            // Assumes each item takes one span; column is the item's index within its row.
            int column = position % spanCount;
            // Splits the gaps so every column gets the same total inset. With spanCount 3 and
            // divider 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and 20/0, so each loses 20
            // px.
            outRect.left = column * mDividerHeight / spanCount;
            outRect.right = mDividerHeight - (column + 1) * mDividerHeight / spanCount;
            // Only rows after the first get a top gap; the first row sits flush with the top.
            outRect.top = position >= spanCount ? mDividerHeight : 0;
            return;
        }
        // With mDrawBottomLine off, the last item gets no gap and onDraw skips it too.
        if (!mDrawBottomLine && isLast(parent, position)) {
            return;
        }
        if (mOrientation == VERTICAL_LINE) {
            // Gap on the right of each item for lists that scroll horizontally.
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            // Gap below each item for vertical lists.
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are drawn, so dividers exist just for items on screen.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == GRID) {
                // Grid bottom strip starts below the child's margin and runs one divider width
                // past its right edge to fill the corner where strips cross.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight() + mDividerHeight, top + mDividerHeight, mPaint);
                int left = child.getRight() + params.rightMargin;
                // Grid vertical strip to the right of the child, as tall as the child.
                c.drawRect(left, child.getTop(), left + mDividerHeight, child.getBottom(), mPaint);
                continue;
            }
            if (!mDrawBottomLine && isLast(parent, position)) {
                continue;
            }
            // The vertical line spans the parent's full inner height, not just the child's.
            if (mOrientation == VERTICAL_LINE) {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            } else {
                // The horizontal line spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerHeight, mPaint);
            }
        }
    }

    /**
     * False when no adapter is set, so nothing is treated as last.
     */
    private boolean isLast(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter != null && position == adapter.getItemCount() - 1;
    }
}
