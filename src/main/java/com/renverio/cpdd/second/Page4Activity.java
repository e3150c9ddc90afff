package com.renverio.cpdd.second;

import android.app.Activity;
import android.os.Bundle;

public class Page4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout resource as first.Page4Activity, so a change there shows here.
        setContentView(2131493396);
    }
}
