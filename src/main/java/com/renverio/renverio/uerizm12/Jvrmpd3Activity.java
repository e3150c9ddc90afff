package com.renverio.renverio.uerizm12;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout; Jdxsfa0Activity and Cmwdka0Activity use the same layout ID.
 */
public class Jvrmpd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494058);
    }
}
