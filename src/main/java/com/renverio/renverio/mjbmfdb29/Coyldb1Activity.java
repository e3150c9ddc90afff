/*
 * Shows a screen whose only content is the activity_mjbmfdb29_coyldb1 layout, set as the view in
 * onCreate.
 */
package com.renverio.renverio.mjbmfdb29;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Coyldb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjbmfdb29_coyldb1);
    }
}
