/*
 * Builds a bottom tab bar whose tab set depends on the app status and the distribution channel.
 * There are two tabs (find and withdraw) when status is 1 and the channel matches one name, three
 * (video, money and withdraw) for another channel, and four otherwise. initTabs first fills
 * tabItems, then the matching build method inflates one weighted view per item, binds its icon,
 * label and badge, and selects a starting tab. Clicks go through selectTab, which marks the chosen
 * icon and label and switches the background, and then report the position to the listener.
 * tabItems and the child views share indexes, which selectTab and indexOfKey rely on.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnora.pack.R;
import com.dalnora.pack.utils.PlayerState;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import common.AppContext;
import common.ChannelUtils;

// 底部导航栏
public class BottomNavigationView extends LinearLayout {
    public final Context context;
    /**
     * Tab models in display order; after a build, item i is child i.
     */
    public List<TabItem> tabItems = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public int normalColor = 0;
    public int selectedColor = 0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        normalColor = getContext().getResources().getColor(R.color.index4_tab);
        selectedColor = getContext().getResources().getColor(R.color.text_color_red_main);
        initTabs();
    }

    /**
     * Each branch pairs an add method with its own build method, because each build's switch maps
     * positions to icons for that tab set. It is called once from the constructor; a second call
     * would append to tabItems while only the children are reset.
     */
    public void initTabs(){
        if (AppConfig.status == 1 && ChannelUtils.getChannel(AppContext.getContext()).equals("huawei")){
            // 华为渠道
            addFindWithdrawTabs();
            buildFindWithdrawViews();
        } else {
            if (ChannelUtils.getChannel(AppContext.getContext()).equals("t-qssj-ks-kh")){
                addVideoMoneyTabs();
                buildVideoViews();
            } else {
                addFourTabs();
                buildTabViews();
            }
        }
    }

    /**
     * Keys set here are what indexOfKey and setRedCount match on; positions are reassigned by the
     * build step anyway.
     */
    public final void addFourTabs(){
        TabItem tabItem1 = new TabItem(getContext().getString(R.string.title_find));
        tabItem1.position = 0;
        tabItem1.key = "key_find_page";
        tabItems.add(tabItem1);

        TabItem tabItem2 = new TabItem(getContext().getString(R.string.title_video));
        tabItem2.position = 1;
        tabItem2.key = "key_video_page";
        tabItems.add(tabItem2);

        TabItem tabItem3 = new TabItem(getContext().getString(R.string.title_money));
        tabItem3.position = 2;
        tabItem3.key = "key_money_page";
        tabItems.add(tabItem3);

        TabItem tabItem4 = new TabItem(getContext().getString(R.string.title_withdraw));
        tabItem4.position = 3;
        tabItem4.key = "key_withdraw_page";
        tabItems.add(tabItem4);
    }

    public final void addVideoMoneyTabs(){
        TabItem tabItem1 = new TabItem(getContext().getString(R.string.title_video));
        tabItem1.position = 0;
        tabItem1.key = "key_video_page";
        tabItems.add(tabItem1);

        TabItem tabItem2 = new TabItem(getContext().getString(R.string.title_money));
        tabItem2.position = 1;
        tabItem2.key = "key_money_page";
        tabItems.add(tabItem2);

        TabItem tabItem3 = new TabItem(getContext().getString(R.string.title_withdraw));
        tabItem3.position = 2;
        tabItem3.key = "key_withdraw_page";
        tabItems.add(tabItem3);
    }

    public final void addFindWithdrawTabs(){
        TabItem tabItem1 = new TabItem(getContext().getString(R.string.title_find_short));
        tabItem1.position = 0;
        tabItem1.key = "key_find_page";
        tabItems.add(tabItem1);

        TabItem tabItem4 = new TabItem(getContext().getString(R.string.title_withdraw));
        tabItem4.position = 1;
        tabItem4.key = "key_withdraw_page";
        tabItems.add(tabItem4);
    }

    /**
     * Label, position and key of one tab, plus the views a build method fills in; itemView stays
     * null until then, which refreshWithdrawBadge checks.
     */
    public class TabItem {
        public String label;
        public int position;
        public String key;

        public View itemView;
        public ImageView icon;
        public TextView title;
        public TextView badge;

        public TabItem(String label) {
            this.label = label;
        }
    }

    // 四个
    public void buildTabViews(){
        removeAllViews();
        int index = 0;
        for (TabItem vh : tabItems) {
            /** 初始化view */
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_tab_item, null);
            vh.itemView = itemView;
            vh.icon = itemView.findViewById(R.id.bottom_tab_icon);
            vh.title = itemView.findViewById(R.id.bottom_tab_label);
            vh.badge = itemView.findViewById(R.id.bottom_tab_badge);

            vh.position = index;
            vh.title.setText(vh.label);

            // Icons are chosen by position, not key, so this switch must match the order used by
            // addFourTabs.
            switch (vh.position) {
                case 0:
                    vh.icon.setImageResource(R.drawable.tab_find_selector);
                    break;

                case 1:
                    vh.icon.setImageResource(R.drawable.tab_video_selector);
                    break;

                case 2:
                    vh.icon.setImageResource(R.drawable.tab_money_selector);
                    break;

                case 3:
                    if (AppConfig.status == 1){
                        vh.icon.setImageResource(R.drawable.tab_withdraw_selector);
                    } else {
                        vh.icon.setImageResource(R.drawable.tab_withdraw_selector);
                    }
                    break;
            }

            // The lambda captures this tab's item, so each click reports that tab's current
            // position.
            itemView.setOnClickListener(v -> onTabClick(vh, v));

            // Both sizes are MATCH_PARENT (-1) with weight 1, so all tabs share the bar equally
            // along its orientation.
            LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.weight = 1;
            addView(itemView, layoutParams);

            index++;
        }
        selectTab(1);
    }

    // 两个
    public void buildFindWithdrawViews(){
        removeAllViews();
        int index = 0;
        for (TabItem vh : tabItems) {
            /** 初始化view */
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_tab_item, null);
            vh.itemView = itemView;
            vh.icon = itemView.findViewById(R.id.bottom_tab_icon);
            vh.title = itemView.findViewById(R.id.bottom_tab_label);
            vh.badge = itemView.findViewById(R.id.bottom_tab_badge);

            vh.position = index;
            vh.title.setText(vh.label);

            switch (vh.position) {
                case 0:
                    vh.icon.setImageResource(R.drawable.tab_find_selector);
                    break;

                case 1:
                    if (AppConfig.status == 1){
                        vh.icon.setImageResource(R.drawable.tab_withdraw_selector);
                    } else {
                        vh.icon.setImageResource(R.drawable.tab_withdraw_selector);
                    }
                    break;
            }

            itemView.setOnClickListener(v -> onFindTabClick(vh, v));

            LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.weight = 1;
            addView(itemView, layoutParams);

            index++;
        }
        selectTab(0);
    }

    // 三个
    public void buildVideoViews(){
        removeAllViews();
        int index = 0;
        for (TabItem vh : tabItems) {
            /** 初始化view */
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_tab_item, null);
            vh.itemView = itemView;
            vh.icon = itemView.findViewById(R.id.bottom_tab_icon);
            vh.title = itemView.findViewById(R.id.bottom_tab_label);
            vh.badge = itemView.findViewById(R.id.bottom_tab_badge);

            vh.position = index;
            vh.title.setText(vh.label);

            switch (vh.position) {
                case 0:
                    vh.icon.setImageResource(R.drawable.tab_video_selector);
                    break;

                case 1:
                    vh.icon.setImageResource(R.drawable.tab_money_selector);
                    break;

                case 2:
                    if (AppConfig.status == 1){
                        vh.icon.setImageResource(R.drawable.tab_withdraw_selector);
                    } else {
                        vh.icon.setImageResource(R.drawable.tab_withdraw_selector);
                    }
                    break;
            }

            itemView.setOnClickListener(v -> onVideoTabClick(vh, v));

            LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.weight = 1;
            addView(itemView, layoutParams);

            index++;
        }
        selectTab(0);
    }

    /**
     * Scans only as many items as there are child views, so before a build nothing matches. An
     * unknown key returns 0, the first tab, rather than -1; for example, "key_find_page" in the
     * three-tab set gives 0.
     */
    public int indexOfKey(String key){
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TabItem vh = tabItems.get(i);
            if (vh.key.equals(key)){
                return i;
            }
        }
        return 0;
    }

    /**
     * -1 is treated as 0. Choosing position 0 makes the background black, any other position makes
     * it white, and an out-of-range position deselects every tab while leaving the background as
     * it was.
     */
    public void selectTab(int position) {
        int count = getChildCount();
        if (position == -1) {
            position = 0;
        }
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                TabItem vh = tabItems.get(i);
                if (i == position) {
                    vh.icon.setSelected(true);
                    vh.title.setSelected(true);
                    if (position == 0){
                        setBackgroundColor(Color.BLACK);
                    } else {
                        setBackgroundColor(Color.WHITE);
                    }
                } else {
                    vh.icon.setSelected(false);
                    vh.title.setSelected(false);
                }
            }
        }
    }

    /**
     * The money tab shows the count from PlayerState.getBubbleCount() and hides the badge at 0 or
     * below. The withdraw tab shows a badge with no text while getBubbleFlag() is positive. Other
     * keys are left untouched.
     */
    private void setRedCount(TabItem vh) {
        if (vh.key.equals("key_money_page")){
            int count = PlayerState.getBubbleCount();
            if (count > 0) {
                vh.badge.setVisibility(View.VISIBLE);
                vh.badge.setText(String.valueOf(count));
            } else {
                vh.badge.setVisibility(View.GONE);
            }
        } else if (vh.key.equals("key_withdraw_page")){
            if (PlayerState.getBubbleFlag() > 0) {
                vh.badge.setVisibility(View.VISIBLE);
            } else {
                vh.badge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Selection is updated before the listener runs; with no listener set, only the visuals
     * change.
     */
    private void onTabClick(TabItem tabItem, View v) {
        selectTab(tabItem.position);
        if (onItemClickListener != null) {
            onItemClickListener.onClick(tabItem.position);
        }
    }

    private void onFindTabClick(TabItem tabItem, View v) {
        selectTab(tabItem.position);
        if (onItemClickListener != null) {
            onItemClickListener.onClick(tabItem.position);
        }
    }

    private void onVideoTabClick(TabItem tabItem, View v) {
        selectTab(tabItem.position);
        if (onItemClickListener != null) {
            onItemClickListener.onClick(tabItem.position);
        }
    }

    /**
     * Does nothing when status is 1. Otherwise it refreshes the badge only on built items keyed
     * for withdraw, so the money badge is not updated here.
     */
    public void refreshWithdrawBadge(){
        if (AppConfig.status == 1) return;
        for (TabItem vh : tabItems) {
            if (vh.itemView != null) {
                if (vh.key.equals("key_withdraw_page")){
                    setRedCount(vh);
                }
            }
        }
    }

    /**
     * Receives the clicked tab's position, not its key, so the same index means different pages in
     * each tab set; in the three-tab set, 0 is video.
     */
    public interface OnItemClickListener {
        public void onClick(int index);
    }
}
