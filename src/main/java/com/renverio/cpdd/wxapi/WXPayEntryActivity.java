/*
 * Receives payment callbacks from the WeChat open SDK through App.getWxApi().handleIntent, which
 * calls onResp with this activity as the handler. Only pay responses are acted on: the raw errCode
 * is posted as an EVENT_TYPE_PAY_WX event and errStr is shown as a toast, so subscribers decide
 * success or failure from that code.
 */
package com.renverio.cpdd.wxapi;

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
            // An intent the SDK does not handle closes the screen at once.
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
    public void onResp(BaseResp resp) {
        // Responses of any other command type post nothing but still end the activity below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new Event("EVENT_TYPE_PAY_WX", resp.errCode));
            showToast(resp.errStr);
        }

        finish();
    }
}
