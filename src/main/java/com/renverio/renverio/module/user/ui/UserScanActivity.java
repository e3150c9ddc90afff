/*
 * onCreate only inflates activity_user_scan; this screen handles no fields, extras or data
 * loading.
 */
package com.renverio.renverio.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.R;

@Route(path = "/user/scan")
public class UserScanActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_scan);
    }

}
