/*
 * Wires the recommended emoji dialog's layout into its fields: it looks up the picture, name and
 * add views, gives close, add and send each its own click listener, and reads the 100 dp size into
 * dp100. unbind clears those fields and listeners; unlike the activity bindings it has no parent
 * binding to call.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;

import app.chat.callback.EmojiRecommendDialogClickListener;
import app.chat.callback.EmojiRecommendDialogTapListener;
import app.chat.callback.EmojiRecommendDialogViewClick;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the recommended emoji dialog's picture, owner name and add button; close, add and send go
 * to onClick.
 */
public class EmojiRecommendDialog_ViewBinding implements Unbinder {
    public EmojiRecommendDialog target;
    public View closeView;
    public View addView;
    public View sendView;

    public EmojiRecommendDialog_ViewBinding(EmojiRecommendDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field string, if the id is missing or the view
        // has another type.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mImageView'", ImageView.class);
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new EmojiRecommendDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTextViewAdd' and method 'onClick'");
        target.mTextViewAdd = Utils.castView(view, R.id.tv_add, "field 'mTextViewAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(new EmojiRecommendDialogTapListener(this, target));
        // The send view is looked up by an id named like a field, but no field of the dialog
        // receives it; only its listener is kept here.
        view = Utils.findRequiredView(source, R.id.mTextViewSend, "method 'onClick'");
        sendView = view;
        view.setOnClickListener(new EmojiRecommendDialogViewClick(this, target));

        // The dimension is converted to pixels for the current screen density, e.g. 300 at density
        // 3.
        target.dp100 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_100);
    }

    @Override
    public void unbind() {
        EmojiRecommendDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw above; dp100 is left as it is since it
        // holds no view.
        this.target = null;

        target.mImageView = null;
        target.mTextViewName = null;
        target.mTextViewAdd = null;

        // Removing each listener drops its references to this binding and the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        addView.setOnClickListener(null);
        addView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
