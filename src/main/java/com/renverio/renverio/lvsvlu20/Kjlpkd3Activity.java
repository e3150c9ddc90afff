package com.renverio.renverio.lvsvlu20;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shares its layout resource with Jhqavb1Activity; holds no logic.
 */
public class Kjlpkd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(2131494024);
    }
}
