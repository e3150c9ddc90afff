/*
 * Activity whose only behavior is to show the activity_layoutscreens_screen2 resource as its whole
 * screen when created.
 */
package com.renverio.renverio.secondstub;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class ThirdLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_layoutscreens_screen2);

    }

}
