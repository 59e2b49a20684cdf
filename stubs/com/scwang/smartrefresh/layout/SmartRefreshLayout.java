// Stands in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, not served
// by Maven Central): a container for one scrolling child. Pulling down while the child is at its top
// starts a refresh; pulling up at its end, or scrolling to its end, starts a load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (v.canScrollVertically(-1)) {
                    checkLoadMore(v);
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !content.canScrollVertically(-1) && !refreshing && !loading && listener != null) {
                refreshing = true;
                listener.onRefresh(this);
            } else if (dy < -touchSlop) {
                checkLoadMore(content);
            }
        }
        return false;
    }

    private void checkLoadMore(View content) {
        if (!content.canScrollVertically(1) && !loading && !refreshing && !noMoreData && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    /** Ends a refresh; more data may be loaded again. */
    public void finishRefresh() {
        refreshing = false;
        noMoreData = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    /** Ends a load-more after delayed ms; noMoreData stops further load-mores until a refresh. */
    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            loading = false;
            this.noMoreData = noMoreData;
        }, delayed);
    }
}
