/*
 * Displays activity_screensbeta_screen3, the same layout resource the screensbeta Screen3Activity
 * uses, with no behavior beyond that.
 */
package com.renverio.renverio.screenszeta;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screensbeta_screen3);
    }
}
