/*
 * Header view that inflates its own layout, binds its child views and shows one family's name and
 * rounded cover image. setFamilyData stores the family so that a later tap on the join button can
 * hand it to familyClickListener. A tap on the close icon fires clickListener instead. Both
 * listeners are optional and are set through setters that return this, so they can be chained.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.family.FamilyBean;
import app.callback.ItemCallback;
import app.callback.VoidCallback;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.R;

public class ChatRecentHeader extends FrameLayout {
    public Context context;

    public YTImageView mIvCover;
    public YTTextView mTvName;

    public int mDp6;

    public FamilyBean family;
    public ItemCallback<FamilyBean> familyClickListener;
    public VoidCallback clickListener;

    public ChatRecentHeader(Context context) {
        this(context, null);
    }

    public ChatRecentHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRecentHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Gives the header full width and content height before any parent supplies its own
        // params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.context = context;

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_chat_recent_header, this);

        // ButterKnife.bind looks up the matching binding class, which fills mIvCover, mTvName and
        // mDp6 and attaches listeners to the close and join views.
        ButterKnife.bind(this);


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_join:
                // With no family set there is nothing to pass on, so the tap is ignored.
                if (family == null) {
                    return;
                }

                if (familyClickListener != null) {
                    familyClickListener.onItem(family);
                }
                break;
            case R.id.iv_close:
                // With no listener set, the close tap does nothing.
                if (clickListener != null) {
                    clickListener.execute();
                }
                break;

        }

    }

    public ChatRecentHeader setFamilyClickListener(ItemCallback<FamilyBean> familyClickListener) {
        this.familyClickListener = familyClickListener;
        return this;
    }

    public ChatRecentHeader setClickListener(VoidCallback clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void setFamilyData(FamilyBean family) {
        this.family = family;

        mTvName.setText(family.getName());

        // Requires a non-null family. The icon value is turned into a full URL and drawn with mDp6
        // as the corner argument, which the binding reads from dimen_cover_size.
        ImageLoader.loadRoundCorner(context, ImageUrlUtils.toImageUrl(family.getIcon()), mIvCover, mDp6);
    }
}
