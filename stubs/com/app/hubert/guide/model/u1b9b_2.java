// Stands in for com.app.hubert.guide.model.u1b9b_2 (guide overlay library, not served by Maven
// Central; name as the app calls it): options of one highlight, made by its nested builder.
package com.app.hubert.guide.model;

import android.view.View;

public class u1b9b_2 {

    /** Called when the highlighted area is tapped. */
    public final View.OnClickListener onClickListener;

    u1b9b_2(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public static class u3d75_2 {
        private View.OnClickListener onClickListener;

        public u3d75_2 ᮛ(View.OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public u1b9b_2 㵵() {
            return new u1b9b_2(onClickListener);
        }
    }
}
