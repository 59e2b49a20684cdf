// Stands in for com.liquid.adx.sdk.AdTool (ad SDK not served by Maven Central): a plain stand-in
// with no network and nothing paid.
package com.liquid.adx.sdk;

import android.content.Context;

public class AdTool {

    private static final AdTool INSTANCE = new AdTool();
    private final AdxManager adxManager = new AdxManager();

    private AdTool() {
    }

    public static AdTool getAdTool() {
        return INSTANCE;
    }

    public AdxManager getAdxManager() {
        return adxManager;
    }

    public static class AdxManager {
        /** userInfo: JSON of user_id, gender, create_time; the stand-in reports it nowhere. */
        public void setUserInfo(Context context, String userInfo, String extra) {
        }
    }
}
