package com.renverio.renverio.trxksf5;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout; Psblyc2Activity and Qozpec2Activity use the same layout ID.
 */
public class Tfuimd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494060);
    }
}
