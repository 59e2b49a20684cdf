// Stands in for com.xj.marqueeview.MarqueeView (not served by Maven Central): a view flipper that
// shows its children one after another, as placed in the withdraw page layout.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
