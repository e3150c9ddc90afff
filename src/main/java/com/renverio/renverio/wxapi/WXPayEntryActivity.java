/*
 * Receives payment results from the SDK returned by App.getWxApi(), passes each incoming intent to
 * handleIntent with this activity as handler, and closes itself after every response; an intent
 * the SDK does not process at creation finishes it at once.
 */
package com.renverio.renverio.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.Event;

import app.util.EventBus;
import com.common.log.Logger;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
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
        setIntent(intent);
        App.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Only pay-command responses are forwarded: the error code goes out as an
        // EVENT_TYPE_PAY_WX event on the shared EventBus, and the SDK's error text appears as a
        // toast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_PAY_WX", baseResp.errCode));
            showToast(baseResp.errStr);
        }
        finish();
    }
}
