/*
 * Shows the identify result by placing a SolroMexResultFragment into this activity's container,
 * and builds that fragment from the launching intent's extras. Text in EXTRA_DATA is parsed as
 * JSON into an IdentifyResult and handed over directly. Otherwise the fragment is built from the
 * type, test type, id and review flag.
 */
package com.renverio.renverio.module.solromex;

import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.solromex.IdentifyResult;

import app.util.StatusBarUtils;
import com.renverio.renverio.R;

@Route(path = "/solromex/result")
public class SolroMexIdentifyResultActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_solro_mex_identify_result);
        StatusBarUtils.setColor(this, 0);
        StatusBarUtils.setLightMode(this, true);
        String type = getIntent().getStringExtra("EXTRA_TYPE");
        String data = getIntent().getStringExtra("EXTRA_DATA");
        String testType = getIntent().getStringExtra("EXTRA_TEST_TYPE");
        String id = getIntent().getStringExtra("EXTRA_ID");
        // When the intent lacks this extra, the review flag is true.
        boolean showReview = getIntent().getBooleanExtra("EXTRA_SHOW_REVIEW", true);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // take the newIdentifyInstance branch; malformed JSON makes Gson throw here.
        SolroMexResultFragment solroMexResultFragment = !TextUtils.isEmpty(data) ? SolroMexResultFragment.newInstance(type, new Gson().fromJson(data, IdentifyResult.class), true, "testIdentify") : SolroMexResultFragment.newIdentifyInstance(type, testType, id, showReview);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.id_solro_mex_identify_result_activity, solroMexResultFragment);
        beginTransaction.commit();
    }
}
