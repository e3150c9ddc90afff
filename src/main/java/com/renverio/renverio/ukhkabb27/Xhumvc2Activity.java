/*
 * Shows one screen: after the base Activity setup in onCreate, it inflates
 * activity_screensbeta_screen4 as the whole content view.
 */
package com.renverio.renverio.ukhkabb27;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Xhumvc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensbeta_screen4);
    }
}
