package com.renverio.renverio.screensalpha;

import android.app.Activity;
import android.os.Bundle;

public class Screen4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw layout ID; regenerating resources can silently point this elsewhere.
        setContentView(2131494077);
    }
}
