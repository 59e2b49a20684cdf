package guidelistener;

import android.view.View;

/**
 * Called with the view of a guide page once its layout is inflated.
 */
public interface OnGuideLayoutListener {
    void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller);
}
