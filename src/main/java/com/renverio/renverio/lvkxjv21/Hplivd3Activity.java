/*
 * Shows a screen built from the activity_ljtyoq16_mfcnnb1 layout, the same layout that
 * Mfcnnb1Activity sets.
 */
package com.renverio.renverio.lvkxjv21;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Hplivd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ljtyoq16_mfcnnb1);
    }
}
