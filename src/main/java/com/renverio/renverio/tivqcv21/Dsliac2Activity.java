/*
 * Shows one screen: after the base Activity setup in onCreate, it inflates
 * activity_layoutscreens_screen2 as the whole content view.
 */
package com.renverio.renverio.tivqcv21;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Dsliac2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layoutscreens_screen2);
    }
}
