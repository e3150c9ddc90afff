package com.renverio.renverio.lvsvlu20;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shares its layout resource with Dypkha0Activity; holds no logic.
 */
public class Cwrwpa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(2131494023);
    }
}
