/*
 * Inflates activity_screensdelta_screen3, the same layout resource the screensdelta
 * Screen3Activity shows, and adds no behavior of its own.
 */
package com.renverio.renverio.screensepsilon;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensdelta_screen3);
    }
}
