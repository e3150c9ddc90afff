package com.renverio.renverio.lsutdr17;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows only its fixed layout resource; no state, no extras read.
 */
public class Edecea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(2131494018);
    }
}
