package com.renverio.cpdd.fourth;

import android.app.Activity;
import android.os.Bundle;

public class Page2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with fifth.Page2Activity, so editing this layout changes both screens.
        setContentView(2131493398);
    }
}
