/*
 * Shows a tappable no-network area whose tap is passed to a RefreshListener. The click handler is
 * set once in the constructor, and the listener can be set or replaced at any time.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The area shown when there is no network; tapping it asks the page to load again.
 */
public class NoNetFrameLayout extends FrameLayout {
    private RefreshListener refreshListener;

    public interface RefreshListener {
        void onRefresh();
    }

    public NoNetFrameLayout(Context context) {
        this(context, null);
    }

    public NoNetFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The listener is read at tap time, so taps before setRefreshListener, or with a null
        // listener, do nothing.
        setOnClickListener(v -> {
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
