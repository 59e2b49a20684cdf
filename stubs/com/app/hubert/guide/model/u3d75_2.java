// Stands in for com.app.hubert.guide.model.u3d75_2 (guide overlay library, not served by Maven
// Central; names as the app calls them): one guide page, its highlights, layout and listener.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import guidelistener.OnGuideLayoutListener;

public class u3d75_2 {

    public final List<HighLight> highLights = new ArrayList<>();
    /** A tap anywhere outside the highlights moves on (next page, or the guide closes). */
    public boolean closeOnTap;
    public int layoutRes;
    public OnGuideLayoutListener layoutListener;

    public static u3d75_2 㨻() {
        return new u3d75_2();
    }

    public u3d75_2 㵵(View view, HighLight.Shape shape, int round, int padding, u1b9b_2 options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public u3d75_2 Ὗ(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    public u3d75_2 ૐ(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public u3d75_2 㳻(OnGuideLayoutListener listener) {
        this.layoutListener = listener;
        return this;
    }
}
