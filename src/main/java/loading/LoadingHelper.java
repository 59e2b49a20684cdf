package loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A short loading view over the screen, shown when an ad starts or before the new-user guide. No
 * caller hides it, so it closes itself after a moment.
 */
public class LoadingHelper {
    private static final long SHOW_MS = 800;
    private static volatile LoadingHelper instance;
    private Dialog dialog;

    public static LoadingHelper getInstance() {
        if (instance == null) {
            synchronized (LoadingHelper.class) {
                if (instance == null) {
                    instance = new LoadingHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Plays the raw Lottie clip rawRes (R.raw.raw_ad_show ad start, R.raw.raw_new_user_guide new-user guide).
     */
    public void show(Context context, int rawRes) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final Dialog loading = new Dialog(context);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LottieAnimationView clip = new LottieAnimationView(context);
        clip.setAnimation(rawRes);
        clip.playAnimation();
        loading.setContentView(clip);
        Window window = loading.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.show();
        dialog = loading;
        window.getDecorView().postDelayed(() -> {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            if (dialog == loading) {
                dialog = null;
            }
        }, SHOW_MS);
    }
}
