// Stands in for com.app.hubert.guide.listener.OnGuideChangedListener (guide overlay library, not
// served by Maven Central): told when a guide overlay is shown and when it is removed.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
