/*
 * Connects the select screen's title, select-all button and list to its fields. It attaches click
 * listeners to the select-all, back and confirm views, each built from this binding and the
 * activity. The clickable views are kept in fields so unbind can detach their listeners as well as
 * null the activity's fields.
 */
package com.renverio.renverio.module.music.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

import app.shared.core.module.music.listener.MusicSelectAllClickListener;
import app.shared.core.module.music.listener.MusicSelectBackClickListener;
import app.shared.core.module.music.listener.MusicSelectConfirmClickListener;

public class MusicSelectActivity_ViewBinding implements Unbinder {
    public MusicSelectActivity target;

    public View barAllView;
    public View backView;
    public View confirmView;

    public MusicSelectActivity_ViewBinding(MusicSelectActivity target, View source) {
        this.target = target;

        target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
        // The select-all view is both a field and a click target, so it is found once as a plain
        // View and then cast.
        View barAll = Utils.findRequiredView(source, R.id.tv_bar_all, "field 'mTvBarAll' and method 'onViewClicked'");
        target.mTvBarAll = Utils.castView(barAll, R.id.tv_bar_all, "field 'mTvBarAll'", TextView.class);
        barAllView = barAll;
        barAll.setOnClickListener(new MusicSelectAllClickListener(this, target));
        target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
        // Back and confirm have no field in the activity; only the binding keeps references to
        // them.
        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = iv_back;
        iv_back.setOnClickListener(new MusicSelectBackClickListener(this, target));
        View tvConfirm = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        confirmView = tvConfirm;
        tvConfirm.setOnClickListener(new MusicSelectConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        MusicSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvBarTitle = null;
        target.mTvBarAll = null;
        target.mRvMusic = null;

        // Removing the listeners drops the listener objects that were created with this binding
        // and the activity.
        barAllView.setOnClickListener(null);
        barAllView = null;
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
