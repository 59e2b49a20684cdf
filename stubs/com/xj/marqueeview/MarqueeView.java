// Stands in for com.xj.marqueeview.MarqueeView (not served by Maven Central): a plain ViewFlipper,
// placed in the withdraw page layout. It shows one child at a time and never flips by itself; the app
// gives it no children, so it stays an empty strip.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
