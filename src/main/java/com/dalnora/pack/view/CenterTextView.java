package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label whose text sits in its centre (the unlock button of a find row).
 */
public class CenterTextView extends AppCompatTextView {
    public CenterTextView(Context context) {
        this(context, null);
    }

    public CenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
