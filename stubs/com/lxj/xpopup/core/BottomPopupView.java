// Stands in for com.lxj.xpopup.core.BottomPopupView (XPopup, not served by Maven Central): a popup
// whose content sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplView(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
