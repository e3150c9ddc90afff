/*
 * Presents one screen by inflating activity_firststub_first_layout in onCreate; there are no
 * fields, listeners or other lifecycle work.
 */
package com.renverio.renverio.plainscreens;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Screen3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firststub_first_layout);
    }
}
