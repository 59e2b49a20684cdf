/*
 * Hosts the home screen's bottom tabs over one fragment container, keeping one fragment per tab
 * key and switching tabs by hiding and showing instead of replacing. Taps on the navigation view,
 * the intent's "page" extra at creation and EventBus MessageEvents with code 2 all go through
 * showTab. showTab records the previous tab in lastTabPos and marks the new fragment visible only
 * after its transaction commits. The activity registers with EventBus in onCreate and unregisters
 * in onDestroy.
 */
package com.dalnora.pack;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.fragment.TheaterFragment;
import com.dalnora.pack.fragment.my.MyFragment;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.video.VideoFindFragment;
import com.dalnora.pack.view.BottomNavigationView;
import com.velbelia.hsdj.R;

import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen: the bottom tabs over one fragment container. A tab is chosen by a tap, by the
 * intent's "page" key, or by MessageEvent(2, key) from anywhere in the app.
 */
public class HomeActivity extends AppBaseActivity {
    public static boolean isAdInit = false;
    /**
     * Index of the tab shown before the current one; it is static, so it outlives this activity
     * instance.
     */
    public static int lastTabPos = 0;
    public static boolean isShowWdGuide = true;

    private BottomNavigationView bottomNavigation;
    /**
     * Fragments already added, by tab key; each tab's fragment is built once and later only shown
     * or hidden.
     */
    private final Map<String, Fragment> fragments = new HashMap<>();
    private Fragment current;
    /**
     * Starts at -1, so the first showTab call never matches it and never writes lastTabPos.
     */
    private int currentTab = -1;

    @Override
    public String getPageId() {
        return "p_home";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAdInit = true;
        setContentView(R.layout.activity_home);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnItemClickListener(this::showTab);
        EventBus.getDefault().register(this);
        // Defaults to the last tab whose icon the layout marks as selected, or tab 0 if none is.
        int start = 0;
        for (int i = 0; i < bottomNavigation.getChildCount(); i++) {
            if (bottomNavigation.tabItems.get(i).icon.isSelected()) {
                start = i;
            }
        }
        String page = getIntent().getStringExtra("page");
        showTab(page != null ? bottomNavigation.indexOfKey(page) : start);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.messageCode == 2) {
            showTab(bottomNavigation.indexOfKey(event.value));
        }
    }

    public void showTab(int index) {
        // Choosing the tab already shown does nothing, so no transaction runs and no second
        // fragment is added.
        if (index == currentTab) {
            return;
        }
        if (currentTab >= 0) {
            lastTabPos = currentTab;
        }
        currentTab = index;
        bottomNavigation.selectTab(index);
        String key = bottomNavigation.tabItems.get(index).key;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            // The outgoing fragment is told it is no longer visible before it is hidden.
            current.setUserVisibleHint(false);
            transaction.hide(current);
        }
        Fragment fragment = fragments.get(key);
        if (fragment == null) {
            fragment = createFragment(key);
            if (fragment != null) {
                fragments.put(key, fragment);
                transaction.add(R.id.fragment_container, fragment, key);
            }
        } else {
            transaction.show(fragment);
        }
        current = fragment;
        // Committed synchronously so the new fragment is attached before it is marked visible
        // below; state loss is allowed so a switch after the state is saved does not throw.
        transaction.commitNowAllowingStateLoss();
        if (fragment != null) {
            fragment.setUserVisibleHint(true);
        }
    }

    private Fragment createFragment(String key) {
        // Maps tab keys to fragments; an unknown key gives null, and showTab then hides the
        // current tab, leaves the container empty and sets current to null.
        switch (key) {
            case "key_find_page":
                return new VideoFindFragment();
            case "key_video_page":
                return new TheaterFragment();
            case "key_money_page":
                return new TaskFragment();
            case "key_withdraw_page":
                return new MyFragment();
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
