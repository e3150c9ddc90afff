package com.renverio.renverio.waogcy24;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates the layout with this resource id; nothing else.
 */
public class Ncouvd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494067);
    }
}
