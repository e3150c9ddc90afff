/*
 * Shows one screen: after the base Activity setup in onCreate, it inflates
 * activity_trxksf5_jdxsfa0 as the whole content view.
 */
package com.renverio.renverio.ukyfrt19;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Cmwdka0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trxksf5_jdxsfa0);
    }
}
