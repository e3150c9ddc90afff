package com.renverio.cpdd.fourth;

import android.app.Activity;
import android.os.Bundle;

public class Page3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared with fifth.Page3Activity, so editing this layout changes both screens.
        setContentView(2131493399);
    }
}
