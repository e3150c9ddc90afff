/*
 * Binds the album screen's views into fields of a PickerAlbumActivity, wires two click handlers,
 * and clears both again on unbind. The constructor looks up each view by id under the source view
 * and fails if one is missing. It keeps the two clicked views so unbind can detach their
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.renverio.renverio.widget.picker.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.picker.listeners.PickerAlbumClick1;
import app.picker.listeners.PickerAlbumClick2;

public class PickerAlbumActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a repeat call.
     */
    public PickerAlbumActivity target;

    /**
     * Kept only so unbind can remove the listener set in the constructor.
     */
    public View viewReturn;

    public View viewBarTitle;

    public PickerAlbumActivity_ViewBinding(PickerAlbumActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted field name goes into the error message.
        target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
        target.pickerImageGridView = Utils.findRequiredViewAsType(source, R.id.picker_image_grid_view , "field 'pickerImageGridView'", GridView.class);
        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
        target.mIvBarTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_bar_title_tip, "field 'mIvBarTitleTip'", ImageView.class);
        target.mTvBarSelect = Utils.findRequiredViewAsType(source, R.id.tv_bar_select, "field 'mTvBarSelect'", TextView.class);
        target.pickerBottomBar = Utils.findRequiredViewAsType(source, R.id.picker_bottom_bar, "field 'pickerBottomBar'", RelativeLayout.class);
        target.pickerPreview = Utils.findRequiredViewAsType(source, R.id.picker_preview, "field 'pickerPreview'", TextView.class);
        target.pickerSend = Utils.findRequiredViewAsType(source, R.id.picker_send, "field 'pickerSend'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_return, "method 'onViewClicked'");
        viewReturn = view;
        // Both listeners receive this binding and the target.
        view.setOnClickListener(new PickerAlbumClick1(this, target));
        view = Utils.findRequiredView(source, R.id.ll_bar_title, "method 'onViewClicked'");
        viewBarTitle = view;
        view.setOnClickListener(new PickerAlbumClick2(this, target));
    }

    @Override
    public void unbind() {
        PickerAlbumActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.llBar = null;
        target.pickerImageGridView = null;
        target.mTvBarTitle = null;
        target.mIvBarTitleTip = null;
        target.mTvBarSelect = null;
        target.pickerBottomBar = null;
        target.pickerPreview = null;
        target.pickerSend = null;

        // Removing the listeners drops their references to the target.
        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewBarTitle.setOnClickListener(null);
        viewBarTitle = null;
    }
}
