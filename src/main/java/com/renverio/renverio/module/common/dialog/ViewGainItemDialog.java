/*
 * Dialog listing the items a user has gained, in a three-column grid when there are several or in
 * a single item view otherwise. initViews picks the layout and builds the adapter, and
 * onDialogShown fills the adapter or the single view, then applies an optional title and OK text.
 * Tapping any item opens a GainItemDecorationDialog with that item's name, description and image
 * URL.
 */
package com.renverio.renverio.module.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.GainBean;
import com.renverio.renverio.module.common.adapter.GainItemAdapter;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.List;

public class ViewGainItemDialog extends BaseDialog {

    public RecyclerView mRecyclerView;
    public TextView mTvTitle;
    public TextView mTvOk;
    public ImageView mIvImage;
    public TextView mTvCount;
    public View mViewOneItem;

    public String title;
    public String okText;
    public List<GainBean.ItemData> items;
    public GainItemAdapter adapter;

    /**
     * The list is kept as passed and read later by initViews and onDialogShown, so its size must
     * not change between them.
     */
    public ViewGainItemDialog(Context context, List<GainBean.ItemData> items) {
        super(context);
        this.items = items;
    }

    @Override
    public void applyWindow(Window window) {
        super.applyWindow(window);
        // Centres the window after the base settings are applied.
        window.setGravity(Gravity.CENTER);
    }

    public ViewGainItemDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public ViewGainItemDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_view_gain_item;
    }

    @Override
    public void initViews() {
        // Several items are shown in a grid, a single one in its own view
        if (items.size() > 1) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mViewOneItem.setVisibility(View.GONE);
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new GainItemAdapter(context);
            adapter.setOnItemClickListener((data, position) ->
                    new GainItemDecorationDialog(context).setData(data.getName(), data.getDesc(), ImageUrlUtils.buildUrl("", data.getImg())).show());
            mRecyclerView.setAdapter(adapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mViewOneItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        // Relies on initViews having run first, since adapter is only created there.
        if (items.size() > 1) {
            adapter.setData(items);
        } else {
            // An empty list also reaches this branch, where get(0) throws
            // IndexOutOfBoundsException.
            final GainBean.ItemData item = items.get(0);
            ImageLoader.with(mIvImage).load(ImageUrlUtils.buildUrl("", item.getImg())).into(mIvImage);
            mTvCount.setText(item.getName() + item.getCountDesc());
            mIvImage.setOnClickListener(v ->
                    new GainItemDecorationDialog(context).setData(item.getName(), item.getDesc(), ImageUrlUtils.buildUrl("", item.getImg())).show());
        }
        // An empty or null title or OK text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(okText)) {
            mTvOk.setText(okText);
        }
    }

    /**
     * Only the OK id is handled; any other view id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }
}
