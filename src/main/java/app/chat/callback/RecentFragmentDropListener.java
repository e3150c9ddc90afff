/*
 * Turns gesture detection on the fragment's recycler view off when a drop drag begins and back on
 * when it ends, so the list's own gestures stay disabled for the whole drag.
 */
package app.chat.callback;

import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

/**
 * 最近联系人列表 - 拖拽开始与结束回调
 */

public class RecentFragmentDropListener implements DropManager.IDropListener {

    public final ChatRecentFragment fragment;

    public RecentFragmentDropListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDropBegin() {
        ChatRecentFragment.getRecyclerView(fragment).setShouldDetectGesture(false);
    }

    @Override
    public void onDropEnd() {
        ChatRecentFragment.getRecyclerView(fragment).setShouldDetectGesture(true);
    }

}
