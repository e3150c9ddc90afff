/*
 * Shows the activity_screensbeta_screen2 layout on creation; everything else is inherited
 * unchanged from the platform Activity class.
 */
package com.renverio.renverio.screensbeta;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensbeta_screen2);
    }
}
