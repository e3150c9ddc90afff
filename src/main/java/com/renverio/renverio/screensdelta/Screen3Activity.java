package com.renverio.renverio.screensdelta;

import android.app.Activity;
import android.os.Bundle;

public class Screen3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Literal layout ID, also used by epsilon Screen3; change both together.
        setContentView(2131494072);
    }
}
