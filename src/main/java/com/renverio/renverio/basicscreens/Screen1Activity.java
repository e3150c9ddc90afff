package com.renverio.renverio.basicscreens;

import android.app.Activity;
import android.os.Bundle;

public class Screen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494042);
    }
}
