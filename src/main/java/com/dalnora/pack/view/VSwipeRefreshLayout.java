/*
 * Adds no behaviour to SwipeRefreshLayout. Both constructors reach the two-argument super
 * constructor, so it acts the same whether inflated from a layout or built in code.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh over the vertical episode and feed pagers.
 */
public class VSwipeRefreshLayout extends SwipeRefreshLayout {

    public VSwipeRefreshLayout(Context context) {
        // A null attribute set means the default SwipeRefreshLayout styling.
        this(context, null);
    }

    public VSwipeRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
