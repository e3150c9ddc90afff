/*
 * Shows one screen: after the base Activity setup in onCreate, it inflates
 * activity_fourthstub_second_layout as the whole content view.
 */
package com.renverio.renverio.tlrcub1;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Gbbxkd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourthstub_second_layout);
    }
}
