/*
 * Shows one fixed screen: after the base Activity restores state, activity_screensdelta_screen2
 * becomes the entire content view.
 */
package com.renverio.renverio.wegqky24;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Klqgkb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensdelta_screen2);
    }
}
