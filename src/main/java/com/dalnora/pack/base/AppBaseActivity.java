/*
 * Base activity that gives every screen page-view tracking, origin extras, account registration
 * for auto-login, phone-state permission handling and touch reporting. onCreate reads the from and
 * extra-info extras written by setFrom, registers with AccountManager unless the first-launch pref
 * is still set, and caches pageId and the report params. Each onResume then sends an enter event
 * and each onPause a leave event carrying the milliseconds in between; both are skipped when
 * getPageId returned an empty id. Subclasses supply the id and can add fixed values through
 * getReportParams or per-event values through putExtraInfo.
 */
package com.dalnora.pack.base;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.lib.anti.AntiBaseActivity;

import com.dalnora.pack.HomeActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import account.AccountManager;
import util.PhoneStateAccess;
import common.Logger;
import util.PrefsHelper;

import tracker.EventTracker;
import stats.PageTracker;

import immersion.ImmersionBarHelper;

import device.TouchTracker;

import permissionannotation.PermissionDenied;
import permissionannotation.PermissionGranted;
import permissionannotation.PermissionNeverAsk;

import permission.PermissionRequester;
import permission.PermissionResultDispatcher;

public abstract class AppBaseActivity extends AntiBaseActivity {

    public static final String key_from = "key_from";
    public static final String key_extra_info = "key_extra_info";
    public String mFrom = "";
    public String pageId = "";
    public boolean isAdx = false;
    /**
     * Cleared at the end of the first onResume, so a subclass that calls super.onResume first
     * already sees false and must read it before that call.
     */
    protected boolean isFirstResume = true;
    protected boolean isOnResume = true;
    private String extraInfo = "";
    private long resumeTime = -1;
    protected HashMap<String, String> params = null;
    protected long startTime = 0L;
    public static final int PHONESTATUS_PERMISSION_REQUEST_CODE = 0x1001;
    public static final String key_extra_scene_info = "local_click_from";
    /**
     * Static and shared by all subclasses: holds the class name of the most recently resumed
     * activity and is not cleared on pause or destroy.
     */
    public static String currentActivityName="";

    public abstract String getPageId();

    /**
     * Hook called with a fresh copy of the cached params, true on enter and false on leave;
     * anything put here reaches only that one event.
     */
    public void putExtraInfo(boolean isEnterPage, HashMap<String, String> params) {

    }

    /**
     * Read once in onCreate; returning null means enter and leave events carry no fixed values.
     */
    public HashMap<String, String> getReportParams() {
        return null;
    }
    /**
     * Stores from under key_from and flattens params into a JSON array of one-key objects, so
     * {"tab":"2"} becomes [{"tab":"2"}]. A null or empty map writes no extra-info, and a null
     * intent only gets logged. getExtraInfo reverses this encoding.
     */
    public static void setFrom(Intent intent, String from, Map<String, String> params) {
        Logger.log("setFrom", "from=" + from);
        if (intent != null) {
            intent.putExtra(key_from, from);
        }
        if (params != null) {
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            JSONArray jsonArray = new JSONArray();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                JSONObject object = new JSONObject();
                try {
                    object.put(key, value);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonArray.length() > 0) {
                Logger.log(AppBaseActivity.class.getSimpleName(), "setFrom from=" + from + "   result=" + jsonArray.toString());
                if (intent != null) {
                    intent.putExtra(key_extra_info, jsonArray.toString());
                }
            }
        }
    }
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*设置沉浸式状态栏*/
        Logger.logStep("onCreate  setStatusBar start-------------");

