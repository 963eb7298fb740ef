/*
 * Grid layout manager whose RecyclerView never scrolls vertically. Every constructor passes its
 * arguments straight to GridLayoutManager.
 */
package com.elsadex.amt.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollGridLayoutManager
        extends GridLayoutManager {
    public NoScrollGridLayoutManager(Context context, AttributeSet attributeSet, int i,
                                     int i2) {
        super(context, attributeSet, i, i2);
    }

    public NoScrollGridLayoutManager(Context context, int i) {
        super(context, i);
    }

    public NoScrollGridLayoutManager(Context context, int i, int i2, boolean z) {
        super(context, i, i2, z);
    }

    /**
     * Returning false makes RecyclerView ignore vertical drags and flings. Horizontal scrolling
     * keeps the inherited behaviour.
     */
    public boolean canScrollVertically() {
        return false;
    }
}
