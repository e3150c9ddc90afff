/*
 * Shows a screen whose only content is the activity_ltahcs18_yxtpad3 layout, set as the view in
 * onCreate.
 */
package com.renverio.renverio.ltahcs18;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Yxtpad3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ltahcs18_yxtpad3);
    }
}
