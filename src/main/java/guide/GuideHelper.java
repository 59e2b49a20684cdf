package guide;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import guidelistener.OnGuideChangeListener;

/**
 * Builds and shows a guide overlay over an activity. Unless alwaysShow, the guide of a label is
 * shown once (the controller remembers the label).
 */
public class GuideHelper {
    private final Activity activity;
    private final List<com.app.hubert.guide.model.GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;
    private OnGuideChangeListener listener;

    private GuideHelper(Activity activity) {
        this.activity = activity;
    }

    public static GuideHelper with(Activity activity) {
        return new GuideHelper(activity);
    }

    public GuideHelper setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideHelper alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideHelper addGuidePage(com.app.hubert.guide.model.GuidePage page) {
        pages.add(page);
        return this;
    }

    public GuideHelper setOnGuideChangedListener(OnGuideChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public com.app.hubert.guide.core.Controller show() {
        com.app.hubert.guide.core.Controller controller = new com.app.hubert.guide.core.Controller(activity, label, alwaysShow, pages, listener);
        controller.show();
        return controller;
    }
}
