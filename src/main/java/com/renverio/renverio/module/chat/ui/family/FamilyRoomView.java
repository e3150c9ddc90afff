/*
 * Shows a horizontal, scrollable row of family rooms and joins a room when one of its items is
 * tapped. Callers pass the room list through setData, which hands it straight to the adapter. A
 * tap goes from the adapter's click listener to RoomRouter, along with the tapped item's type and
 * room id.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.family.FamilyRoomBean;
import com.renverio.renverio.module.chat.ui.family.adapter.RvFamilyRoomAdapter;

import app.session.RoomRouter;

import java.util.List;
import com.renverio.renverio.R;

public class FamilyRoomView extends FrameLayout {

    public RecyclerView mRvItems;
    public RvFamilyRoomAdapter adapter;

    public FamilyRoomView(Context context) {
        this(context, null);
    }

    public FamilyRoomView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FamilyRoomView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to full width and content height; a parent that adds this view with its own
        // layout params replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_family_room, this);
        // Binding must follow the inflate, and the RecyclerView setup must follow the binding,
        // because mRvItems stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        mRvItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RvFamilyRoomAdapter(context);
        mRvItems.setAdapter(adapter);
        adapter.setOnItemClickListener((item, position) -> {
            RoomRouter.getInstance().joinRoom(context, item.getType(), item.getRoomid());
        });
    }

    public void setData(List<FamilyRoomBean> data) {
        adapter.setData(data);
    }

}
