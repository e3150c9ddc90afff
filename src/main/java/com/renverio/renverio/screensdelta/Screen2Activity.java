/*
 * Sets activity_screensdelta_screen2 as its content view in onCreate and adds no further logic to
 * the plain Activity.
 */
package com.renverio.renverio.screensdelta;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensdelta_screen2);
    }
}
