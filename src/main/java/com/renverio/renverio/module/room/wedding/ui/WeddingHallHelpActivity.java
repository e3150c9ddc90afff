/*
 * Screen at route /wedding/help, reached from the wedding hall's action button. It shows a fixed
 * help layout, styles the status bar the same way as the hall screen and sets a tip title.
 */
package com.renverio.renverio.module.room.wedding.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;

import app.util.StatusBarUtils;
import com.renverio.renverio.R;

@Route(path = "/wedding/help")
public class WeddingHallHelpActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedding_hall_help);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        showTipText("帮助");
    }
}
