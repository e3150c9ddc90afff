/*
 * Displays the activity_first_stub layout when created; the activity holds no state and has no
 * other behaviour.
 */
package com.renverio.renverio.stub;

import android.app.Activity;
import android.os.Bundle;

import com.renverio.renverio.R;

public class FirstStubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_stub);
    }
}
