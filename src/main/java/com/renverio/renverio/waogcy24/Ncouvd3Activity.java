/*
 * Shows one fixed screen: after the base Activity restores state, activity_screensgamma_screen2
 * becomes the entire content view.
 */
package com.renverio.renverio.waogcy24;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Ncouvd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensgamma_screen2);
    }
}
