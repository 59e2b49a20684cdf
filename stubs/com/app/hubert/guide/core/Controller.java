// Stands in for com.app.hubert.guide.core.Controller (guide overlay library, not served by Maven
// Central): shows guide pages one after another as a dim overlay over the whole Activity window,
// with the highlighted views cut out. Unless alwaysShow, a label's guide is shown once (remembered
// in the preferences file "NewbieGuide").
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

import com.app.hubert.guide.listener.OnGuideChangedListener;

public class Controller {

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private final OnGuideChangedListener listener;
    private GuideLayout overlay;
    private int index;

    public Controller(Activity activity, String label, boolean alwaysShow,
            List<GuidePage> pages, OnGuideChangedListener listener) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
        this.listener = listener;
    }

    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        // With no pages this returns silently, where the library throws IllegalStateException.
        if (overlay != null || pages.isEmpty() || (!alwaysShow && prefs.getBoolean(label, false))) {
            return;
        }
        prefs.edit().putBoolean(label, true).apply();
        index = 0;
        // Shown at once; the library posts this work to the parent view, so its overlay appears a
        // loop turn later.
        showPage();
        if (listener != null) {
            listener.onShowed(this);
        }
    }

    private void showPage() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (overlay != null) {
            decor.removeView(overlay);
        }
        GuidePage page = pages.get(index);
        overlay = new GuideLayout(activity, page);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutRes, overlay, false);
            overlay.addView(view);
            if (page.layoutListener != null) {
                page.layoutListener.onLayoutInflated(view, this);
            }
        }
    }

    /** Closes the guide. */
    public void remove() {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }

    private void onTapOutside() {
        if (index < pages.size() - 1) {
            index++;
            showPage();
        } else {
            remove();
        }
    }

    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB2000000);
            for (HighLight highLight : page.highLights) {
                RectF rect = highLight.rectIn(this);
                if (highLight.shape == HighLight.Shape.ROUND_RECTANGLE) {
                    canvas.drawRoundRect(rect, highLight.round, highLight.round, clearPaint);
                } else {
                    // Every shape other than ROUND_RECTANGLE is cut as a plain rectangle, whereas
                    // the library draws circle and oval highlights with their own shapes.
                    canvas.drawRect(rect, clearPaint);
                }
            }
            canvas.restoreToCount(layer);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                for (HighLight highLight : page.highLights) {
                    if (highLight.rectIn(this).contains(event.getX(), event.getY())) {
                        if (highLight.options != null && highLight.options.onClickListener != null) {
                            highLight.options.onClickListener.onClick(highLight.view);
                        }
                        return true;
                    }
                }
                if (page.closeOnTap) {
                    onTapOutside();
                }
            }
            return true;
        }
    }
}
