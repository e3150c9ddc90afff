package com.renverio.renverio.trxksf5;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout; Pgllwa0Activity and Dexrwd3Activity use the same layout ID.
 */
public class Lmhfkc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494059);
    }
}
