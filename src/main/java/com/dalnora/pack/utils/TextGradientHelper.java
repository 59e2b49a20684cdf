package com.dalnora.pack.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class TextGradientHelper {

    /**
     * Paints the text with a left-to-right gradient across its current width.
     */
    public static void applyGradient(TextView textView, int colorStart, int colorEnd) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, colorStart, colorEnd, Shader.TileMode.CLAMP));
        textView.invalidate();
    }
}
