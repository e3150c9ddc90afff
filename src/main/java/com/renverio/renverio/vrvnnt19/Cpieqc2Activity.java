/*
 * Shows one fixed screen: onCreate lets the base Activity restore state, then sets
 * activity_trxksf5_jdxsfa0 as the whole content.
 */
package com.renverio.renverio.vrvnnt19;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Cpieqc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trxksf5_jdxsfa0);
    }
}
