/*
 * Shows one screen: after the base Activity setup in onCreate, it inflates
 * activity_fourthstub_third_layout as the whole content view.
 */
package com.renverio.renverio.tdwkjh7;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Umldhd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourthstub_third_layout);
    }
}
