package com.renverio.renverio.screensgamma;

import android.app.Activity;
import android.os.Bundle;

public class Screen3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Literal layout ID; it must match the current generated resource table.
        setContentView(2131494068);
    }
}
