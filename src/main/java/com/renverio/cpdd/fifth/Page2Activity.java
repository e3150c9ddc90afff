/*
 * Shows the activity_fifth_page2 layout as this screen's content when created; it keeps no state
 * and handles no input.
 */
package com.renverio.cpdd.fifth;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Page2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth_page2);
    }
}
