package com.renverio.renverio.tlrcub1;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout after super.onCreate; Swgxva0Activity uses the same layout ID.
 */
public class Jpqrxb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494056);
    }
}
