/*
 * Keeps one shared account session for the app. The constructor restores the yid, user name and
 * user id from preferences and mirrors the yid into an HTTP cookie. Auto, tourist and WeChat
 * login, and binding a tourist to WeChat, each post a business_data payload and, on success, adopt
 * the returned yid and call loadUserInfo. loadUserInfo fetches the profile through updateUserInfo
 * into fields on the singleton and then loads app config. Registered AccountListener objects hear
 * of changes on the main thread, and EventBus events report login results.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.google.gson.Gson;
import com.liquid.adx.sdk.AdTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import tracker.EventTracker;
import stats.PageTracker;

import org.greenrobot.eventbus.EventBus;

import config.AppConfig;

import device.TouchTracker;

import event.LoginEvent;


import common.AppContext;
import common.Logger;
import util.PrefsHelper;
import common.ToastHelper;

/**
 * Singleton reached through getInstance. yid, userId, userName, createTime and level are static,
 * so the static accessors and the instance share them.
 */
public class AccountManager {
    private Context context;
    private boolean loggedIn;

    /**
     * Read by static and instance code on network and UI threads, hence volatile. isLoggedIn
     * treats this initial value, yid_read_failed, yid_logout and the empty string as logged out.
     */
    private static volatile String yid = "yid_not_init";

    private boolean tourist;

    private String extractRatio = "";
    private String bubbleInfo = "",tabMsg = "";
    private String bubbleGold = "";
    private int watchTime;
    private String nickname = "";
    /**
     * These starting balances stay until updateUserInfo replaces them from cash_balance and
     * gold_balance; logout sets both to 0.
     */
    private double cashBalance = 12.8;
    private double goldBalance = 188.0;
    private String headImgUrl = "";
    private double cashValue;
    private static String createTime = "";
    /**
     * Starts at 1, and updateUserInfo falls back to 1 when reco_switch is absent.
     */
    public int recoSwitch = 1;
    public int pendingCount,extraCount;
    private double levelValue;
    private String noviceFlag;
    private String guideFlag;
    private int reviewerFlag;
    private String isReviewer = "0";

    /**
     * Changes only when the profile response carries an ab_flag object; otherwise it keeps its
     * last value.
     */
    private int optimizationFlag = 1;

    private String gender;

    /**
     * Set while an auto-login request is pending so that repeated autoLogin calls return early;
     * both request callbacks clear it, so a failed attempt can be retried.
     */
    private AtomicBoolean autoLoginRunning;

    private static String userId = "";

    private static String userName = "";
    public String extraText = "";
    public double extraAmount;

    private String extraCashReward;

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
    public void addActivity(Activity activity){
        activities.add(activity);
    }
    public List<Activity> getActivities() {
        return activities;
    }
    /**
     * Plain list filled through addActivity and removeActivity; getActivities hands out this same
     * list, so callers see later additions and removals.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Tied to the main looper. Listener registration and every notification are posted here, so
     * they run on the UI thread in the order they were posted.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean userInfoLoaded = false;
    private static final String TAG = "\u438d";
    /**
     * Empty array whose monitor guards the double-checked creation in getInstance.
     */
    public static final byte[] lock = {};
    /**
     * volatile so that a thread passing the first null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile AccountManager instance = null;
    /**
     * Iterated and changed only while holding its own monitor. Additions and removals are posted
     * to the main thread, and duplicates are allowed, so adding a listener twice makes it get
     * every callback twice.
     */
    private final List<AccountListener> listeners = new ArrayList<>();

    private String unlockFlag;
    public static int level;

    public String bagShowReward = "";
    public String onlyBagReward = "";
    /**
     * Defaults of 120 and 15, which updateUserInfo restores when the server sends 0 or omits the
     * field.
     */
    public int bagIntervalTime = 120,bagShowTime = 15;
    /**
     * updateUserInfo calls this with the values it has just written, so that call leaves the four
     * fields unchanged.
     */
    public void setBagConfig(int bagIntervalTime, int bagShowTime, String bagShowReward, String onlyBagReward) {
        this.bagIntervalTime = bagIntervalTime;
        this.bagShowTime = bagShowTime;
        this.bagShowReward = bagShowReward;
        this.onlyBagReward = onlyBagReward;
    }

