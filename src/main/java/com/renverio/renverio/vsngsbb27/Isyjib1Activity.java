/*
 * Shows one fixed screen: onCreate lets the base Activity restore state, then sets
 * activity_screensbeta_screen1 as the whole content.
 */
package com.renverio.renverio.vsngsbb27;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Isyjib1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensbeta_screen1);
    }
}
