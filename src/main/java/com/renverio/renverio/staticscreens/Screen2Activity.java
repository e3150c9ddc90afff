package com.renverio.renverio.staticscreens;

import android.app.Activity;
import android.os.Bundle;

public class Screen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494043);
    }
}
