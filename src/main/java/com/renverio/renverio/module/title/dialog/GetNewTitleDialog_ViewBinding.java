/*
 * Connects GetNewTitleDialog's view fields to the views inside an inflated layout and installs
 * click listeners on the two buttons. It keeps those two views so that unbind can detach the
 * listeners later.
 */
package com.renverio.renverio.module.title.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.ResizableImageView;

import app.dialog.title.listener.TitleDialogClickListener;
import app.dialog.title.listener.TitleDialogSecondClickListener;

public class GetNewTitleDialog_ViewBinding implements Unbinder {
    public GetNewTitleDialog target;

    public View mTvViewView;
    public View mTvOkView;

    public GetNewTitleDialog_ViewBinding(GetNewTitleDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has the wrong type. A
        // layout missing any of these ids therefore fails here, rather than later through a null
        // field.
        target.mIvTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'mIvTitleBg'", ImageView.class);
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ResizableImageView.class);
        View tvView = Utils.findRequiredView(source, R.id.tv_set, "field 'mTvView' and method 'onViewClicked'");
        target.mTvView = Utils.castView(tvView, R.id.tv_set, "field 'mTvView'", TextView.class);
        // Kept only so that unbind can clear this view's listener; the target's own field is
        // nulled separately.
        mTvViewView = tvView;
        tvView.setOnClickListener(new TitleDialogClickListener(this, target));
        View tvOk = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(tvOk, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        mTvOkView = tvOk;
        tvOk.setOnClickListener(new TitleDialogSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        GetNewTitleDialog target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTitleBg = null;
        target.mIvTitle = null;
        target.mTvView = null;
        target.mTvOk = null;

        mTvViewView.setOnClickListener(null);
        mTvViewView = null;
        mTvOkView.setOnClickListener(null);
        mTvOkView = null;
    }
}
