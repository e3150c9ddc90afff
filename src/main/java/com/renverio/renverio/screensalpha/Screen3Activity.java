/*
 * Displays the activity_screensalpha_screen3 layout when created and holds no state or behavior
 * beyond the base Activity.
 */
package com.renverio.renverio.screensalpha;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensalpha_screen3);
    }
}
