package com.renverio.renverio.screenszeta;

import android.app.Activity;
import android.os.Bundle;

public class Screen2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout ID as beta Screen2; both show one layout.
        setContentView(2131494063);
    }
}
