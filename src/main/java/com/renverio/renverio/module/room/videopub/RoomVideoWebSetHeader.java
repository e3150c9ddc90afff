/*
 * A header view for the web-source list: it inflates its own layout, binds its list and empty
 * view, and shows a list of site configs through RvRoomVideoWebConfigAdapter. Clicks on an entry
 * are passed to itemClickListener, which the owner sets after construction. setConfig replaces the
 * entries, and setEmptyState shows or hides the empty view.
 */
package com.renverio.renverio.module.room.videopub;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.room.RoomVideoWebConfigBean;
import com.renverio.renverio.module.room.videopub.adapter.RvRoomVideoWebConfigAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.callback.ValueCallback;
import app.room.video.presenter.VideoWebSetLayoutManager;

import java.util.List;
import com.renverio.renverio.R;

public class RoomVideoWebSetHeader extends FrameLayout {
    public RecyclerView mRvWeb;
    public EmptyView mEmptyView;

    public RvRoomVideoWebConfigAdapter adapter;

    /**
     * May be null; entry clicks are ignored until a listener is set.
     */
    public ValueCallback<RoomVideoWebConfigBean> itemClickListener;

    public RoomVideoWebSetHeader(Context context) {
        this(context, null);
    }

    public RoomVideoWebSetHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomVideoWebSetHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height from content.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        LayoutInflater.from(context).inflate(R.layout.layout_room_video_web_set_header, this);
        // Binding right after inflate fills mRvWeb and mEmptyView; the lines below dereference
        // mRvWeb, so this call cannot move later.
        ButterKnife.bind(this);

        mRvWeb.setLayoutManager(new VideoWebSetLayoutManager(this, context, 5));

        adapter = new RvRoomVideoWebConfigAdapter(context);

        adapter.setOnItemClickListener((RoomVideoWebConfigBean bean, int position) -> {
            // Checked on each click rather than captured once, so a listener set after
            // construction still takes effect.
            if (null != itemClickListener) {
                itemClickListener.onValue(bean);
            }
        });

        mRvWeb.setAdapter(adapter);
    }

    public void setConfig(List<RoomVideoWebConfigBean> configs) {
        // Replaces the header's entries wholesale with the given list.
        adapter.setData(configs);
    }

    public void setEmptyState(boolean empty) {
        // GONE rather than INVISIBLE, so a hidden empty view takes no space in the header.
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    public RoomVideoWebSetHeader setItemClickListener(ValueCallback<RoomVideoWebConfigBean> itemClickListener) {
        this.itemClickListener = itemClickListener;

        // Returns the header itself so the call can be chained.
        return this;
    }
}
