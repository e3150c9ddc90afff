/*
 * Shows the same activity_fifth_page1 layout as the fifth package's Page1Activity; it keeps no
 * state and handles no input.
 */
package com.renverio.cpdd.fourth;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Page1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth_page1);
    }
}
