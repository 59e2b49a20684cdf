// Stands in for com.lxj.xpopup.core.BasePopupView (XPopup, not served by Maven Central): a popup shown
// as a full-screen overlay with a dim background over the content of its Activity. A tap on the dim
// area or the back key dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private boolean isShow;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> dismiss());
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Builds the content; subclasses place it. Runs once, on the first show. */
    protected void initPopupContent() {
    }

    protected void onDismiss() {
    }

    /** Inflates the content layout into the popup at the given gravity. */
    void addImplView(int gravity) {
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        implView.setClickable(true);
        LayoutParams params = (LayoutParams) implView.getLayoutParams();
        params.gravity = gravity;
        addView(implView, params);
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (isShow) {
            return this;
        }
        if (implView == null) {
            initPopupContent();
        }
        ViewGroup content = findActivity(getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isShow = true;
        setFocusableInTouchMode(true);
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!isShow) {
            return;
        }
        isShow = false;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShow) {
            dismiss();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        return (Activity) context;
    }
}
