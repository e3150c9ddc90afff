/*
 * Displays a fixed layout: onCreate sets activity_layoutscreens_screen2 as the content view, and
 * nothing else runs or is stored.
 */
package com.renverio.renverio.layoutscreens;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layoutscreens_screen2);
    }
}
