package com.renverio.cpdd.third;

import android.app.Activity;
import android.os.Bundle;

public class Page1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout resource used by no other screen in this package set.
        setContentView(2131493405);
    }
}
