// Stands in for com.app.hubert.guide.NewbieGuide (guide overlay library, not served by Maven
// Central): where a guide is begun.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
