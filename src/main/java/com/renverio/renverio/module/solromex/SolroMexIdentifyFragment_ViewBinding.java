/*
 * Binds the views of the identify screen's layout into fields of SolroMexIdentifyFragment and
 * attaches click listeners to three of them. The constructor looks up each view by id under the
 * given root, checking the class of most of them. It keeps the three clickable views in its own
 * fields so unbind can detach their listeners. Unbind clears the fragment's fields, removes those
 * listeners and drops the target, so a second call finds no target and throws.
 */
package com.renverio.renverio.module.solromex;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.module.solromex.view.RecordButton;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

import app.solromex.IdentifyClickListenerOne;
import app.solromex.IdentifyClickListenerTwo;
import app.solromex.IdentifyClickListenerThree;
import com.renverio.renverio.R;

/**
 * As an Unbinder, the owner can hold this one object and release every binding made here with a
 * single unbind call.
 */
public class SolroMexIdentifyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of the first unbind; a null value is how
     * unbind tells that the bindings are already cleared.
     */
    public SolroMexIdentifyFragment target;
    /**
     * The fragment field gets the same close view, but unbind nulls that field first, so this copy
     * is what lets it still remove the listener afterwards.
     */
    public View viewClose;
    public View viewRecordDelete;
    public View viewRecordOk;

    /**
     * Each lookup fails with an exception carrying its description string when the id is absent.
     * The typed lookups also fail when the view has the wrong class. Binding then stops at that
     * view, and later fields and listeners stay unset.
     */
    public SolroMexIdentifyFragment_ViewBinding(SolroMexIdentifyFragment solroMexIdentifyFragment, View view) {
        this.target = solroMexIdentifyFragment;
        // Plain findRequiredView does no class check, so the parent layout may be any View.
        solroMexIdentifyFragment.mLayoutParent = Utils.findRequiredView(view, R.id.layout_parent, "field 'mLayoutParent'");
        // The close view is fetched untyped first so one object can be cast into the fragment
        // field and also kept here for listener removal.
        View closeView = Utils.findRequiredView(view, R.id.image_view_close, "field 'mImageViewClose' and method 'onClick'");
        solroMexIdentifyFragment.mImageViewClose = Utils.castView(closeView, R.id.image_view_close, "field 'mImageViewClose'", ImageView.class);
        this.viewClose = closeView;
        // The listener is built with both this binding and the fragment; what runs on a click is
        // decided inside the listener class.
        closeView.setOnClickListener(new IdentifyClickListenerOne(this, solroMexIdentifyFragment));
        solroMexIdentifyFragment.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title_2, "field 'mTvTitle'", TextView.class);
        solroMexIdentifyFragment.mTvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        solroMexIdentifyFragment.mCbSolroMexReleaseTrend = Utils.findRequiredViewAsType(view, R.id.cb_solro_mex_release_trend, "field 'mCbSolroMexReleaseTrend'", CheckBox.class);
        solroMexIdentifyFragment.mIvFakeBg = Utils.findRequiredViewAsType(view, R.id.iv_fake_bg, "field 'mIvFakeBg'", ImageView.class);
        solroMexIdentifyFragment.mRecordButton = Utils.findRequiredViewAsType(view, R.id.record_button, "field 'mRecordButton'", RecordButton.class);
        solroMexIdentifyFragment.mIvRecordBg = Utils.findRequiredViewAsType(view, R.id.iv_record_bg, "field 'mIvRecordBg'", ImageView.class);
        // The delete and ok views follow the same three steps as close: untyped lookup, cast into
        // the fragment field, then keep the view and attach a listener.
        View deleteView = Utils.findRequiredView(view, R.id.record_delete, "field 'mRecordDelete' and method 'onClick'");
        solroMexIdentifyFragment.mRecordDelete = Utils.castView(deleteView, R.id.record_delete, "field 'mRecordDelete'", ImageView.class);
        this.viewRecordDelete = deleteView;
        deleteView.setOnClickListener(new IdentifyClickListenerTwo(this, solroMexIdentifyFragment));
        View okView = Utils.findRequiredView(view, R.id.record_ok, "field 'mRecordOk' and method 'onClick'");
        solroMexIdentifyFragment.mRecordOk = Utils.castView(okView, R.id.record_ok, "field 'mRecordOk'", ImageView.class);
        this.viewRecordOk = okView;
        okView.setOnClickListener(new IdentifyClickListenerThree(this, solroMexIdentifyFragment));
        // A CircleProgressView is required here; a plain progress widget under this id would fail
        // the class check.
        solroMexIdentifyFragment.mProgressPlayer = Utils.findRequiredViewAsType(view, R.id.progress_player, "field 'mProgressPlayer'", CircleProgressView.class);
        solroMexIdentifyFragment.mClickRecord = Utils.findRequiredViewAsType(view, R.id.click_record, "field 'mClickRecord'", TextView.class);
        solroMexIdentifyFragment.mSwipeText = Utils.findRequiredViewAsType(view, R.id.swipe_text, "field 'mSwipeText'", SwipeCardLayout.class);
        solroMexIdentifyFragment.mIdentifyingBg = Utils.findRequiredViewAsType(view, R.id.identifying_bg, "field 'mIdentifyingBg'", ImageView.class);
        solroMexIdentifyFragment.mImageViewLoudspeakerLeft = Utils.findRequiredViewAsType(view, R.id.image_view_loudspeaker_left, "field 'mImageViewLoudspeakerLeft'", ImageView.class);
        solroMexIdentifyFragment.mImageViewLoudspeakerRight = Utils.findRequiredViewAsType(view, R.id.image_view_loudspeaker_right, "field 'mImageViewLoudspeakerRight'", ImageView.class);
        solroMexIdentifyFragment.mImageViewMagnifier = Utils.findRequiredViewAsType(view, R.id.image_view_magnifier, "field 'mImageViewMagnifier'", ImageView.class);
        // Group is a ConstraintLayout helper that applies visibility to every view it references,
        // so one field controls a set of views at once.
        solroMexIdentifyFragment.mLayoutIdentifyingFake = Utils.findRequiredViewAsType(view, R.id.layout_identifying_fake, "field 'mLayoutIdentifyingFake'", Group.class);
        solroMexIdentifyFragment.mSvgaFakeIdentifying = Utils.findRequiredViewAsType(view, R.id.svga_fake_identifying, "field 'mSvgaFakeIdentifying'", SVGAImageView.class);
        solroMexIdentifyFragment.mLayoutIdentifying = Utils.findRequiredViewAsType(view, R.id.layout_identifying, "field 'mLayoutIdentifying'", Group.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reading target into a local before nulling the field is what makes a repeat call
        // detectable: the first call clears target, and the next one sees null and throws.
        SolroMexIdentifyFragment solroMexIdentifyFragment = this.target;
        if (solroMexIdentifyFragment != null) {
            this.target = null;
            solroMexIdentifyFragment.mLayoutParent = null;
            solroMexIdentifyFragment.mImageViewClose = null;
            solroMexIdentifyFragment.mTvTitle = null;
            solroMexIdentifyFragment.mTvTips = null;
            solroMexIdentifyFragment.mCbSolroMexReleaseTrend = null;
            solroMexIdentifyFragment.mIvFakeBg = null;
            solroMexIdentifyFragment.mRecordButton = null;
            solroMexIdentifyFragment.mIvRecordBg = null;
            solroMexIdentifyFragment.mRecordDelete = null;
            solroMexIdentifyFragment.mRecordOk = null;
            solroMexIdentifyFragment.mProgressPlayer = null;
            solroMexIdentifyFragment.mClickRecord = null;
            solroMexIdentifyFragment.mSwipeText = null;
            solroMexIdentifyFragment.mIdentifyingBg = null;
            solroMexIdentifyFragment.mImageViewLoudspeakerLeft = null;
            solroMexIdentifyFragment.mImageViewLoudspeakerRight = null;
            solroMexIdentifyFragment.mImageViewMagnifier = null;
            solroMexIdentifyFragment.mLayoutIdentifyingFake = null;
            solroMexIdentifyFragment.mSvgaFakeIdentifying = null;
            solroMexIdentifyFragment.mLayoutIdentifying = null;
            // The three kept views still sit in the layout, and their listeners hold the fragment,
            // so each listener is removed before the saved view is dropped.
            this.viewClose.setOnClickListener(null);
            this.viewClose = null;
            this.viewRecordDelete.setOnClickListener(null);
            this.viewRecordDelete = null;
            this.viewRecordOk.setOnClickListener(null);
            this.viewRecordOk = null;
            return;
        }
        // Reached when unbind runs a second time, or after target was cleared some other way.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
