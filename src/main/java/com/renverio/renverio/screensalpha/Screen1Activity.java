package com.renverio.renverio.screensalpha;

import android.app.Activity;
import android.os.Bundle;

public class Screen1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw layout ID literal; it breaks if generated resource IDs shift.
        setContentView(2131494074);
    }
}
