package com.renverio.renverio.trxksf5;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout; Jvrmpd3Activity and Cmwdka0Activity use the same layout ID.
 */
public class Jdxsfa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494058);
    }
}
