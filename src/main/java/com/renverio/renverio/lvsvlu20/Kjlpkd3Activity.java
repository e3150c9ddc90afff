/*
 * Shows a screen built from the activity_ligoxf5_jhqavb1 layout, the same layout that
 * Jhqavb1Activity sets.
 */
package com.renverio.renverio.lvsvlu20;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Kjlpkd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ligoxf5_jhqavb1);
    }
}
