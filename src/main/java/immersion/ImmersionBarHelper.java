/*
 * Wraps one ImmersionBar in a small chainable builder. A with factory binds it to an activity, a
 * fragment, or an activity with a dialog, and each setter forwards to the bar and returns the same
 * helper. init applies what was set, so it belongs at the end of the chain.
 */
package immersion;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status-bar styling through ImmersionBar.
 */
public class ImmersionBarHelper {
    private final ImmersionBar bar;

    private ImmersionBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBarHelper with(Activity activity) {
        return new ImmersionBarHelper(ImmersionBar.with(activity));
    }

    public static ImmersionBarHelper with(Fragment fragment) {
        return new ImmersionBarHelper(ImmersionBar.with(fragment));
    }

    public static ImmersionBarHelper with(Activity activity, Dialog dialog) {
        return new ImmersionBarHelper(ImmersionBar.with(activity, dialog));
    }

    public ImmersionBarHelper statusBarDarkFont(boolean darkFont) {
        bar.statusBarDarkFont(darkFont);
        return this;
    }

    public ImmersionBarHelper statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public void init() {
        bar.init();
    }
}
