/*
 * Connects LuckyZodiacRecordView's view fields to the children of its inflated layout. It sends
 * clicks on the back icon to a RecordBackClickListener that is given both this binding and the
 * target. unbind reverses this by clearing the fields and the click listener, and it may run only
 * once.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.widget.EmptyView;

import app.core.common.feature.zodiac.ui.RecordBackClickListener;

public class LuckyZodiacRecordView_ViewBinding implements Unbinder {
    public LuckyZodiacRecordView target;
    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    public View backView;

    public LuckyZodiacRecordView_ViewBinding(final LuckyZodiacRecordView target, View view) {
        this.target = target;

        // The lookup throws if the ID is absent from the layout; the description string names the
        // field and method only for that error message.
        View backView = Utils.findRequiredView(view, R.id.mIvBack, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(backView, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
        this.backView = backView;
        backView.setOnClickListener(new RecordBackClickListener(this, target));
        target.mRvItems = Utils.findRequiredViewAsType(view, R.id.mRvItems, "field 'mRvItems'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(view, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(view, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LuckyZodiacRecordView target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first call sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBack = null;
        target.mRvItems = null;
        target.mEmptyView = null;
        target.mRefresh = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
