/*
 * Binds the report search screen. It fills the search box, cancel text, empty bar, clear-input
 * icon and result list fields, attaches click listeners to the cancel text and the clear icon, and
 * reads two pixel sizes. unbind nulls those fields and detaches both listeners, and may run only
 * once.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.chat.callback.ReportSearchCleanClickListener;
import app.chat.callback.ReportSearchClickListener;
import com.renverio.renverio.R;

/**
 * ChatReportSearchActivity 视图绑定器
 */
public class ChatReportSearchActivity_ViewBinding implements Unbinder {
    public ChatReportSearchActivity target;
    public View cancelView;
    public View cleanInputView;

    public ChatReportSearchActivity_ViewBinding(final ChatReportSearchActivity target, View source) {
        this.target = target;
        target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // The cancel view is looked up once; castView then checks and casts it to TextView for the
        // field, while the raw View is kept for unbind.
        View cr = Utils.findRequiredView(source, R.id.tv_cancel_2, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(cr, R.id.tv_cancel_2, "field 'mTvCancel'", TextView.class);
        cancelView = cr;
        cr.setOnClickListener(new ReportSearchClickListener(this, target));

        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);

        // The clear icon follows the same pattern: one lookup, a checked cast for mIvCleanInput,
        // and the raw view kept as cleanInputView.
        cr = Utils.findRequiredView(source, R.id.iv_clean_input, "field 'mIvCleanInput' and method 'onViewClicked'");
        target.mIvCleanInput = Utils.castView(cr, R.id.iv_clean_input, "field 'mIvCleanInput'", ImageView.class);
        cleanInputView = cr;
        cr.setOnClickListener(new ReportSearchCleanClickListener(this, target));

        target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRvResult'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Both dimensions are rounded to whole pixels; mDp52 is the height the empty bar opens to.
        target.mDp52 = res.getDimensionPixelSize(R.dimen.dimen_dp_52);
        target.mDp12 = res.getDimensionPixelSize(R.dimen.dimen_dp_12);
    }

    @Override
    public void unbind() {
        ChatReportSearchActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null before
        // clearing anything else.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mLayoutSearch = null;
        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mLayoutEmpty = null;
        target.mIvCleanInput = null;
        target.mRvResult = null;

        // Detaching the listeners drops the views' references to the listener objects, which were
        // built with this binding and the activity.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.cleanInputView.setOnClickListener(null);
        this.cleanInputView = null;
    }
}
