/*
 * Connects a GoldenEggAcquisitionDialog to its inflated layout. The constructor finds the SVGA
 * image view, the tip text and the submit button in the source view, stores the first two in the
 * dialog's public fields and puts a click listener on the button. unbind undoes this once,
 * clearing the dialog's fields and the listener.
 */
package com.renverio.renverio.module.room.egg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.common.core.module.room.egg.AcquisitionDialogClickListener;

public class GoldenEggAcquisitionDialog_ViewBinding implements Unbinder {
    public GoldenEggAcquisitionDialog target;

    /**
     * Kept so unbind can remove the listener that was set on it.
     */
    public View submitView;

    public GoldenEggAcquisitionDialog_ViewBinding(final GoldenEggAcquisitionDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svg_image_view, "field 'svgaImageView'", SVGAImageView.class);
        target.mTextViewTip = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTextViewTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        // The listener is given both this binding and the dialog.
        view.setOnClickListener(new AcquisitionDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        GoldenEggAcquisitionDialog target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.svgaImageView = null;
        target.mTextViewTip = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
