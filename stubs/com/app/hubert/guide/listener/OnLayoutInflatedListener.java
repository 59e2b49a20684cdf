// Stands in for com.app.hubert.guide.listener.OnLayoutInflatedListener (guide overlay library, not
// served by Maven Central): called with the view of a guide page once its layout is inflated.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
