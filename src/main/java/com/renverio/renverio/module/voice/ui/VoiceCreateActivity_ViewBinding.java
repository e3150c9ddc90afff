/*
 * Looks up the activity's views by id under the source view and assigns them to its fields,
 * failing if any is missing or of the wrong type. It attaches one listener each to the cover
 * layout, tag label, group label and the three recent thumbnails, and reads one dimension into
 * mDp6. unbind nulls the fields, detaches all six listeners and drops the target, so a second call
 * throws.
 */
package com.renverio.renverio.module.voice.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTEditText;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import butterknife.internal.Utils;

import app.module.voice.callback.VoiceCreateClickListener;
import app.module.voice.callback.VoiceCreateClickListener2;
import app.module.voice.callback.VoiceCreateClickListener3;
import app.module.voice.callback.VoiceCreateClickListener4;
import app.module.voice.callback.VoiceCreateClickListener5;
import app.module.voice.callback.VoiceCreateClickListener6;

public class VoiceCreateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind to mark the bindings cleared.
     */
    public VoiceCreateActivity target;

    /**
     * Clickable views are kept here as well as in the target's fields, because unbind nulls those
     * fields before it removes the listeners.
     */
    public View coverLayoutView;
    public View tagView;
    public View groupView;
    public View recentCover1View;
    public View recentCover2View;
    public View recentCover3View;

    public VoiceCreateActivity_ViewBinding(VoiceCreateActivity target, View source) {
        this.target = target;

        View view;
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", YTImageView.class);
        target.mIvCoverChange = Utils.findRequiredViewAsType(source, R.id.iv_cover_change, "field 'mIvCoverChange'", YTImageView.class);
        // One lookup serves both the field and the click handler; castView checks the type, and
        // the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.layout_cover, "field 'mLayoutCover' and method 'onClick'");
        target.mLayoutCover = Utils.castView(view, R.id.layout_cover, "field 'mLayoutCover'", YTFrameLayout.class);
        coverLayoutView = view;
        view.setOnClickListener(new VoiceCreateClickListener(this, target));
        target.mLayoutCoverRecent = Utils.findRequiredViewAsType(source, R.id.layout_cover_recent, "field 'mLayoutCoverRecent'", LinearLayout.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", YTEditText.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", YTEditText.class);
        // The tag label is cast to a plain TextView, matching the field's declared type.
        view = Utils.findRequiredView(source, R.id.tv_tag, "field 'mTvTag' and method 'onClick'");
        target.mTvTag = Utils.castView(view, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        tagView = view;
        view.setOnClickListener(new VoiceCreateClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_group, "field 'mTvGroup' and method 'onClick'");
        target.mTvGroup = Utils.castView(view, R.id.tv_group, "field 'mTvGroup'", YTTextView.class);
        groupView = view;
        view.setOnClickListener(new VoiceCreateClickListener3(this, target));
        // The description string ties all three thumbnails to onRecentCoverClicked, though each
        // gets its own listener class.
        view = Utils.findRequiredView(source, R.id.iv_recent_cover_1, "field 'mIvRecentCover1' and method 'onRecentCoverClicked'");
        target.mIvRecentCover1 = Utils.castView(view, R.id.iv_recent_cover_1, "field 'mIvRecentCover1'", YTImageView.class);
        recentCover1View = view;
        view.setOnClickListener(new VoiceCreateClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.iv_recent_cover_2, "field 'mIvRecentCover2' and method 'onRecentCoverClicked'");
        target.mIvRecentCover2 = Utils.castView(view, R.id.iv_recent_cover_2, "field 'mIvRecentCover2'", YTImageView.class);
        recentCover2View = view;
        view.setOnClickListener(new VoiceCreateClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.iv_recent_cover_3, "field 'mIvRecentCover3' and method 'onRecentCoverClicked'");
        target.mIvRecentCover3 = Utils.castView(view, R.id.iv_recent_cover_3, "field 'mIvRecentCover3'", YTImageView.class);
        recentCover3View = view;
        view.setOnClickListener(new VoiceCreateClickListener6(this, target));

        // getDimensionPixelSize converts the dimension to whole pixels for this screen's density;
        // for example, a 6dp value at density 2.0 gives 12 pixels.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mDp6 = res.getDimensionPixelSize(R.dimen.dp_6);
    }

    @Override
    public void unbind() {
        VoiceCreateActivity target = this.target;
        // Stops a second unbind from running on bindings that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvCover = null;
        target.mIvCoverChange = null;
        target.mLayoutCover = null;
        target.mLayoutCoverRecent = null;
        target.mEtTitle = null;
        target.mEtDesc = null;
        target.mTvTag = null;
        target.mTvGroup = null;
        target.mIvRecentCover1 = null;
        target.mIvRecentCover2 = null;
        target.mIvRecentCover3 = null;

        // Listeners are removed through the retained views, since the target's fields have just
        // been nulled.
        coverLayoutView.setOnClickListener(null);
        coverLayoutView = null;;
        tagView.setOnClickListener(null);
        tagView = null;;
        groupView.setOnClickListener(null);
        groupView = null;;
        recentCover1View.setOnClickListener(null);
        recentCover1View = null;;
        recentCover2View.setOnClickListener(null);
        recentCover2View = null;;
        recentCover3View.setOnClickListener(null);
        recentCover3View = null;;
    }
}
