/*
 * Shows a screen whose only content is the activity_lsutdr17_ziubcd3 layout, set as the view in
 * onCreate.
 */
package com.renverio.renverio.lsutdr17;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Ziubcd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lsutdr17_ziubcd3);
    }
}
