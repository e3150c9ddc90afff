/*
 * Shows one screen: after the base Activity setup in onCreate, it inflates
 * activity_screensgamma_screen2 as the whole content view.
 */
package com.renverio.renverio.upgbjz25;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Hfrzub1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensgamma_screen2);
    }
}
