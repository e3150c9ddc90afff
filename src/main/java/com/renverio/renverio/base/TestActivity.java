package com.renverio.renverio.base;

import android.os.Bundle;
import android.view.View;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.SeekAudioLayout;

import app.base.SeekAudioListener;

/**
 * Developer screen for trying widgets by hand: a seek-audio layout and four buttons that all go
 * through onViewClicked. Nothing in the app opens it.
 */
public class TestActivity extends BaseActivity {
    public SeekAudioLayout mSeekAudioLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mSeekAudioLayout.setOnSeekListener(new SeekAudioListener(this));
    }

    /**
     * Each button names itself in a toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_test_1:
                showToast("test 1");
                break;
            case R.id.btn_test_2:
                showToast("test 2");
                break;
            case R.id.btn_test_3:
                showToast("test 3");
                break;
            case R.id.btn_test_4:
                showToast("test 4");
                break;
            default:
                break;
        }
    }
}
