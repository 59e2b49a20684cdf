/*
 * Scrolls a looping barrage of withdrawal notices across the screen. loadScrollMessages posts to
 * the server, and on a reply with code 1 it calls stopAndClear to remove the old batch. It then
 * calls addItemView once per entry, placing each row in activeViews at a random vertical slot, and
 * startBarrage queues one handler message per row. The handler animates the row at index msg.what
 * across the screen width plus the row's own width, starting from where onLayout parked it off the
 * entry side. When the last child's animation ends while running is set, the same mode is fetched
 * again, and pendingStart and running control whether rows are queued and replies applied.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.lottery.ScrollEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import common.Logger;
import common.ImageLoader;

import app.net.NetworkUtils;

public class BarrageView2 extends RelativeLayout {
    public Context context;
    /**
     * Entries of the most recently applied reply, taken from the pop list or the plain list
     * according to the mode of that request.
     */
    public List<ScrollEntry.DataDTO.MoneyListDTO> moneyList;
    public enum XCAction {
        SHOW,
        HIDE,
    }

    public enum XCDirection {
        FROM_RIGHT_TO_LEFT,
        FORM_LEFT_TO_RIGHT,
    }

    /**
     * Read both by onLayout, to choose the parking side, and by the handler, to choose the sign of
     * the movement, so the two only agree if it is not changed while rows are on screen.
     */
    public XCDirection direction;
    public int screenWidth;
    /**
     * Rows of the current batch, where list index equals the msg.what used to animate that row, so
     * the order must stay fixed while messages are pending.
     */
    public List<View> activeViews;
    /**
     * Only element 0 is ever animated, by a message whose what is -1.
     */
    public List<View> spareViews;
    public Random random;
    public boolean popMoneyMode;
    /**
     * Number of slots drawn from, which must not exceed slotMargins.length (4) or addItemView
     * indexes past the array.
     */
    public int slotCount;
    /**
     * Top margins in pixels, one per slot.
     */
    public int[] slotMargins = new int[]{100, 300, 150, 200};

    /**
     * Animation length in ms; the handler picks an index as rand % length, so with a single entry
     * every row takes 9000 ms.
     */
    public int[] durations = new int[]{9000};
    public int[] fallbackDurations = new int[]{6000};
    /**
     * Row 0 is queued at 500 ms and row i at i * 6000 ms, so rows 1, 2 and 3 start at 6000, 12000
     * and 18000 ms.
     */
    public int messageInterval = 6000;
    /**
     * Slot of the previously added row; addItemView never reuses it for the next row, so two rows
     * added in a row get different heights.
     */
    public int lastSlot = 0;
    public ViewPropertyAnimator animator;

    /**
     * Set when startBarrage should queue the current rows; startBarrage clears it after queuing,
     * and stopAndClear and each applied reply set it again.
     */
    public boolean pendingStart = true;
    /**
     * Gates both the reload on animation end and whether a server reply is applied.
     */
    public boolean running = false;

    public BarrageView2(Context context) {
        this(context, null, 0);
    }

    public BarrageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        direction = XCDirection.FROM_RIGHT_TO_LEFT;
        // Four slots, one for each slotMargins entry.
        slotCount = 4;
        initState();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            final int index = msg.what;
            if (index == -1) {
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    // Moves by screen width plus view width, so a view parked just past one edge
                    // ends just past the other; for a 1080 px screen and a 600 px view that is
                    // -1680 px.
                    animator = spareViews.get(0).animate().translationXBy(-(screenWidth + spareViews.get(0).getWidth()));
                } else {
                    animator = spareViews.get(0).animate().translationXBy(screenWidth + spareViews.get(0).getWidth());
                }
            } else {
                int width = 0;
                // A row not yet measured reports width 0, so 800 px is used instead to still carry
                // it fully off screen.
                if (activeViews.get(index).getWidth() == 0) {
                    width = 800;
                } else {
                    width = activeViews.get(index).getWidth();
                }
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    animator = activeViews.get(index).animate().translationXBy(-(screenWidth + width));
                } else {
                    animator = activeViews.get(index).animate().translationXBy(screenWidth + width);
                }
            }

            //随机设置一个速度
            int rand = new Random(System.currentTimeMillis()).nextInt(100);
            final int durationIndex = rand % (durations.length);

            animator.setDuration(durations[durationIndex]);
            // A linear interpolator keeps the speed constant, so rows with equal durations move at
            // the same pace and do not catch up with each other.
            animator.setInterpolator(new LinearInterpolator());
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (index == -1) {
                        removeView(spareViews.get(0));
                        spareViews.get(0).clearAnimation();
                    } else {
                        // The row is detached from the layout but stays in activeViews, so its
                        // index keeps matching msg.what until the next batch clears the list.
                        removeView(activeViews.get(index));
                        activeViews.get(index).clearAnimation();
                        // Once the last child has gone, the next batch is fetched in the same
                        // mode, which keeps the barrage looping until stopAndClear.
                        if (getChildCount() == 0 && running) {
                            loadScrollMessages(popMoneyMode);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    };

    /**
     * Width of the default display in pixels, not of this view; rows travel that distance plus
     * their own width.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Replaces both view lists, so it belongs before any rows are added, as the constructor calls
     * it.
     */
    public final void initState() {
        screenWidth = getScreenWidth();
        activeViews = new ArrayList<>();
        spareViews = new ArrayList<>();
        random = new Random();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 将子view摆放在其滚入一侧的屏幕外
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.leftMargin <= 0) {
                if (direction == XCDirection.FORM_LEFT_TO_RIGHT) {
                    child.layout(-child.getMeasuredWidth(), params.topMargin, 0, params.topMargin + child.getMeasuredHeight());
                } else {
                    child.layout(screenWidth, params.topMargin, child.getMeasuredWidth() + screenWidth, params.topMargin + child.getMeasuredHeight());
                }
            }
        }
    }

    public void setDirection(XCDirection direction) {
        this.direction = direction;
    }

    /**
     * Fades the view in and, only while pendingStart is set, queues one delayed message per row;
     * an empty activeViews queues nothing. running is set in every case.
     */
    public void startBarrage() {
        animateVisibility(XCAction.SHOW);
        if (pendingStart) {
            for (int i = 0; i < activeViews.size(); i++) {
                if (i == 0) {
                    handler.sendEmptyMessageDelayed(i, 500);
                } else {
                    handler.sendEmptyMessageDelayed(i, i * messageInterval);
                }
            }
            pendingStart = false;
        }
        running = true;
    }

    /**
     * Plays an alpha animation on the whole view, 400 ms to hide and 1000 ms to show, and sets the
     * final visibility only when it ends.
     */
    public final void animateVisibility(final XCAction action) {
        AlphaAnimation alphaAnimation;
        if (action == XCAction.HIDE) {
            alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(400);
        } else {
            alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(1000);
        }
        startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (action == XCAction.HIDE) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 加载滚动消息
     */
    public void loadScrollMessages(boolean b) {
        // Stored so that the reload started when the last row finishes uses the same list.
        popMoneyMode = b;
        String url = "http://api.example/behaviors/scroll_msg";
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(context);
        // Returns before running is touched, so a stopped barrage stays stopped and the current
        // rows stay on screen.
        if (!networkAvailable){
            return;
        }
        // Cleared by stopAndClear, so a reply that arrives after a stop is dropped.
        running = true;
        // The callback runs later; it reads the captured b, so the list chosen matches this
        // request even if a later call changed popMoneyMode.
        RetrofitHttpManager.post(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.e(e);
                Logger.d("BarrageView2", "onError question=e " + e);
            }
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.d("BarrageView2", "scroll info" + response);
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt("code");
                    // Only code 1 replaces the batch, unless stopped meanwhile; other codes and
                    // error callbacks leave the current views as they are. A missing list throws
                    // inside the try and is only logged.
                    if (code == 1 && running) {
                        ScrollEntry s = GsonUtils.getGson().fromJson(response, ScrollEntry.class);
                        ScrollEntry.DataDTO entry = s.getData();
                        if (b) {
                            moneyList = entry.getPop_money_list();
                        } else {
                            moneyList = entry.getMoney_list();
                        }
                        // The previous batch is stopped and removed first, the view staying shown.
                        // Indexes restart at 0 so that they match the msg.what values startBarrage
                        // sends.
                        stopAndClear();
                        // stopAndClear set the view GONE; this makes it visible again right away,
                        // before startBarrage fades it in.
                        setVisibility(VISIBLE);
                        activeViews.clear();
                        // An empty list adds no rows, so startBarrage queues nothing and the loop
                        // pauses until another load is started.
                        for (int i = 0; i < moneyList.size(); i++) {
                            addItemView(i, moneyList.get(i));
                        }
                        pendingStart = true;
                        startBarrage();
                    }
                } catch (Exception e) {
                    Logger.e("BarrageView2", e);
                }
            }
        });
    }

    /**
     * Inflates one row that congratulates the named user on a withdrawal arriving, with the amount
     * in red, and loads the avatar with a placeholder. The row is added both as a child and to the
     * end of activeViews, which gives its message index.
     */
    public void addItemView(int index, ScrollEntry.DataDTO.MoneyListDTO item) {
        View child = View.inflate(getContext(), R.layout.item_msg, null);
        ImageView head = child.findViewById(R.id.iv_head);
        TextView content = child.findViewById(R.id.tv_content);
        content.setText(Html.fromHtml("恭喜 " + item.getName() + " 提现到账<font color = '#FF0000'>" + item.getMoney() + "元</font>"));
        ImageLoader.load(head, item.getHead(), R.drawable.bg_placeholder_person);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Redraws until the slot differs from lastSlot; for example, nextInt returning 57 gives 57
        // % 4 = 1, which is a 300 px top margin.
        int slot = (random.nextInt(100)) % slotCount;
        while (slot == lastSlot) {
            slot = (random.nextInt(100)) % slotCount;
        }
        // 控制消息显示的高度
        layoutParams.topMargin = slotMargins[slot];
        lastSlot = slot;
        child.setLayoutParams(layoutParams);
        child.setPadding(0, 2, 40, 2);
        addView(child);
        activeViews.add(child);
    }

    /**
     * Cancels and detaches every row and spare view, then sets pendingStart so the next
     * startBarrage queues again. Both lists keep their entries; loadScrollMessages clears
     * activeViews afterwards.
     */
    public void stopAndClear() {
        // 暂停，清空所有消息
        // Cleared first, so the end callbacks that cancel fires load no new batch.
        running = false;
        setVisibility(GONE);
        for (int i = 0; i < activeViews.size(); i++) {
            ViewPropertyAnimator animInfo = activeViews.get(i).animate();
            if (animInfo != null) {
                animInfo.cancel();
            }
            Animation anim = activeViews.get(i).getAnimation();
            if (anim != null) {
                anim.cancel();
            }
            activeViews.get(i).clearAnimation();
            removeView(activeViews.get(i));
            // Only messages whose what matches a current row index are removed, so a pending -1
            // message stays queued.
            handler.removeMessages(i);
        }
        for (int i = 0; i < spareViews.size(); i++) {
            ViewPropertyAnimator animInfo = spareViews.get(i).animate();
            if (animInfo != null) {
                animInfo.cancel();
            }
            Animation anim = spareViews.get(i).getAnimation();
            if (anim != null) {
                anim.cancel();
            }
            spareViews.get(i).clearAnimation();
            removeView(spareViews.get(i));
        }
        pendingStart = true;
    }

    /**
     * Reloads in plain mode, using the money list rather than the pop list.
     */
    public void refresh() {
        loadScrollMessages(false);
    }
}
