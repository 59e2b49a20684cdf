package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog: a plain Dialog in the given theme.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
