/*
 * Converts a dp value to whole pixels by delegating to utilcode's SizeUtils.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return SizeUtils.dp2px(dp);
    }
}
