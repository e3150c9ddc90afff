package com.renverio.renverio.screensdelta;

import android.app.Activity;
import android.os.Bundle;

public class Screen1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw layout ID literal; the epsilon Screen1 uses the same value.
        setContentView(2131494070);
    }
}
