package com.renverio.cpdd.fourth;

import android.app.Activity;
import android.os.Bundle;

public class Page4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with fifth.Page4Activity, so editing this layout changes both screens.
        setContentView(2131493400);
    }
}
