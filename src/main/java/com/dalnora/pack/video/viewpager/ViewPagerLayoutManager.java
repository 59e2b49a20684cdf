/*
 * Runs a PagerSnapHelper and a child attach listener on whichever RecyclerView it is attached to,
 * and removes the attach listener again on detach. scrollVerticallyBy keeps the last scroll delta
 * in drift, which the detach callback reads to tell the direction of travel. onScrollStateChanged
 * records the snapped page when a drag starts and reports a selection only when the list settles
 * on a different page. The listener can be set at any time, since every callback checks it for
 * null when it fires.
 */
package com.dalnora.pack.video.viewpager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.ViewPagerListener;

/**
 * Shows one full page at a time (a PagerSnapHelper snaps each swipe to a page) and reports the
 * pages to a ViewPagerListener: onInitComplete when the first page appears, onPageSelected when
 * scrolling settles on another page (isBottom on the last one), onPageRelease when a page leaves
 * the screen (isNext when the list moved forward).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private ViewPagerListener listener;
    /**
     * Never reset, so onInitComplete fires only for the first child attached while a listener is
     * set, even if the view is later detached and attached again.
     */
    private boolean initDone;
    /**
     * Starts with no position, so the first idle state on any page counts as a new selection.
     */
    private int selected = RecyclerView.NO_POSITION;
    /**
     * The last vertical delta passed in: positive when the list moved forward, negative when it
     * moved back.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (listener != null && !initDone) {
                initDone = true;
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (listener != null) {
                // A delta of zero also counts as moving forward, because the test is greater than
                // or equal to zero.
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(ViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper makes each fling or drag end on a whole page, which is what lets
        // findSnapView name one current page.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        View page = snapHelper.findSnapView(this);
        // With no snap view, for example while the list is empty, the state change is ignored.
        if (page == null) return;
        int position = getPosition(page);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Recording the page when a drag begins means a swipe that returns to the same page
            // reports nothing at idle.
            selected = position;
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && position != selected) {
            selected = position;
            if (listener != null) {
                // Example: a drag starting on page 3 sets selected to 3; settling on page 4 of 5
                // reports onPageSelected(4, true), since 4 equals the item count minus one.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before scrolling, so detach callbacks raised during this scroll
        // already see the new direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
