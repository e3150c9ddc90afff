/*
 * Shows a screen whose only content is the activity_ljtyoq16_mfcnnb1 layout, set as the view in
 * onCreate.
 */
package com.renverio.renverio.ljtyoq16;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Mfcnnb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ljtyoq16_mfcnnb1);
    }
}
