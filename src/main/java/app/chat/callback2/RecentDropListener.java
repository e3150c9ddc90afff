/*
 * Forwards the touch gestures of a recent-contact row's unread badge to the shared DropManager. On
 * down it records which contact is being dragged and hands over the badge view and its text. Move
 * then passes pointer coordinates through, and up passes the release.
 */
package app.chat.callback2;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.module.chat.viewholder.RecentViewHolder;
import com.renverio.renverio.widget.DropFakeTextView;

public class RecentDropListener implements DropFakeTextView.DropTouchListener {
    public final RecentViewHolder holder;
    public final NimRecentContactBean bean;

    public RecentDropListener(RecentViewHolder holder, NimRecentContactBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onDown() {
        // The contact is set before down so that DropManager already knows the current id when the
        // drag starts.
        DropManager.getInstance().setCurrentId(bean);
        AppCompatTextView tvUnread = holder.tvUnread;
        DropManager.getInstance().down(tvUnread, tvUnread.getText().toString());
    }

    @Override
    public void onMove(float curX, float curY) {
        DropManager.getInstance().move(curX, curY);
    }

    @Override
    public void onUp() {
        DropManager.getInstance().up();
    }
}
