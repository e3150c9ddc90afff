/*
 * Binds four views of the group-detail activity into its fields and attaches click listeners to
 * its back and clear controls. Unbind clears the fields and detaches those listeners.
 */
package com.renverio.renverio.module.music.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import app.music.listener.MusicMenuDetailClick1;
import app.music.listener.MusicMenuDetailClick2;

public class MusicMenuDetailActivity_ViewBinding implements Unbinder {
    public MusicMenuDetailActivity target;

    /**
     * The clicked views are kept so that unbind can remove their listeners later.
     */
    public View backView;
    public View clearView;

    public MusicMenuDetailActivity_ViewBinding(MusicMenuDetailActivity target, View source) {
        this.target = target;

        target.mEtBarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_bar_title, "field 'mEtBarTitle'", EditText.class);
        target.mRvMusic = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
        target.mTvLocalCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_local_count, "field 'mTvLocalCount'", TextView.class);
        target.mEmptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        View view;
        // A required lookup: the method description is used in ButterKnife's error if the view is
        // missing.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
        backView = view;
        // Each listener is constructed with this binding and the target activity.
        view.setOnClickListener(new MusicMenuDetailClick1(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.clear_view, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new MusicMenuDetailClick2(this, target));
    }

    @Override
    public void unbind() {
        MusicMenuDetailActivity target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtBarTitle = null;
        target.mRvMusic = null;
        target.mTvLocalCount = null;
        target.mEmptyView = null;

        // Detaching the listeners drops the objects that were given the target, and the stored
        // view references are then cleared.
        backView.setOnClickListener(null);
        backView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
