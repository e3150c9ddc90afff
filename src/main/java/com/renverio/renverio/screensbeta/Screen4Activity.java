package com.renverio.renverio.screensbeta;

import android.app.Activity;
import android.os.Bundle;

public class Screen4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Literal layout ID; any resource change can shift what it points to.
        setContentView(2131494065);
    }
}
