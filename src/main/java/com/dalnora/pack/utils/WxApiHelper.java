/*
 * Creates the WeChat API object once for the given context and registers the app id read from the
 * wx_app_id string resource.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbelia.hsdj.R;

/**
 * The app's WeChat connection, registered under the app's WeChat id.
 */
public class WxApiHelper {
    private final IWXAPI api;

    public WxApiHelper(Context context) {
        String appId = context.getString(R.string.wx_app_id);
        // The third argument asks the SDK to check signatures.
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public IWXAPI getApi() {
        return api;
    }
}
