/*
 * Each method builds one popup view over the given activity, passes its arguments on unchanged,
 * and shows the popup straight away. The lucky, go-get and seven-day popups return the shown
 * BasePopupView, so the caller can keep or dismiss it. The two reward animations return nothing.
 */
package popup;

import android.app.Activity;

import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopCashAniView;
import com.dalnora.pack.utils.pop.view.PopCashGoldAniView;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.view.TitleView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * Shows the reward popups over an activity.
 */
public class RewardPopupHelper {

    public static BasePopupView showLuckyPop(Activity activity, PopLuckyView.OnLuckyListener listener) {
        return new PopLuckyView(activity, listener).show();
    }

    /** Cash and gold of an episode reward, flying to the title bar. */
    public static void showRedReward(Activity activity, TitleView titleView, double cash, double gold) {
        new PopCashGoldAniView(activity, titleView, cash, gold).show();
    }

    /** type 1 cash, 2 gold. */
    public static void showCashReward(Activity activity, double cash, TitleView titleView, int type) {
        new PopCashAniView(activity, cash, titleView, type).show();
    }

    /**
     * type, money and onlyMoney reach PopGoGetView as strings; nothing here parses them.
     */
    public static BasePopupView showGoGetPopup(Activity activity, String type, String money, String onlyMoney, PopGoGetView.OnGoGetListener listener) {
        return new PopGoGetView(activity, type, money, onlyMoney, listener).show();
    }

    /**
     * signInDays and isSignIn go to Pop7dayView beside the list; nothing here checks them against
     * the list's size.
     */
    public static BasePopupView show7DayPop(Activity activity, List<SignBean.DataDTO.SignInListDTO> signInList, int signInDays, boolean isSignIn, Pop7dayView.OnPop7dayListener listener) {
        return new Pop7dayView(activity, signInList, signInDays, isSignIn, listener).show();
    }
}
