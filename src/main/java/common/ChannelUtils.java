/*
 * Reads the install channel from the application's manifest meta-data through PackageManager and
 * returns the default when the lookup fails.
 */
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The install channel: the manifest meta-data "CHANNEL", or "official" when it is absent.
 */
public class ChannelUtils {
    private static final String DEFAULT_CHANNEL = "official";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL");
                if (channel != null) {
                    // toString turns a numeric meta-data value, which the manifest stores as a
                    // number, into text; for example, 1001 becomes "1001".
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught; it is logged, and execution falls through to
            // the default.
            Logger.e("ChannelUtils", e);
        }
        return DEFAULT_CHANNEL;
    }
}
