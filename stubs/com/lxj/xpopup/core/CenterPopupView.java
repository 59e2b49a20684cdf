// Stands in for com.lxj.xpopup.core.CenterPopupView (XPopup, not served by Maven Central): a popup
// whose content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        addImplView(Gravity.CENTER);
    }
}
