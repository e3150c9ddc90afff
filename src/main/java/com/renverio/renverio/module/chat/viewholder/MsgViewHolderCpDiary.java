/*
 * Shows a couple-diary card; clicking it uses ARouter to open "/coupling/diary" with type 1. The
 * clickable view is assigned by the companion view binding, not in inflateContentView. Both sides
 * use the left message background option, and status and receipt are hidden.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.renverio.renverio.R;

public class MsgViewHolderCpDiary extends MsgViewHolderBase {

    public View mViewCpDiary;

    public MsgViewHolderCpDiary(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.chat_item_cp_diary;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        // The listener is set on every bind and replaces the one left on the recycled view.
        mViewCpDiary.setOnClickListener(view -> ARouter.getInstance().build("/coupling/diary").withInt("type", 1).navigation());
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int leftBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public int rightBackground() {
        return NimUIKitImpl.getOptions().messageLeftBackground;
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }
}
