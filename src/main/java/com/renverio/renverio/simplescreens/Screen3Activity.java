package com.renverio.renverio.simplescreens;

import android.app.Activity;
import android.os.Bundle;

public class Screen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494040);
    }
}
