package com.renverio.renverio.ligoxf5;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows only its fixed layout resource; no state or logic.
 */
public class Ckydhd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Same layout resource as Arywpb1Activity; changing it affects both screens.
        setContentView(2131494022);
    }
}
