/*
 * Shows the dialog_spy_commit_desc layout as a full activity screen when created; it keeps no
 * state and handles no input.
 */
package com.renverio.cpdd.first;

import android.app.Activity;
import android.os.Bundle;
import com.renverio.renverio.R;

public class Page2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_spy_commit_desc);
    }
}
