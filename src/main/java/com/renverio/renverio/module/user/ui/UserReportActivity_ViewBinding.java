/*
 * Binds the report screen's views into the activity's fields and gives seven of them click
 * listeners. Those seven are the three picture slots, the three delete icons and the submit
 * button. Each listener has its own class and is built from this binding and the activity. The
 * clickable views are kept in private fields so unbind can detach their listeners. Every lookup is
 * required, so a missing id or a view of another class makes construction fail, and the activity's
 * layout must be set first.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.user.callback.UserReportClickListener;
import app.user.callback.UserReportClickListener2;
import app.user.callback.UserReportClickListener22;
import app.user.callback.UserReportClickListener3;
import app.user.callback.UserReportClickListener32;
import app.user.callback.UserReportClickListener4;
import app.user.callback.UserReportClickListener5;

/**
 * Binds views and the picture, delete and submit listeners for UserReportActivity.
 */
public class UserReportActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind detects this and throws.
     */
    private UserReportActivity target;
    /**
     * These seven references exist only so unbind can remove the click listeners it set.
     */
    private View viewIvImage1;
    private View viewIvImage2;
    private View viewIvImage3;
    private View viewIvDelete1;
    private View viewIvDelete2;
    private View viewIvDelete3;
    private View viewTvSubmit;

    /**
     * The caller supplies the root view to search; no constructor here derives it from the
     * activity.
     */
    public UserReportActivity_ViewBinding(UserReportActivity target, View source) {
        this.target = target;
        // The label, reason grid, text box and counter are only looked up and given no listener.
        target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTvTarget'", TextView.class);
        target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // Each clickable view is found as a plain View, cast into the activity's field,
        // remembered, and then given its listener. The description names both the field and
        // onViewClicked, so a lookup failure reports both.
        View vIvImage1 = Utils.findRequiredView(source, R.id.iv_image_1, "field 'mIvImage1' and method 'onViewClicked'");
        target.mIvImage1 = Utils.castView(vIvImage1, R.id.iv_image_1, "field 'mIvImage1'", ImageView.class);
        this.viewIvImage1 = vIvImage1;
        vIvImage1.setOnClickListener(new UserReportClickListener(this, target));
        View vIvImage2 = Utils.findRequiredView(source, R.id.iv_image_2, "field 'mIvImage2' and method 'onViewClicked'");
        target.mIvImage2 = Utils.castView(vIvImage2, R.id.iv_image_2, "field 'mIvImage2'", ImageView.class);
        this.viewIvImage2 = vIvImage2;
        vIvImage2.setOnClickListener(new UserReportClickListener2(this, target));
        View vIvImage3 = Utils.findRequiredView(source, R.id.iv_image_3, "field 'mIvImage3' and method 'onViewClicked'");
        target.mIvImage3 = Utils.castView(vIvImage3, R.id.iv_image_3, "field 'mIvImage3'", ImageView.class);
        this.viewIvImage3 = vIvImage3;
        vIvImage3.setOnClickListener(new UserReportClickListener22(this, target));
        View vIvDelete1 = Utils.findRequiredView(source, R.id.iv_delete_1, "field 'mIvDelete1' and method 'onViewClicked'");
        target.mIvDelete1 = Utils.castView(vIvDelete1, R.id.iv_delete_1, "field 'mIvDelete1'", ImageView.class);
        this.viewIvDelete1 = vIvDelete1;
        vIvDelete1.setOnClickListener(new UserReportClickListener3(this, target));
        View vIvDelete2 = Utils.findRequiredView(source, R.id.iv_delete_2, "field 'mIvDelete2' and method 'onViewClicked'");
        target.mIvDelete2 = Utils.castView(vIvDelete2, R.id.iv_delete_2, "field 'mIvDelete2'", ImageView.class);
        this.viewIvDelete2 = vIvDelete2;
        vIvDelete2.setOnClickListener(new UserReportClickListener32(this, target));
        View vIvDelete3 = Utils.findRequiredView(source, R.id.iv_delete_3, "field 'mIvDelete3' and method 'onViewClicked'");
        target.mIvDelete3 = Utils.castView(vIvDelete3, R.id.iv_delete_3, "field 'mIvDelete3'", ImageView.class);
        this.viewIvDelete3 = vIvDelete3;
        vIvDelete3.setOnClickListener(new UserReportClickListener4(this, target));
        // Submit is bound last. It is the button that updateSubmitState enables and that submit
        // disables while a report is in flight.
        View vTvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(vTvSubmit, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        this.viewTvSubmit = vTvSubmit;
        vTvSubmit.setOnClickListener(new UserReportClickListener5(this, target));
    }

    @Override
    public void unbind() {
        UserReportActivity target = this.target;
        // Prevents clearing twice, which would otherwise fail on listener references that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled first, so any later use of them in the activity
        // fails rather than touching released views.
        target.mTvTarget = null;
        target.mRvType = null;
        target.mEtContent = null;
        target.mTvCount = null;
        target.mIvImage1 = null;
        target.mIvImage2 = null;
        target.mIvImage3 = null;
        target.mIvDelete1 = null;
        target.mIvDelete2 = null;
        target.mIvDelete3 = null;
        target.mTvSubmit = null;

        // Each stored view drops its listener before this binding drops the view, so the views no
        // longer hold the listener objects that were built with this binding and the activity.
        viewIvImage1.setOnClickListener(null);
        viewIvImage1 = null;
        viewIvImage2.setOnClickListener(null);
        viewIvImage2 = null;
        viewIvImage3.setOnClickListener(null);
        viewIvImage3 = null;
        viewIvDelete1.setOnClickListener(null);
        viewIvDelete1 = null;
        viewIvDelete2.setOnClickListener(null);
        viewIvDelete2 = null;
        viewIvDelete3.setOnClickListener(null);
        viewIvDelete3 = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
