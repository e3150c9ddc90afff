/*
 * Links the SDK from App.getWxApi() to this activity. Each incoming intent, whether at creation,
 * on a new intent or in onActivityResult, goes to handleIntent with this activity as handler,
 * which dispatches to onReq or onResp. onResp turns denial or cancellation into a toast and
 * success into an EVENT_TYPE_LOGIN_WX event on the shared EventBus, then finishes the activity in
 * every case.
 */
package com.renverio.renverio.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;

import app.util.EventBus;
import com.common.log.Logger;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.getWxApi().handleIntent(data, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // handleIntent returns false for an intent the SDK does not process, so the activity
            // finishes at once rather than waiting for a response; an exception here is only
            // printed.
            if (!App.getWxApi().handleIntent(getIntent(), this)) {
                Logger.log("参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest delivery when this instance receives another
        // callback.
        setIntent(intent);
        App.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Only an authorization response is cast; other responses leave this null.
        SendAuth.Resp response = baseResp instanceof SendAuth.Resp ? (SendAuth.Resp) baseResp : null;
        // Codes not listed fall through with no message, but the activity still finishes below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showToast("拒绝授权");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("取消微信登录");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Login subscribers must match this event name to receive the authorization
                // response, whose state they check before using its code.
                if (response != null) {
                    EventBus.getInstance().post(new Event("EVENT_TYPE_LOGIN_WX", response));
                }
                break;
        }
        finish();
    }
}
