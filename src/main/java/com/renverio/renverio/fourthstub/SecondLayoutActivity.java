package com.renverio.renverio.fourthstub;

import android.app.Activity;
import android.os.Bundle;

public class SecondLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131494054);

    }

}
