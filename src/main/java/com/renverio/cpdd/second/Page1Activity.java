/*
 * Shows the dialog_show_gift layout, as the first package's Page1Activity does, with no state or
 * input handling.
 */
package com.renverio.cpdd.second;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Page1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_gift);
    }
}
