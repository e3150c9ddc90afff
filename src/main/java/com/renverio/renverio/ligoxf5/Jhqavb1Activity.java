/*
 * Shows a screen whose only content is the activity_ligoxf5_jhqavb1 layout, set as the view in
 * onCreate.
 */
package com.renverio.renverio.ligoxf5;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Jhqavb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ligoxf5_jhqavb1);
    }
}
