package com.renverio.renverio.ukyfrt19;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout; Tfuimd3Activity and Psblyc2Activity use the same layout ID.
 */
public class Qozpec2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494060);
    }
}
