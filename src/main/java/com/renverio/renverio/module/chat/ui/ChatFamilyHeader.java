/*
 * Builds a list header made of a horizontal strip of recommended families and a title showing the
 * user's own family count. The constructor inflates the layout into this view, binds the child
 * views, then builds the list. Callers push data through setData and setMyFamilyCount. They
 * receive item taps and the header click through two optional callbacks, which may be set at any
 * time after construction.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.module.chat.adapter.RvChatFamilyHeaderAdapter;

import app.callback.ItemCallback;
import app.callback.VoidCallback;

import java.util.List;
import java.util.Locale;
import com.renverio.renverio.R;

public class ChatFamilyHeader extends FrameLayout {
    public Context context;

    public RecyclerView mRvItems;
    public TextView mTvMyFamily;

    public RvChatFamilyHeaderAdapter adapter;

    public VoidCallback moreListener;
    public ItemCallback<FamilyBean> itemListener;

    public ChatFamilyHeader(Context context) {
        this(context, null);
    }

    public ChatFamilyHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatFamilyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Width matches the parent and height wraps the content; the params are set here because
        // the fragment creates this view in code.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.context = context;
        LayoutInflater.from(context)
                .inflate(R.layout.layout_chat_family_header, this);
        // bind must follow inflate because it looks up mRvItems and mTvMyFamily among the children
        // just added, and initList needs mRvItems to be bound.
        ButterKnife.bind(this);

        initList();
    }

    public final void initList() {
        mRvItems.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        adapter = new RvChatFamilyHeaderAdapter(context);
        adapter.setOnItemClickListener((bean, position) -> {
            // The listener is read at tap time, so it can be set after construction; when none is
            // set, taps are ignored.
            ItemCallback<FamilyBean> listener = itemListener;
            if (listener != null) listener.onItem(bean);
        });

        mRvItems.setAdapter(adapter);
    }

    public ChatFamilyHeader setMoreListener(VoidCallback moreListener) {
        this.moreListener = moreListener;
        return this;
    }

    public ChatFamilyHeader setItemListener(ItemCallback<FamilyBean> itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    /**
     * Runs moreListener when one is set; otherwise the click does nothing.
     */
    public void onViewClicked() {
        VoidCallback listener = this.moreListener;
        if (listener != null) listener.execute();
    }

    public void setData(List<FamilyBean> data) {
        adapter.setData2(data);
    }

    public void setMyFamilyCount(int count) {
        // With a count of 3, the text is the header string followed by "(3)"; Locale.CHINA fixes
        // how the number is formatted.
        mTvMyFamily.setText(String.format(Locale.CHINA, "%s(%d)", getContext().getString(R.string.str_chat_family_header), count));
    }
}
