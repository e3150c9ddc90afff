/*
 * Shows the dialog_user_info_update_id layout as a full activity screen when created; it keeps no
 * state and handles no input.
 */
package com.renverio.cpdd.third;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Page1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_info_update_id);
    }
}
