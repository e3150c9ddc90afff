/*
 * Handles taps on rows of the recent contacts list. A tap passes the contact at that position to
 * the fragment's contact listener when one is set. A long press opens the row menu, except on the
 * one-to-one row of the first reserved account, and taps on child views do nothing.
 */
package app.chat.callback;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import app.chat.adapter.RecentContactAdapter;
import app.config.AppConstants;

public class RecentFragmentItemClickListener extends SimpleClickListener<RecentContactAdapter> {

    public final ChatRecentFragment fragment;

    public RecentFragmentItemClickListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecentContactAdapter adapter, View view, int position) {
        if (ChatRecentFragment.getContactListener(fragment) != null) {
            // The position indexes the fragment's recent items, so it must match the adapter's
            // current data; the item is cast to RecentContact before it is handed on.
            RecentContact recent = (RecentContact) ChatRecentFragment.getRecentItems(fragment).get(position);
            ChatRecentFragment.getContactListener(fragment).onItemClick(recent);
        }
    }

    @Override
    public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
        NimRecentContactBean recentItem = ChatRecentFragment.getRecentItems(fragment).get(position);
        // Both conditions must hold, so a non-P2P row with the same id as the reserved account
        // still gets the menu.
        if (TextUtils.equals(recentItem.getContactId(), AppConstants.RESERVED_ACCOUNTS.get(0))
                && recentItem.getSessionType() == SessionTypeEnum.P2P) {
            return;
        }

        ChatRecentFragment.showRecentItemMenu(fragment, recentItem, position);
    }

    @Override
    public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {

    }

}
