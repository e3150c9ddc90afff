package com.renverio.renverio.lvkxjv21;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shares its layout resource with Wnquxa0Activity; holds no logic.
 */
public class Rzngja0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(2131494012);
    }
}
