/*
 * A match item built entirely in code. A padded frame with a background holds a 64dp avatar and is
 * centered in the layout by constraints to all four parent edges. A one-line info label is pinned
 * above the frame's top and aligned to its start edge. The label starts hidden, and clipping is
 * turned off so children that reach past the layout's bounds still draw.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

import app.util.ResourceUtils;

public class HomeMatchItemView extends ConstraintLayout {

    public VipHeadView avatarView;
    public TextView infoView;
    public FrameLayout avatarFrame;

    public Context context;

    public HomeMatchItemView(Context context) {
        this(context, null);
    }

    public HomeMatchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMatchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before buildViews runs, because buildViews creates every child from this field.
        this.context = context;
        setClipChildren(false);
        setClipToPadding(false);
        buildViews();
    }

    public final void buildViews() {
        int avatarFramePadding = getResources().getDimensionPixelOffset(R.dimen.dp_5);

        avatarFrame = new FrameLayout(context);
        // The id is needed because the label's constraints refer to it; a view with no id cannot
        // be a constraint target.
        avatarFrame.setId(R.id.layout_home_match_item_avatar);
        avatarFrame.setPadding(avatarFramePadding, avatarFramePadding, avatarFramePadding, avatarFramePadding);
        avatarFrame.setBackgroundResource(R.drawable.shape_bg_home_match_avatar);
        LayoutParams frameLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        frameLayoutParams.startToStart = ConstraintSet.PARENT_ID;
        frameLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
        frameLayoutParams.topToTop = ConstraintSet.PARENT_ID;
        avatarFrame.setLayoutParams(frameLayoutParams);

        int avatarSize = getResources().getDimensionPixelOffset(R.dimen.dp_64);
        avatarView = new VipHeadView(context);
        avatarView.setLayoutParams(new ViewGroup.LayoutParams(avatarSize, avatarSize));
        avatarFrame.addView(avatarView);

        infoView = new TextView(context);
        infoView.setSingleLine();
        // setTextSize with no unit uses sp, so this is 12sp.
        infoView.setTextSize(12);
        infoView.setTextColor(getResources().getColor(R.color.white));
        infoView.setBackgroundResource(R.mipmap.ic_home_match_item_view_5);
        // Together with single line and END ellipsis, text wider than 200dp is cut off with an
        // ellipsis.
        infoView.setMaxWidth(ResourceUtils.dpToPx(context, 200f));
        infoView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        infoView.setVisibility(GONE);

        // The label's bottom meets the avatar frame's top, so the label sits directly above the
        // frame.
        textParams.bottomToTop = avatarFrame.getId();
        textParams.startToStart = avatarFrame.getId();
        infoView.setLayoutParams(textParams);
        // The label is added first, so the avatar frame, added later, draws over it where they
        // overlap.
        addView(infoView);
        addView(avatarFrame);
    }
}
