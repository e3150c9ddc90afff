package com.renverio.cpdd.second;

import android.app.Activity;
import android.os.Bundle;

public class Page3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout resource as first.Page3Activity, so a change there shows here.
        setContentView(2131493395);
    }
}
