package com.renverio.cpdd.first;

import android.app.Activity;
import android.os.Bundle;

public class Page3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the super call sees savedInstanceState; this screen restores nothing itself.
        setContentView(2131493395);
    }
}
