/*
 * Receives login callbacks from the WeChat open SDK: each delivered intent is passed to
 * App.getWxApi().handleIntent with this activity as the handler, and the SDK answers through
 * onResp. A successful authorization is posted on EventBus as an EVENT_TYPE_LOGIN_WX event
 * carrying the SendAuth.Resp, while cancel and denial only show a toast. The activity finishes
 * after any response, or right away at creation when the SDK does not handle the intent.
 */
package com.renverio.cpdd.wxapi;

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
            // handleIntent returns false for an intent the SDK does not recognise; the screen then
            // closes instead of staying open with nothing to process.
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
        // setIntent keeps getIntent() in step with the newest delivery, since a reused instance
        // would otherwise still return its first intent.
        setIntent(intent);
        App.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        SendAuth.Resp sendResp = (SendAuth.Resp) baseResp;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Subscribers match on this exact type string and receive the response, whose
                // state they check before using its auth code.
                EventBus.getDefault().post(new Event("EVENT_TYPE_LOGIN_WX", sendResp));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("取消微信登录");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showToast("拒绝授权");
                break;
        }

        // Finishing here also covers error codes the switch does not list, which post no event and
        // show no toast.
        finish();
    }
}
