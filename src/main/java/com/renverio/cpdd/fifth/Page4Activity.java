package com.renverio.cpdd.fifth;

import android.app.Activity;
import android.os.Bundle;

public class Page4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout resource as fourth.Page4Activity, so a change there shows here.
        setContentView(2131493400);
    }
}
