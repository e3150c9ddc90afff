/*
 * Hosts SolroMexIdentifyFragment as the activity's content and passes the launching intent's
 * EXTRA_TYPE on to it as a fragment argument.
 */
package com.renverio.renverio.module.solromex;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.base.BaseActivity;

import app.base.BaseFragment;
import app.util.StatusBarUtils;
import com.renverio.renverio.R;

@Route(path = "/solromex/identify")
public class SolroMexIdentityActivity extends BaseActivity {

    public FragmentManager mFragmentManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_solro_mex_identity);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        BaseFragment solroMexIdentifyFragment = new SolroMexIdentifyFragment();
        // The argument is set before the transaction adds the fragment; when the intent lacks
        // EXTRA_TYPE, getStringExtra yields null and that is what putStringArg receives.
        solroMexIdentifyFragment.putStringArg("EXTRA_TYPE", getIntent().getStringExtra("EXTRA_TYPE"));
        this.mFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = this.mFragmentManager.beginTransaction();
        // replace needs a container with this id inside activity_solro_mex_identity, even though
        // the id is named after the result activity.
        beginTransaction.replace(R.id.id_solro_mex_identify_result_activity, solroMexIdentifyFragment);
        beginTransaction.commit();
    }
}
