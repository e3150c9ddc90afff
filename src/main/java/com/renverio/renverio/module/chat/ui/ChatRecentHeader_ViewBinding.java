/*
 * Binds the family header: it fills the cover image and name fields, attaches a listener to the
 * close icon and to the join button, and reads the header's corner size from resources. unbind
 * clears those fields and listeners and may run only once.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.module.chat.helper.EnterButtonListener;
import com.renverio.renverio.module.chat.helper.SearchButtonListener;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.R;

/**
 * ChatRecentHeader 视图绑定器
 */
public class ChatRecentHeader_ViewBinding implements Unbinder {
    public ChatRecentHeader target;
    public View searchButton;
    public View enterButton;

    public ChatRecentHeader_ViewBinding(final ChatRecentHeader target, View source) {
        this.target = target;
        View cr;
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", YTTextView.class);

        // The close icon is stored as searchButton and the join button as enterButton, so unbind
        // detaches exactly these listeners.
        cr = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        searchButton = cr;
        cr.setOnClickListener(new SearchButtonListener(this, target));

        cr = Utils.findRequiredView(source, R.id.btn_join, "method 'onViewClicked'");
        enterButton = cr;
        cr.setOnClickListener(new EnterButtonListener(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // The dimension is rounded to whole pixels and used by setFamilyData as the image corner
        // value.
        target.mDp6 = res.getDimensionPixelSize(R.dimen.dimen_cover_size);
    }

    @Override
    public void unbind() {
        ChatRecentHeader target = this.target;
        // A second unbind call lands here, because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mIvCover = null;
        target.mTvName = null;

        this.searchButton.setOnClickListener(null);
        this.searchButton = null;
        this.enterButton.setOnClickListener(null);
        this.enterButton = null;
    }
}
