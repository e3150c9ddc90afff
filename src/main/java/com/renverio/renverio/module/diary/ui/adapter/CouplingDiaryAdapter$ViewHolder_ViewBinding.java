/*
 * Connects the thirteen view fields of a couple-diary row holder to views in its inflated layout,
 * and nulls them on unbind(). Typed lookups check both the id and the view's class. A layout that
 * lacks an id, or holds a view of another class, therefore fails in this constructor rather than
 * later during binding. The binding keeps a reference to the holder until unbind() runs, and that
 * may happen only once.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

public class CouplingDiaryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields are filled. It becomes null after unbind(), which marks the
     * binding as spent.
     */
    public CouplingDiaryAdapter.ViewHolder target;

    public CouplingDiaryAdapter$ViewHolder_ViewBinding(CouplingDiaryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each typed lookup casts to the widget class the adapter expects, such as VipHeadView
        // here. The layout must therefore hold exactly that class under this id.
        target.mVipHead = Utils.findRequiredViewAsType(source, R.id.vip_head, "field 'mVipHead'", VipHeadView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewDateDay = Utils.findRequiredViewAsType(source, R.id.text_view_date_day, "field 'mTextViewDateDay'", TextView.class);
        target.mTextViewYearAndMonth = Utils.findRequiredViewAsType(source, R.id.text_view_year_and_month, "field 'mTextViewYearAndMonth'", TextView.class);
        target.mTextViewWeek = Utils.findRequiredViewAsType(source, R.id.text_view_week, "field 'mTextViewWeek'", TextView.class);
        target.mTextViewContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'mTextViewContent'", ExpandableTextView.class);
        target.mAudioPlayView = Utils.findRequiredViewAsType(source, R.id.audio_play_view, "field 'mAudioPlayView'", AudioPlayView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", NineGridView.class);
        target.mImageViewTip = Utils.findRequiredViewAsType(source, R.id.image_view_tip, "field 'mImageViewTip'", ImageView.class);
        target.mTextViewTip = Utils.findRequiredViewAsType(source, R.id.text_view_tip, "field 'mTextViewTip'", TextView.class);
        target.mImageViewPrivate = Utils.findRequiredViewAsType(source, R.id.image_view_private, "field 'mImageViewPrivate'", ImageView.class);
        target.mImageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'mImageViewDelete'", ImageView.class);
        // The send-message view is looked up without a class, so any View fits. The adapter only
        // toggles its visibility and sets its click listener.
        target.mViewSendMsg = Utils.findRequiredView(source, R.id.view_sendMsg, "field 'mViewSendMsg'");
    }

    @Override
    public void unbind() {
        CouplingDiaryAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The holder is dropped before the fields are cleared, so a repeated unbind() reaches the
        // exception above instead of clearing twice.
        this.target = null;

        target.mVipHead = null;
        target.mTextViewTitle = null;
        target.mTextViewDateDay = null;
        target.mTextViewYearAndMonth = null;
        target.mTextViewWeek = null;
        target.mTextViewContent = null;
        target.mAudioPlayView = null;
        target.mGridView = null;
        target.mImageViewTip = null;
        target.mTextViewTip = null;
        target.mImageViewPrivate = null;
        target.mImageViewDelete = null;
        target.mViewSendMsg = null;
    }
}
