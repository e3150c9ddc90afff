/*
 * Shows the dialog_get_new_title layout as a full activity screen when created; it keeps no state
 * and handles no input.
 */
package com.renverio.cpdd.fifth;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Page3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_new_title);
    }
}
