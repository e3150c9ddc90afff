package com.renverio.renverio.firststub;

import android.app.Activity;
import android.os.Bundle;

public class FirstLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131494052);

    }

}
