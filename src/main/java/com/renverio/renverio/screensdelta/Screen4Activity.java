package com.renverio.renverio.screensdelta;

import android.app.Activity;
import android.os.Bundle;

public class Screen4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw layout ID, the same one epsilon Screen4 shows.
        setContentView(2131494073);
    }
}
