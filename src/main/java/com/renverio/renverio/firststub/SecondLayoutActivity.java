/*
 * Activity whose only behavior is to show the activity_firststub_second_layout resource as its
 * whole screen when created.
 */
package com.renverio.renverio.firststub;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class SecondLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_firststub_second_layout);

    }

}
