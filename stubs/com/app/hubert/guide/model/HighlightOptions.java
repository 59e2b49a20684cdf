// Stands in for com.app.hubert.guide.model.HighlightOptions (guide overlay library, not served by
// Maven Central): options of one highlight, made by its nested builder.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {

    /** Called when the highlighted area is tapped. */
    public final View.OnClickListener onClickListener;

    HighlightOptions(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class Builder {
        private View.OnClickListener onClickListener;

        public Builder setOnClickListener(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return new HighlightOptions(onClickListener);
        }
    }
}
