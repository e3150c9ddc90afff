/*
 * Presents the activity_screensgamma_screen2 layout once the activity is created, with no other
 * state or logic of its own.
 */
package com.renverio.renverio.screensgamma;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensgamma_screen2);
    }
}
