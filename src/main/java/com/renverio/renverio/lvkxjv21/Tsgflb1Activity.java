/*
 * Shows a screen built from the activity_ljtyoq16_xmzzbd3 layout, the same layout that
 * Xmzzbd3Activity sets.
 */
package com.renverio.renverio.lvkxjv21;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Tsgflb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ljtyoq16_xmzzbd3);
    }
}
