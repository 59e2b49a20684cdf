/*
 * Builds a styled label from a format string and an array of spans. A regex finds each positional
 * placeholder; the literal text between placeholders is copied as is, and each placeholder is
 * replaced by its span's text with a colour span and a size span laid over only that part. The
 * finished builder is set as the view's text.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import richtext.TextSpan;

/**
 * A label filled from a format such as "领取%1$s现金": each %n$s takes the text of the n-th span,
 * drawn in that span's colour and size.
 */
public class FormatTextView extends AppCompatTextView {
    /**
     * Group 1 is the digit run of the placeholder, for example "2" in "%2$s".
     */
    private static final Pattern ARG = Pattern.compile("%(\\d+)\\$s");

    public FormatTextView(Context context) {
        super(context);
    }

    public FormatTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormatTextBean(String format, TextSpan[] spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = ARG.matcher(format);
        int last = 0;
        while (matcher.find()) {
            // Copies the literal text between the previous placeholder and this one.
            builder.append(format, last, matcher.start());
            last = matcher.end();
            // Placeholders count from 1, so "%2$s" selects spans[1]. A digit run too large for an
            // int makes parseInt throw.
            int index = Integer.parseInt(matcher.group(1)) - 1;
            if (index < 0 || index >= spans.length) {
                // A placeholder with no matching span is dropped from the output, since last has
                // already moved past it.
                continue;
            }
            TextSpan span = spans[index];
            int start = builder.length();
            builder.append(span.getText());
            int end = builder.length();
            // A colour resource of 0 leaves the span text in the view's default colour.
            if (span.getColorRes() != 0) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), span.getColorRes())), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (span.getTextSize() > 0) {
                // The true flag reads the size in dip, so it scales with screen density.
                builder.setSpan(new AbsoluteSizeSpan(span.getTextSize(), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Copies the text after the last placeholder; with no placeholders this copies the whole
        // format unchanged.
        builder.append(format, last, format.length());
        setText(builder);
    }
}
