/*
 * Binds the recent-chat fragment's views. It looks up the list, empty view, refresh layout and two
 * tip rows by id and writes them into the fragment's fields, attaches a listener object to each of
 * three clickable views, and reads a colour and a pixel height from resources. The constructor
 * does all the wiring at once, and unbind reverses it; unbind may run only once, because its first
 * call clears target.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.module.chat.helper.AddButtonListener;
import com.renverio.renverio.module.chat.helper.ClearButtonListener;
import com.renverio.renverio.module.chat.helper.ShieldButtonListener;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.R;

/**
 * ChatRecentFragment 视图绑定器
 */
public class ChatRecentFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    public ChatRecentFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    public View clearButton;
    public View addButton;
    public View shieldButton;

    public ChatRecentFragment_ViewBinding(final ChatRecentFragment target, View source) {
        this.target = target;
        View cr;
        // findRequiredViewAsType fails when the id is absent from source or the view has another
        // type; the quoted text only names the member in that error.
        target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mRvChat'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mLlTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);
        target.mLlShieldTips = Utils.findRequiredViewAsType(source, R.id.ll_shield_tips, "field 'mLlShieldTips'", LinearLayout.class);

        // Each clickable view is stored in its field before the listener is set, so unbind can
        // later clear exactly that view.
        cr = Utils.findRequiredView(source, R.id.id_chat_recent_fragment, "method 'onViewClicked'");
        clearButton = cr;
        cr.setOnClickListener(new ClearButtonListener(this, target));

        cr = Utils.findRequiredView(source, R.id.id_chat_recent_fragment_2, "method 'onViewClicked'");
        addButton = cr;
        cr.setOnClickListener(new AddButtonListener(this, target));

        cr = Utils.findRequiredView(source, R.id.id_chat_recent_fragment_3, "method 'onViewClicked'");
        shieldButton = cr;
        cr.setOnClickListener(new ShieldButtonListener(this, target));

        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat resolves the colour against the context's theme on every API level.
        target.mColorDelete = ContextCompat.getColor(context, R.color.color_delete);
        // getDimensionPixelSize rounds the dimension to whole pixels for the tips height.
        target.mTipsHeight = res.getDimensionPixelSize(R.dimen.dimen_tips_height);
    }

    @Override
    public void unbind() {
        ChatRecentFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mRvChat = null;
        target.mEmptyView = null;
        target.mRefresh = null;
        target.mLlTips = null;
        target.mLlShieldTips = null;

        // Detaching the listeners drops the views' references to the listener objects, which were
        // built with this binding and the fragment.
        this.clearButton.setOnClickListener(null);
        this.clearButton = null;
        this.addButton.setOnClickListener(null);
        this.addButton = null;
        this.shieldButton.setOnClickListener(null);
        this.shieldButton = null;
    }
}