    public static int getUserLevel() {
        return level;
    }
    /**
     * The first call runs the private constructor, which reads saved preferences and sets the yid
     * cookie on the calling thread. Later calls skip the lock once instance is set.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }
    /**
     * Mode 1 forces a new auto-login; any other mode runs one only while loggedIn is false. A
     * successful login, or an auto-login failure, sets loggedIn to true. Exceptions are printed
     * and swallowed.
     */
    public void tryAutoLogin(int mode) {
        try {
            Logger.d("hasExcuAutoLoginMethod" + loggedIn);
            if (!loggedIn || mode == 1) {
                autoLogin(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * With no saved yid, the yid becomes yid_read_failed, so a fresh install reports logged out
     * until a login succeeds. The cookie is added even then.
     */
    private AccountManager() {
        autoLoginRunning = new AtomicBoolean(false);
        context = AppContext.getContext();
        // 初始化yid
        yid = PrefsHelper.getString("key_user_account_yid", "yid_read_failed");
        // Name and id default to empty strings. These are the same keys that saveAccount writes
        // and clearSavedAccount removes.
        userName = PrefsHelper.getString("key_user_account_uname", "");
        userId = PrefsHelper.getString("key_user_account_uid", "");
        // 添加cookie
        CookieUtils.addCookie("yid", getYid());
    }
    public String getYid() {
        Logger.i(TAG, "getYID  yid=" + yid);
        return yid;
    }
    /**
     * Static and without logging; the login callbacks use it to compare the current yid with the
     * server's.
     */
    public static String getCurrentYid() {
        return yid;
    }
    /**
     * Every change of yid goes through here so the cookie sent with later requests matches the
     * stored id. logout passes an empty string and then removes the cookie.
     */
    public synchronized void setYid(String yid) {
        AccountManager.yid = yid;
        // 添加cookie
        CookieUtils.addCookie("yid", getYid());
        Logger.i(TAG, "setYID  yid=" + yid);
    }
    /**
     * Example: "yid_read_failed" or "" gives false, and any other non-empty value gives true. The
     * check is on the string only, not on the loggedIn field.
     */
    public boolean isLoggedIn() {
        Logger.i("isUserLogin", "yid>>>" + yid);
        if (TextUtils.equals("yid_not_init", yid) || TextUtils.equals("yid_read_failed", yid) || TextUtils.equals("yid_logout", yid))
            return false;
        else
            return !TextUtils.isEmpty(yid);
    }
    /**
     * On code 1 it adopts the returned yid, name, id and tourist flag and loads the profile. On
     * any other code, and only while loggedIn is still false, it marks loggedIn and logs out with
     * the saved account removed. Later rejections then leave the session alone.
     */
    public void autoLogin(final LoginCallback callback) {
        if (autoLoginRunning.get())
            return;
        autoLoginRunning.set(true);
        Map<String, String> businessParams = new HashMap<>();
        try {
            // If the device token helper throws, black_box is left out and the request still goes
            // ahead.
            businessParams.put("black_box", TouchTracker.getBlackBox());
        } catch (Exception e) {}
        businessParams.put("dev_token", BaseApplication.devToken);
        String businessData =  new Gson().toJson(businessParams);
        // With AppConfig.encryptEnabled set, the JSON is encrypted through AesUtils; otherwise it is
        // sent as plain JSON. Every login request here makes the same choice.
        if(!AppConfig.encryptEnabled)
            businessData =  new Gson().toJson(businessParams);
        else
            businessData = AesUtils.encrypt(businessData);
        // The payload travels as the single form parameter business_data, plain or encrypted.
        RetrofitHttpManager.post("https://api.example/login/auto_submit")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only the in-flight flag is reset here; loggedIn stays false on a first
                        // attempt, so tryAutoLogin can start another request.
                        autoLoginRunning.set(false);
                        Logger.i(TAG, "autoLogin onError e=" + e.getMessage());
                    }
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        autoLoginRunning.set(false);
                        try {
                            Logger.i(TAG, "autoLogin onSuccess result=" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // getInt and getString throw when code or message is missing. The
                            // empty catch below then drops the response, so nothing changes.
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 1) {
                                loggedIn = true;
                                // yid is required through getString. user_name and user_id use
                                // optString and become empty strings when absent.
                                String newYid = jsonObject.getJSONObject("data").getString("yid");
                                userName = jsonObject.getJSONObject("data").optString("user_name");
                                userId = jsonObject.getJSONObject("data").optString("user_id");
                                tourist = jsonObject.optJSONObject("data").optBoolean("is_tourist");
                                // Replacing the yid only when it differs avoids rewriting the
                                // cookie and preferences. updateUserInfo saves the account again
                                // once the profile arrives.
                                if (!TextUtils.equals(getCurrentYid(), newYid)) {
                                    setYid(newYid);
                                    saveAccount(newYid, getUserName(), getUserId());
                                }
                                loadUserInfo();
                            }
                            else {
                                if (!loggedIn) {
                                    loggedIn = true;
                                    Logger.i("autoLogin failed", message);
                                    logout(true);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    /**
     * Marks userInfoLoaded before the profile request starts. AppConfig.loadConfig is called right
     * after the request is issued; the code does not wait for the profile callback.
     */
    private void loadUserInfo() {
        userInfoLoaded = true;
        updateUserInfo(null);
        AppConfig.loadConfig();
    }
    /**
     * Does nothing when isLoggedIn already sees a usable yid. loggedIn is set before the request
     * and is not reset on error, so tryAutoLogin with mode 0 skips auto-login afterwards.
     */
    public void touristLogin() {
        Logger.i("touristsLogin", "isUserLogin>>>" + isLoggedIn());
        if (isLoggedIn()) {
            return;
        }
        loggedIn = true;
        Map<String, String> businessParams = new HashMap<>();
        businessParams.put("dev_token", BaseApplication.devToken);
        String businessData;
        if (AppConfig.encryptEnabled)  businessData = AesUtils.encrypt(new Gson().toJson(businessParams));
        else businessData = new Gson().toJson(businessParams);
        RetrofitHttpManager.post("https://api.example/login/tourists_submit")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(final ApiException e) {
                        Logger.i(TAG, "touristsLogin onError e=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(final String result) {
                        super.onSuccess(result);
                        try {
                            Logger.i(TAG, "touristsLogin onSuccess result=" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            // Success runs in this order: tracking, session fields, yid and
                            // preferences, profile load, state notification, then LoginEvent(1). A
                            // non-1 code posts LoginEvent(2).
                            if (code == 1) {
                                // 统计
                                PageTracker.onLoginSuccess();
                                loggedIn = true;
                                String newYid = jsonObject.getJSONObject("data").getString("yid");
                                // Unlike autoLogin, these keys use getString. A missing one throws
                                // into the catch, which only logs, so no LoginEvent is posted.
                                // userName may already have changed by then.
                                userName = jsonObject.getJSONObject("data").getString("user_name");
                                userId = jsonObject.getJSONObject("data").getString("user_id");
                                tourist = true;
                                if (!TextUtils.equals(getCurrentYid(), newYid)) {
                                    setYid(newYid);
                                    saveAccount(newYid, getUserName(), getUserId());
                                }
                                loadUserInfo();
                                notifyAccountChanged(true, false, true);

                                EventBus.getDefault().post(new LoginEvent(1));
                            } else {
                                Logger.i("touristsLogin failed", message);
                                EventBus.getDefault().post(new LoginEvent(2));
                            }
                        } catch (Exception e) {
                            Logger.i("touristsLogin failed", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Clears the identity, balances and avatar. Other fields, such as nickname, gender, level and
     * the ab flags, keep their values until the next updateUserInfo. With false, the saved
     * preferences remain and a later process start restores that yid in the constructor.
     */
    public void logout(boolean removeSaveAccount) {
        setYid("");
        userName = "";
        userId = "";
        tourist = false;
        cashBalance = 0;
        goldBalance = 0;
        headImgUrl = "";
        CookieUtils.removeCookie("yid");
        if (removeSaveAccount) {
            clearSavedAccount();
        }
        // Listeners get accountStateChange only. The MessageEvent is posted at once, while the
        // listener calls run later on the main thread.
        notifyAccountChanged(true, false, true);
        EventBus.getDefault().post(new MessageEvent(1));
    }
    /**
     * Removes only the three persisted keys; the in-memory yid, name and id are left as they are.
     */
    public void clearSavedAccount() {
        PrefsHelper.remove("key_user_account_yid");
        PrefsHelper.remove("key_user_account_uname");
        PrefsHelper.remove("key_user_account_uid");
    }

    /**
     * Null or empty gives "s0". Example: a profile whose ab_info has no unlock_flag stores ""
     * through optString, so this returns "s0".
     */
    public String getUnlockFlagOrDefault(){
        if(TextUtils.isEmpty(unlockFlag)) {
            return "s0";
        }else{
            return unlockFlag;
        }
    }


    public static String getUserName() {
        return userName;
    }
    public static String getUserId() {
        return userId;
    }
    /**
     * These static setters return the stored value. They change memory only; persisting needs
     * saveAccount.
     */
    public static String setUserName(String name) {

        userName = name;
        return  name;
    }
    public static String setUserId(String id){
        userId = id;
        return userId;
    }
    /**
     * Maps gender to a code: "male" gives 1, "female" gives 2, and anything else, including null,
     * gives 0. It then sends user_id, gender and create_time as one JSON string. Any exception is
     * swallowed.
     */
    public void reportUserInfo() {
        try {
            Logger.i("jdoe","gender="+gender+":::user_id:"+userId+":::"+createTime);

            String gender_str="0";
            if("male".equals(gender)){
                gender_str="1";
            }else if("female".equals(gender)){
                gender_str="2";
            }else{
                gender_str="0";
            }
            JSONObject jso = new JSONObject();
            jso.put("user_id", userId);
            jso.put("gender", gender_str);
            jso.put("create_time", createTime);

            // The ad manager gets the JSON only once HomeActivity.isAdInit is set; EventTracker
            // gets it in every case.
            if (HomeActivity.isAdInit) {
                AdTool.getAdTool().getAdxManager().setUserInfo(AppContext.getContext(), jso.toString(), "");
            }
            EventTracker.trackUserInfo(jso.toString());
        } catch (Exception e) {
        }
    }
    /**
     * Static form of getNickname that takes the instance explicitly, like the other static
     * accessors below.
     */
    public static String getNicknameOf(AccountManager account) {
        return account.nickname;
    }
    public String getNickname() {
        return nickname;
    }
    public String getNoviceFlag() {
        return noviceFlag;
    }
    public String getGuideFlag() {
        return guideFlag;
    }

    /**
     * Instance accessors over the static userId and userName fields, returning the same values as
     * the static getters.
     */
    public String getUserIdValue() {
        return userId;
    }
    public String getUserNameValue() {
        return userName;
    }
    public int getPendingCount() {
        return pendingCount;
    }
    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }
    public String getGender() {
        return gender;
    }
    public double getGoldBalance() {
        return goldBalance;
    }
    public static void setLevel(int level) {
        AccountManager.level = level;
    }

    public boolean isTourist() {
        return tourist;
    }
    public void setCashBalanceValue(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public static String setCreateTime(String createTime) {
        AccountManager.createTime = createTime;
        return AccountManager.createTime;
    }
    /**
     * Static setters that take the instance and write one of its fields; each returns the value it
     * was given.
     */
    public static String setGender(AccountManager account, String gender) {
        account.gender = gender;
        return account.gender;
    }
    public static String setExtraCashReward(AccountManager account, String extraCashReward) {
        account.extraCashReward = extraCashReward;
        return account.extraCashReward;
    }
    public static String setNickname(AccountManager account, String nickname) {
       account.nickname = nickname;
        return account.nickname;
    }
    public static String setHeadImgUrl(AccountManager account, String headImgUrl) {
        account.headImgUrl = headImgUrl;
        return account.headImgUrl;
    }
    public static double setGoldBalance(AccountManager account, double goldBalance) {
        account.goldBalance = goldBalance;
        return goldBalance;
    }
    public static double setCashBalance(AccountManager account, double cashBalance) {
        account.cashBalance = cashBalance;
        return cashBalance;
    }
    public static boolean setTourist(AccountManager account, boolean tourist) {
        account.tourist = tourist;
        return tourist;
    }
    /**
     * Same effect as setLevel, with the level returned.
     */
    public static int setUserLevel(int level) {
        AccountManager.level = level;
        return level;
    }
    public static String setNoviceFlag(AccountManager account, String noviceFlag) {
        account.noviceFlag = noviceFlag;
        return noviceFlag;
    }
    public static String setUnlockFlag(AccountManager account, String unlockFlag) {
        account.unlockFlag = unlockFlag;
        return unlockFlag;
    }
    public static String setGuideFlagOf(AccountManager account, String guideFlag) {
        account.guideFlag = guideFlag;
        return guideFlag;
    }
    /**
     * Returns the raw flag, which may be null or empty; getUnlockFlagOrDefault supplies "s0"
     * instead.
     */
    public static String getUnlockFlag(AccountManager account) {
        return account.unlockFlag;
    }
    public static String getNoviceFlagOf(AccountManager account) {
        return account.noviceFlag;
    }
    public static String getGuideFlagOf(AccountManager account) {
        return account.guideFlag;
    }

    public void setUnlockFlagValue(String unlockFlag) {
        this.unlockFlag = unlockFlag;
    }
    public double getCashBalance() {
        return cashBalance;
    }

    /**
     * Listeners are always called on the main thread. stateChanged triggers accountStateChange and
     * infoChanged triggers updateAccountInfo; when both are true, each listener gets both calls in that
     * order.
     */
    public void notifyAccountChanged(final boolean stateChanged, final boolean infoChanged, boolean refreshAll) {
        // Posting keeps the FIFO order with addListener, so a listener added before this call is
        // registered by the time this loop runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A callback that calls addListener or removeListener only posts a new task, so
                // the list does not change during this loop.
                synchronized (listeners) {
                    for (AccountListener listener : listeners) {
                        if (listener != null) {
                            if (stateChanged) {
                                listener.accountStateChange();
                            }
                            if (infoChanged) {
                                listener.updateAccountInfo();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reached only through notifyPublicMsgChanged's post, so it runs on the main thread.
     */
    private void notifyPublicMsgListeners() {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    listener.updatePublicMsg();
                }
            }
        }
    }
    /**
     * Logs in with the code from WeChat authorization and sends it together with black_box and
     * dev_token. On code 1 it always replaces the yid, without comparing, sets the id and
     * nickname, persists them and loads the profile. Other codes show the server message unless
     * the code is -6666 or the message is empty, and then post LoginEvent(2).
     */
    public void loginWithWeChat(String code) {
        Map<String, String> businessParams = new HashMap<>();
        businessParams.put("wechat_code", code);
        try {
            businessParams.put("black_box", TouchTracker.getBlackBox());
        } catch (Exception e) {
        }
        businessParams.put("dev_token", BaseApplication.devToken);
        String businessData;
        if (AppConfig.encryptEnabled) businessData =  AesUtils.encrypt(new Gson().toJson(businessParams)) ; else businessData = new Gson().toJson(businessParams);
        RetrofitHttpManager.post("https://api.example/login/wechat_submit")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A transport failure is tracked as code -1 with the exception message; no
                        // LoginEvent is posted.
                        HashMap<String, String> stringMap = new HashMap<>();
                        stringMap.put("code", "-1");
                        stringMap.put("msg", e.getMessage());
                        EventTracker.track("wechat_login", stringMap);
                        Logger.i(TAG, "loginWithWeChat onError e=" + e.getMessage());
                    }
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            Logger.i(TAG, "loginWithWeChat onSuccess result=" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // optInt gives 0 when code is missing, which takes the failure branch.
                            int code = jsonObject.optInt("code");
                            // 埋点
                            HashMap<String, String> stringMap = new HashMap<>();
                            stringMap.put("code", "" + code);
                            EventTracker.track("wechat_login", stringMap);
                            String message = jsonObject.optString("message");
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // getString throws JSONException for a missing yid, user_id or
                                // nickname; the catch prints it. setYid may already have run when
                                // a later key is missing.
                                String newYid = data.getString("yid");
                                setYid(newYid);
                                setUserId(data.getString("user_id"));
                                setNickname(AccountManager.this,data.getString("nickname"));
                                // 等于true 说明是新注册的用户
                                boolean newUser = data.optBoolean("wechat_register");
                                if (newUser) {
                                    // 统计
                                    PageTracker.onLoginSuccess();
                                }
                                // The nickname is saved as the user name, so userName and the
                                // saved uname key take the nickname's value.
                                saveAccount(newYid, getNicknameOf(AccountManager.this), getUserId());

                                EventTracker.track("wechat_login_success", null);
                                ToastHelper.show(BaseApplication.getAppContext(), "登录成功", 0);
                                notifyAccountChanged(true, false, true);
                                loadUserInfo();
                                EventBus.getDefault().post(new LoginEvent(1));
                                EventBus.getDefault().post(new PersonRefreshMessageEvent());
                            } else {
                                if (code != -6666 && !TextUtils.isEmpty(message))
                                    ToastHelper.show(AppContext.getContext(), message, 0);
                                EventBus.getDefault().post(new LoginEvent(2));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Writes preferences first and then the static fields. Unlike setYid, it does not refresh the
     * cookie, so every login path here calls setYid before it.
     */
    public void saveAccount(String newYid, String newUserName, String newUserId) {
        PrefsHelper.putString("key_user_account_yid", newYid);
        PrefsHelper.putString("key_user_account_uname", newUserName);
        PrefsHelper.putString("key_user_account_uid", newUserId);
        yid = newYid;
        userId = newUserId;
        userName = newUserName;
    }

    public void notifyPublicMsgChanged() {
        if (mainHandler != null) {
            mainHandler.post(() -> notifyPublicMsgListeners());
        }
    }

    /**
     * Each listener's addMoneyListener runs on the main thread.
     */
    public void notifyMoneyChanged() {
        if (mainHandler != null) {
            mainHandler.post(() -> notifyMoneyListeners());
        }
    }
    private void notifyMoneyListeners() {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    listener.addMoneyListener();
                }
            }
        }
    }
    /**
     * Posts two tasks, money first and then public message; listeners get no accountStateChange or
     * updateAccountInfo from this.
     */
    public void notifyAllChanged() {
        notifyMoneyChanged();
        notifyPublicMsgChanged();
    }
    /**
     * Posts with no parameters of its own. Only code 1 updates state. Code -777 ends the process
     * through System.exit(0). Other codes are ignored and the callback is not called.
     */
    public void updateUserInfo(final UserInfoCallback callback) {
        PostRequest request = RetrofitHttpManager.post("https://api.example/behaviors/info");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.i(TAG, "smsLogin onError e=" + e.getMessage());
            }
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    Logger.i(TAG, "updateUserInfo onSuccess result=" + result);
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 1) {
                        JSONObject json = jsonObject.optJSONObject("data");

                        // ab_info is dereferenced without a check. If it is missing, the exception
                        // reaches the outer catch and none of the later fields change. Absent keys
                        // inside it become empty strings.
                        JSONObject ab_json = json.optJSONObject("ab_info");
                        noviceFlag = ab_json.optString("ab_novice_flag");
                        unlockFlag = ab_json.optString("unlock_flag");
                        guideFlag = ab_json.optString("ab_guide_flag");
                        // These calls write back the values assigned just above, so the three
                        // flags keep those values.
                        setUnlockFlagValue(getUnlockFlag(AccountManager.this));
                        setNoviceFlagValue(getNoviceFlagOf(AccountManager.this));
                        setGuideFlag(getGuideFlagOf(AccountManager.this));

                        recoSwitch = json.optInt("reco_switch", 1);
                        // optDouble gives NaN, not 0, when a balance key is missing.
                        cashBalance = json.optDouble("cash_balance");
                        goldBalance = json.optDouble("gold_balance");

                        // The key here is is_tourists, defaulting to false, while autoLogin reads
                        // is_tourist.
                        tourist = json.optBoolean("is_tourists", false);
                        headImgUrl = json.optString("headimgurl");
                        nickname = json.optString("nickname");

                        extraCashReward = json.optString("extra_cash_reward","");

                        gender = json.optString("gender", "");

                        //审核员
                        reviewerFlag = json.optInt("reviewer_flag", 0);
                        isReviewer = json.optString("is_reviewer", "0");

                        createTime = json.optString("create_time", "");
                        extractRatio =json.optString("extract_ratio","");
                        bubbleInfo = json.optString("bubble_info","");
                        bubbleGold = json.optString("bubble_gold","");

                        level = json.optInt("user_level", 0);
                        tabMsg = json.optString("tab_msg","");
                        // A missing or zero watch_time becomes 600. Example: 0 gives 600, and 300
                        // stays 300.
                        watchTime = json.optInt("watch_time", 0);
                        if(watchTime == 0){
                            watchTime = 600;
                        }
                        setLevel(level);

                        // url_conf is dereferenced without a check, unlike ab_flag below. A
                        // missing url_conf ends processing in the outer catch, so the agreement
                        // URLs and later fields stay as they were.
                        JSONObject urlConf = json.optJSONObject("url_conf");
                        AppConfig.userAgreementUrl = urlConf.optString("user_agreement_url");
                        AppConfig.privacyAgreementUrl = urlConf.optString("privacy_agreement_url");
                        AppConfig.cancelUrl = urlConf.optString("cancel_url");
                        AppConfig.helpUrl = urlConf.optString("help_url");

                        JSONObject abFlag = json.optJSONObject("ab_flag");
                        if(abFlag!=null) {
                            optimizationFlag = abFlag.optInt("optimization_flag", 1);
                        }

                        // Runs after gender and create_time are set, so the report carries this
                        // response's values.
                        reportUserInfo();
                        // Re-persists the current yid, user name and id, keeping preferences in
                        // step with memory after any login.
                        saveAccount(getCurrentYid(), getUserName(), getUserId());
                        // With infoChanged only, listeners get updateAccountInfo but not
                        // accountStateChange.
                        notifyAccountChanged(false, true, true);

                        // optInt does not throw; an absent or zero value gives 120. Example: 90
                        // stays 90.
                        try{
                            bagIntervalTime =  json.optInt("bag_interval_time",0);
                            if(bagIntervalTime == 0){
                                bagIntervalTime = 120;
                            }
                        }catch (Exception e){
                            bagIntervalTime = 120;
                        }

                        try{
                            bagShowTime =  json.optInt("bag_show_time",0);
                            if(bagShowTime == 0){
                                bagShowTime = 15;
                            }
                        }catch (Exception e){
                            bagShowTime = 15;
                        }
                        bagShowReward = json.optString("bag_show_reward","");
                        onlyBagReward = json.optString("only_bag_reward","");
                        setBagConfig(bagIntervalTime,bagShowTime,bagShowReward,onlyBagReward);

                        try {
                            // Forwards tab_msg through EventBus as MessageEvent type 24; a failure
                            // there is ignored so the callback still runs.
                            EventBus.getDefault().post(new MessageEvent(24,json.optString("tab_msg","")));
                        }catch (Exception e){

                        }
                         // Reached only when every step above succeeded, and the flag passed is
                         // always true.
                         if (callback != null) {
                            callback.onUpdated(true);
                        }
                    } else if (jsonObject.getInt("code") == -777) {
                        System.exit(0);
                    }
                } catch (Exception e) {
                    Logger.i(TAG, "updateUserInfo Exception" + e);
                    Logger.e(e);
                }
            }
        });
    }

    public void setNoviceFlagValue(String noviceFlag) {
        this.noviceFlag = noviceFlag;
    }

    public void setGuideFlag(String guideFlag) {
        this.guideFlag = guideFlag;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    /**
     * accountStateChange and updateAccountInfo come from notifyAccountChanged, updatePublicMsg
     * from notifyPublicMsgChanged, and addMoneyListener from notifyMoneyChanged.
     */
    public interface AccountListener {
        void accountStateChange();
        void updateAccountInfo();
        void updatePublicMsg();
        void addMoneyListener();
    }
    public interface UserInfoCallback {
        void onUpdated(boolean changed);
    }
    public interface LoginCallback {
    }
    /**
     * The add is posted, so the listener joins only once the main thread runs this task. A null
     * listener is ignored.
     */
    public void addListener(final AccountListener l) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null)
                synchronized (listeners) {
                    listeners.add(l);
                }

            }
        });
    }
    /**
     * Posted like addListener; ArrayList.remove drops the first equal entry, so a listener added
     * twice needs two removals.
     */
    public void removeListener(final AccountListener l) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null)
                synchronized (listeners) {
                    listeners.remove(l);
                }

            }
        });
    }

    /**
     * Codes 1 and 2 adopt the account in data and load its profile. Code 8888 adopts the account
     * in data.user but loads no profile, sends no notification and posts no LoginEvent. Other
     * codes show the message unless it is empty or the code is -6666.
     */
    public void bindWeChatForTourist(String wechatCode) {
        Map<String, String> businessParams = new HashMap<>();
        businessParams.put("wechat_code", wechatCode);
        try {
            businessParams.put("black_box", TouchTracker.getBlackBox());
        } catch (Exception e) {
        }
        businessParams.put("dev_token", BaseApplication.devToken);
        String businessData;
        if (AppConfig.encryptEnabled) businessData =  AesUtils.encrypt(new Gson().toJson(businessParams)) ; else businessData = new Gson().toJson(businessParams);
        RetrofitHttpManager.post("https://api.example/login/tourists_bind_wechat")
                .params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HashMap<String, String> stringMap = new HashMap<>();
                        stringMap.put("code", "-1");
                        stringMap.put("msg", e.getMessage());
                        EventTracker.track("tourists_bind_wechat", stringMap);
                        Logger.i(TAG, "loginWithWechatByTourists onError e=" + e.getMessage());
                        // The string resource comes through the context captured in the
                        // constructor.
                        ToastHelper.show(AppContext.getContext(), context.getString(R.string.net_err), 0);
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            Logger.i(TAG, "loginWithWechatByTourists onSuccess result=" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            // 埋点
                            HashMap<String, String> stringMap = new HashMap<>();
                            stringMap.put("code", "" + code);
                            EventTracker.track("tourists_bind_wechat", stringMap);
                            String message = jsonObject.optString("message");
                            // 统计
                            PageTracker.trackLogin(getUserId(), code);
                            if (code == 1 || code == 2) {
                                // 登陆成功
                                JSONObject data = jsonObject.optJSONObject("data");
                                String newYid = data.getString("yid");
                                setYid(newYid);
                                setUserId(data.getString("user_id"));
                                setNickname(AccountManager.this,data.optString("nickname"));
                                setHeadImgUrl(AccountManager.this,data.optString("headimgurl"));

                                saveAccount(newYid, getNicknameOf(AccountManager.this), getUserId());
                                EventTracker.track("wechat_login_success", null);
                                ToastHelper.show("登录成功");
                                loadUserInfo();
                                notifyAccountChanged(true, false, true);
                                EventBus.getDefault().post(new LoginEvent(1));
                            } else if (code == 8888) { // 8888: 使用返回的已有账户登录

                                Logger.i("loginWithWechatByTourists","code ");

                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONObject user = data.optJSONObject("user");
                                // optString gives an empty string for a missing yid, which setYid
                                // stores, and isLoggedIn then reports logged out.
                                String newYid = user.optString("yid");
                                setYid(newYid);

                                setUserId(user.optString("_id"));
                                setNickname(AccountManager.this, user.optString("nick_name"));
                                setHeadImgUrl(AccountManager.this, data.optString("headimgurl"));

                                saveAccount(newYid, getNicknameOf(AccountManager.this), getUserId());
                            }  else {
                                if (code != -6666 && !TextUtils.isEmpty(message))
                                   ToastHelper.show(message);
                            }
                        } catch (JSONException e) {
                            Logger.i("WxLogin OnFailed2", e.getMessage());
                        }
                    }
                });
    }
}
