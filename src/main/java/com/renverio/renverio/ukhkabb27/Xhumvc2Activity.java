package com.renverio.renverio.ukhkabb27;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout after super.onCreate; no other activity here uses this ID.
 */
public class Xhumvc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494065);
    }
}
