// Stands in for com.app.hubert.guide.model.GuidePage (guide overlay library, not served by Maven
// Central): one guide page, its highlights, layout and listener.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public class GuidePage {

    public final List<HighLight> highLights = new ArrayList<>();
    /** A tap anywhere outside the highlights moves on (next page, or the guide closes). */
    public boolean closeOnTap;
    public int layoutRes;
    public OnLayoutInflatedListener layoutListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.layoutListener = listener;
        return this;
    }
}
