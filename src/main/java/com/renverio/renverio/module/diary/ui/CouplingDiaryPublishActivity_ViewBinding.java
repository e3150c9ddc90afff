/*
 * The constructor fills the activity's view fields from the inflated layout and attaches one click
 * listener per button, each built with this binding and the activity. unbind later undoes both.
 * The binding must be created after the layout exists, and unbind may run only once per binding.
 */
package com.renverio.renverio.module.diary.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.AudioPlayCommentView;
import com.renverio.renverio.widget.panel.RecordPanelView;

import app.diary.listeners.CouplingDiaryPublishClickListener1;
import app.diary.listeners.CouplingDiaryPublishClickListener2;
import app.diary.listeners.CouplingDiaryPublishClickListener3;
import app.diary.listeners.CouplingDiaryPublishClickListener4;
import app.diary.listeners.CouplingDiaryPublishClickListener5;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

/**
 * Binds views and click listeners for CouplingDiaryPublishActivity. The clicked views are kept so
 * unbind can detach their listeners.
 */
public class CouplingDiaryPublishActivity_ViewBinding implements Unbinder {
    private CouplingDiaryPublishActivity target;
    private View publishView;
    private View voiceView;
    private View deleteVoiceView;
    private View playVoiceView;
    private View timeCapsuleView;

    public CouplingDiaryPublishActivity_ViewBinding(CouplingDiaryPublishActivity target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException, naming the quoted field, when the id
        // is missing or the view has another type. A layout without any of these ids therefore
        // fails here rather than later.
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mLlSelectVoice = Utils.findRequiredViewAsType(source, R.id.ll_select_voice, "field 'mLlSelectVoice'", LinearLayout.class);
        target.mKplPanelView = Utils.findRequiredViewAsType(source, R.id.kpl_panel_view, "field 'mKplPanelView'", KPSwitchPanelLinearLayout.class);
        target.mRecordPanel = Utils.findRequiredViewAsType(source, R.id.record_panel, "field 'mRecordPanel'", RecordPanelView.class);
        View tvPublish = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
        // Views used only for clicks are kept in this binding, not in the activity, because only
        // unbind needs them again.
        this.publishView = tvPublish;
        tvPublish.setOnClickListener(new CouplingDiaryPublishClickListener1(this, target));
        View ivVoice = Utils.findRequiredView(source, R.id.iv_voice, "method 'onClick'");
        this.voiceView = ivVoice;
        ivVoice.setOnClickListener(new CouplingDiaryPublishClickListener2(this, target));
        View ivDeleteVoice = Utils.findRequiredView(source, R.id.iv_delete_voice, "method 'onClick'");
        this.deleteVoiceView = ivDeleteVoice;
        ivDeleteVoice.setOnClickListener(new CouplingDiaryPublishClickListener3(this, target));
        // This view is both a field and a click target: it is found once, cast for the field and
        // kept for unbind.
        View apvVoice = Utils.findRequiredView(source, R.id.apv_voice, "field 'mApvVoice' and method 'onClick'");
        target.mApvVoice = Utils.castView(apvVoice, R.id.apv_voice, "field 'mApvVoice'", AudioPlayCommentView.class);
        this.playVoiceView = apvVoice;
        apvVoice.setOnClickListener(new CouplingDiaryPublishClickListener4(this, target));
        View tvTimeCapsule = Utils.findRequiredView(source, R.id.tv_time_capsule, "field 'mTvTimeCapsule' and method 'onClick'");
        target.mTvTimeCapsule = Utils.castView(tvTimeCapsule, R.id.tv_time_capsule, "field 'mTvTimeCapsule'", TextView.class);
        this.timeCapsuleView = tvTimeCapsule;
        tvTimeCapsule.setOnClickListener(new CouplingDiaryPublishClickListener5(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CouplingDiaryPublishActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first so the binding no longer holds the activity; the rest of the
        // method works through the local copy.
        this.target = null;
        target.mEtTitle = null;
        target.mEtContent = null;
        target.mLlSelectVoice = null;
        target.mKplPanelView = null;
        target.mRecordPanel = null;
        target.mApvVoice = null;
        target.mTvTimeCapsule = null;
        // Removing each listener drops its reference to the activity before the view is released.
        this.publishView.setOnClickListener(null);
        this.publishView = null;
        this.voiceView.setOnClickListener(null);
        this.voiceView = null;
        this.deleteVoiceView.setOnClickListener(null);
        this.deleteVoiceView = null;
        this.playVoiceView.setOnClickListener(null);
        this.playVoiceView = null;
        this.timeCapsuleView.setOnClickListener(null);
        this.timeCapsuleView = null;
    }
}
