/*
 * Activity launched with WeChat's result intent. onCreate passes the intent to the WeChat API with
 * this activity as the event handler, then finishes straight away. onResp acts only on a
 * successful auth response while LoginState.loginType is login_weChat, and passes the code to the
 * AccountManager singleton. onReq ignores requests.
 */
package com.velbelia.hsdj.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dalnora.pack.utils.WxApiHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import account.AccountManager;
import config.LoginState;

/**
 * Receives WeChat's answer to a login request. With an auth code, a tourist account binds WeChat
 * and anyone else logs in with it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WxApiHelper(this).getApi().handleIntent(getIntent(), this);
        // Finishing inside onCreate means this activity never shows a screen of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed, cancelled or denied results, responses that are not auth responses, and logins
        // started by another flow all return here without touching the account.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK
                || !"login_weChat".equals(LoginState.loginType)) {
            return;
        }
        String code = ((SendAuth.Resp) resp).code;
        AccountManager account = AccountManager.getInstance();
        // isLoggedIn is checked first, so an account that is flagged as a tourist but logged out
        // still takes the login path.
        if (account.isLoggedIn() && account.isTourist()) {
            account.bindWeChatForTourist(code);
        } else {
            account.loginWithWeChat(code);
        }
    }
}
