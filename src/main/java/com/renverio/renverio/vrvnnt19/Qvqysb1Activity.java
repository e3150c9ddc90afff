package com.renverio.renverio.vrvnnt19;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only inflates the layout with this resource id; nothing else.
 */
public class Qvqysb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494061);
    }
}
