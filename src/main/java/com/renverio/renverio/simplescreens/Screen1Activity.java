package com.renverio.renverio.simplescreens;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

/**
 * Shows a static screen whose onCreate only inflates activity_simplescreens_screen1 as the content
 * view, with no other behaviour.
 */
public class Screen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simplescreens_screen1);
    }
}
