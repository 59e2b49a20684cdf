// Stands in for com.app.hubert.guide.model.HighLight (guide overlay library, not served by Maven
// Central): one highlighted view of a guide page, cut out of the dim overlay.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        RECTANGLE, ROUND_RECTANGLE
    }

    public final View view;
    public final Shape shape;
    /** Corner radius in px (ROUND_RECTANGLE). */
    public final int round;
    /** Extra px around the view. */
    public final int padding;
    public final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    /** The view's bounds (plus padding) in the coordinates of the given overlay view. */
    public RectF rectIn(View overlay) {
        int[] viewLocation = new int[2];
        int[] overlayLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        overlay.getLocationOnScreen(overlayLocation);
        float left = viewLocation[0] - overlayLocation[0];
        float top = viewLocation[1] - overlayLocation[1];
        return new RectF(left - padding, top - padding,
                left + view.getWidth() + padding, top + view.getHeight() + padding);
    }
}
