package com.renverio.renverio.ukyfrt19;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout; Zfqsob1Activity and Qjiwrb1Activity use the same layout ID.
 */
public class Wjxzqb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494061);
    }
}