        initImmersionBar();
        Logger.logStep("onCreate  setStatusBar end-------------");
        // Either extra may be null when the launcher never called setFrom; getExtraInfo checks
        // both with TextUtils.isEmpty.
        if (getIntent() != null) {
            extraInfo = getIntent().getStringExtra(key_extra_info);
            mFrom = getIntent().getStringExtra(key_from);
        }
        //第一次启动不需要自动登录
        if (!PrefsHelper.getBoolean("is_first_enter", true)) {
            AccountManager.getInstance().addActivity(this);
            AccountManager.getInstance().tryAutoLogin(0);
        }
        // Read after super.onCreate and cached, so later changes to getPageId or getReportParams
        // are not seen by tracking.
        this.pageId = getPageId();
        params = getReportParams();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //第一次启动不需要自动登录
        if (!PrefsHelper.getBoolean("is_first_enter", true)) {
            AccountManager.getInstance().removeActivity(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivityName = getClass().getName();
        resumeTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(pageId)) {
            enterPage();
        }
        isFirstResume = false;
        isOnResume = true;
    }




    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(pageId)) {
            leavePage();
        }
        isOnResume = false;
    }

    /**
     * Copies the cached params into a new map so putExtraInfo cannot alter them, and sets
     * startTime, which leavePage uses as the start of the visit.
     */
    private void enterPage() {
        startTime = System.currentTimeMillis();
        Logger.log("AppBaseActivity", "enterPage:" + pageId);
        HashMap<String, String> enterParams = new HashMap<>();
        if (params != null) {
            enterParams.putAll(params);
        }
        putExtraInfo(true, enterParams);
        EventTracker.onEnter(pageId, enterParams);
        PageTracker.startPage(pageId);
        Logger.log("AppBaseActivity enterPage params", enterParams.toString());
    }

    private void leavePage() {
        HashMap<String, String> params = new HashMap<>();
        if (this.params != null) {
            params.putAll(this.params);
        }
        putExtraInfo(false, params);
        // Entering at 10000 ms and leaving at 13500 ms reports "3500" under duration.
        long duration = System.currentTimeMillis() - startTime;
        Logger.log("AppBaseActivity", "leavePage:" + pageId + "===duration==" + duration + "======key_extra_scene_info===" + params.get(key_extra_scene_info));
        params.put("duration", String.valueOf(duration));
        EventTracker.onLeave(pageId, params);
        PageTracker.endPage(pageId, duration);
        Logger.log("AppBaseActivity leavePage params", params.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is routed to the annotated handlers below; other codes reach only
        // the super call.
        if (requestCode == PHONESTATUS_PERMISSION_REQUEST_CODE) {
            PermissionResultDispatcher.dispatch(this, requestCode, permissions, grantResults);
        }
    }

    @PermissionGranted(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void grantedPhoneStatus() {
        Logger.log("bobge", "grantedPhoneStatus");
        PhoneStateAccess.instance().restore();
    }

    @PermissionDenied(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void deniedPhoneStatus() {
        Logger.log("bobge", "deniedPhoneStatus");
        // Denial releases phone-state access and requests the permission again with false; the
        // never-ask handler does the same with true.
        PhoneStateAccess.instance().release();
        PermissionRequester.request(false, new String[]{Manifest.permission.READ_PHONE_STATE});
    }

    @PermissionNeverAsk(PHONESTATUS_PERMISSION_REQUEST_CODE)
    public void neverAskPhoneStatus() {
        Logger.log("bobge", "neverAskPhoneStatus");
        PhoneStateAccess.instance().release();
        PermissionRequester.request(true, new String[]{Manifest.permission.READ_PHONE_STATE});
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are reported only after HomeActivity.isAdInit is set; the event is passed to
        // super either way, so normal touch handling is unchanged.
        if (HomeActivity.isAdInit){
            Logger.log("MainActivity moveCallBack",  TouchTracker.getTouchInfo() + " ");
            TouchTracker.track(event, new TouchTracker.TouchCallback() {
                @Override
                public void onTouch(Map<String, String> actionMap) {
                    Logger.log("MainActivity moveCallBack",  actionMap + "  ");
                    EventTracker.track("u_on_touch", actionMap);
                }
            });
        }
        return super.dispatchTouchEvent(event);
    }

    /*设置沉浸式*/
    public void initImmersionBar() {
        ImmersionBarHelper.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Parses the array written by setFrom, so [{"tab":"2"},{"pos":"1"}] gives {tab=2, pos=1}, and
     * a later duplicate key overwrites an earlier one. Malformed JSON, or an element that is not
     * an object, stops parsing at that point; the exception is caught and the entries already read
     * are kept. A non-empty mFrom is then stored under "from" and replaces any "from" key from the
     * array.
     */
    public Map<String, String> getExtraInfo() {
        Map<String, String> extraInfoMap = new HashMap<>();
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                JSONArray array = new JSONArray(extraInfo);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = array.optJSONObject(i);
                    Iterator<String> keys = object.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = object.optString(key);
                        Logger.log(AppBaseActivity.class.getSimpleName(), "getExtraInfo key=" + key + "   value=" + value);
                        extraInfoMap.put(key,value);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(mFrom)){
            extraInfoMap.put("from",mFrom);
        }
        return extraInfoMap;
    }
}
