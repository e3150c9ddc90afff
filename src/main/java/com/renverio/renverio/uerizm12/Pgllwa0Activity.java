package com.renverio.renverio.uerizm12;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates its layout; Lmhfkc2Activity and Dexrwd3Activity use the same layout ID.
 */
public class Pgllwa0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494059);
    }
}
