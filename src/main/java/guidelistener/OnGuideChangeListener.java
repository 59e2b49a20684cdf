package guidelistener;

/**
 * Told when a guide overlay is shown and when it is removed.
 */
public interface OnGuideChangeListener {
    void onShowed(com.app.hubert.guide.core.Controller controller);

    void onRemoved(com.app.hubert.guide.core.Controller controller);
}
