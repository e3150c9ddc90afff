/*
 * Wires AddAnniversaryActivity to its inflated layout. The constructor looks up the required
 * views, stores them in the activity's fields, attaches click listeners built from this binding
 * and the activity, and reads the picker colors from resources into the activity. unbind reverses
 * the view and listener wiring and may run only once.
 */
package com.renverio.renverio.module.diary.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.core.module.diary.listener.AddAnniversaryBackClickListener;
import com.app.core.module.diary.listener.AddAnniversaryDateClickListener;
import com.app.core.module.diary.listener.AddAnniversaryDeleteClickListener;
import com.app.core.module.diary.listener.AddAnniversarySubmitClickListener;
import com.renverio.renverio.R;

public class AddAnniversaryActivity_ViewBinding implements Unbinder {
    public AddAnniversaryActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners. The back and submit
     * views have no field on the activity.
     */
    public View dateView;
    public View deleteView;
    public View submitView;

    public View backView;

    public AddAnniversaryActivity_ViewBinding(AddAnniversaryActivity target, View source) {
        this.target = target;

        // Each findRequired call fails at once if the layout lacks the id, so the layout must
        // contain all five views.
        target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'mEditTextName'", EditText.class);
        // One lookup serves both the field and the listener, and castView then checks that it is a
        // TextView.
        View view = Utils.findRequiredView(source, R.id.text_view_date, "field 'mTextViewDate' and method 'onClick'");
        target.mTextViewDate = Utils.castView(view, R.id.text_view_date, "field 'mTextViewDate'", TextView.class);
        dateView = view;
        view.setOnClickListener(new AddAnniversaryDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.image_view_delete, "field 'mImageViewDelete' and method 'onClick'");
        target.mImageViewDelete = Utils.castView(view, R.id.image_view_delete, "field 'mImageViewDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new AddAnniversaryDeleteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.image_view_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new AddAnniversaryBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.text_view_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new AddAnniversarySubmitClickListener(this, target));
        // The colors are resolved here, from the layout's context, so the activity's initPicker
        // can pass them to the picker builder.
        Context context = source.getContext();
        target.mPvCancelColor = ContextCompat.getColor(context, R.color.text_item_color);
        target.mPvSubmitColor = ContextCompat.getColor(context, R.color.blue);
        target.mPvCenterColor = ContextCompat.getColor(context, R.color.main_text_color);
        target.mPvTitleBgColor = ContextCompat.getColor(context, com.netease.nim.uikit.R.color.white);
        target.mPvBgColor = ContextCompat.getColor(context, R.color.divider_color);
    }

    @Override
    public void unbind() {
        AddAnniversaryActivity target = this.target;
        // A second call fails because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The color ints are left as they are. Only view references and listeners are released.
        target.mEditTextName = null;
        target.mTextViewDate = null;
        target.mImageViewDelete = null;

        dateView.setOnClickListener(null);
        dateView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
