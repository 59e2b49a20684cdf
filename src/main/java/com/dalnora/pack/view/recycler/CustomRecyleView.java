package com.dalnora.pack.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside the task page's scroll view; the page turns its own nested scrolling off.
 */
public class CustomRecyleView extends RecyclerView {
    public CustomRecyleView(Context context) {
        super(context);
    }

    public CustomRecyleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
