package com.renverio.renverio.thirdstub;

import android.app.Activity;
import android.os.Bundle;

public class FourthLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131494050);

    }

}
