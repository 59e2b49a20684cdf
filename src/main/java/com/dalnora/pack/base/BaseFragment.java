/*
 * Base fragment that sends page enter and leave events like the activity base, but only while the
 * fragment is visible to the user. Visibility changes arrive two ways: through onResume and
 * onPause when getUserVisibleHint is true, and through setUserVisibleHint when a pager switches
 * pages. pageId is cached in onCreate, so a setUserVisibleHint call before onCreate sends nothing.
 * startTime marks an open visit and is reset after each leave event.
 */
package com.dalnora.pack.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.SimpleImmersionFragment;

import java.util.HashMap;

import common.Logger;

import tracker.EventTracker;
import stats.PageTracker;

import immersion.ImmersionBarHelper;

public abstract class BaseFragment extends SimpleImmersionFragment {
    public static final String key_extra_scene_info = "local_click_from";
    public String pageId = "";
    public boolean isFirstEnter = true;
    protected long startTime = 0L;
    public String baseUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pageId = getPageId();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !TextUtils.isEmpty(pageId)) {
            leavePage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before enterPage runs, so even the first resume already sees false afterwards.
        isFirstEnter = false;
        if (getUserVisibleHint() && !TextUtils.isEmpty(pageId)) {
            enterPage();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!TextUtils.isEmpty(pageId)) {
            if (isVisibleToUser) {
                enterPage();
            } else {
                leavePage();
            }
        }
    }

    private void enterPage() {
        startTime = System.currentTimeMillis();
        Logger.log("BaseFragment", "enterPage:" + pageId);
        HashMap<String, String> params = new HashMap<>();
        // getParams is called on every enter and leave rather than cached, and each event gets a
        // new map so putExtraInfo changes stay local to it.
        if (getParams() != null) {
            params.putAll(getParams());
        }
        putExtraInfo(true, params);

        PageTracker.startPage(pageId);
        EventTracker.onEnter(pageId, params);
    }

    private void leavePage() {
        // A zero startTime means no visit is open, for example setUserVisibleHint(false) before
        // any enter, so no leave event is sent; the reset at the end makes a second leave for the
        // same visit do nothing.
        if (startTime == 0) return;
        HashMap<String, String> params = new HashMap<>();
        if (getParams() != null) {
            params.putAll(getParams());
        }
        putExtraInfo(false, params);
        long duration = System.currentTimeMillis() - startTime;
        Logger.log("BaseFragment", "leavePage:" + pageId + "===duration==" + duration + "======key_extra_scene_info===" + params.get(key_extra_scene_info));
        params.put("duration", String.valueOf(duration));
        EventTracker.onLeave(pageId, params);
        PageTracker.endPage(pageId, duration);
        startTime = 0L;
    }

    public abstract String getPageId();

    /**
     * Hook called with the per-event map, true on enter and false on leave.
     */
    public void putExtraInfo(boolean isEnterPage, HashMap<String, String> params) {

    }

    /**
     * Returning null sends events with only putExtraInfo values and, on leave, the duration.
     */
    public HashMap<String, String> getParams() {
        return null;
    }
    @Override
    public void initImmersionBar() {
        ImmersionBarHelper.with(this).statusBarDarkFont(true).init();

    }
}
