package com.renverio.renverio.lvsvlu20;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shares its layout resource with Ckydhd3Activity; holds no logic.
 */
public class Arywpb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(2131494022);
    }
}
