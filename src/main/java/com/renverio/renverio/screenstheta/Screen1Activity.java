/*
 * Uses activity_screensgamma_screen1, the layout the screensgamma Screen1Activity also shows, as
 * its content and adds nothing else.
 */
package com.renverio.renverio.screenstheta;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensgamma_screen1);
    }
}
