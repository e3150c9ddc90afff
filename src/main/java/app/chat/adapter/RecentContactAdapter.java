/*
 * Shows the recent conversations in one row layout. For each position it picks a team holder or a
 * common holder according to the item's session type, then lets that holder fill the row.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.module.chat.viewholder.RecentTeamViewHolder;
import com.renverio.renverio.module.chat.viewholder.RecentViewCommonHolder;
import com.renverio.renverio.module.chat.viewholder.RecentViewHolder;

import java.util.List;

/**
 * The recent conversations: one-to-one rows and family (team) rows, which put the sender's name
 * before the digest.
 */
public class RecentContactAdapter extends BaseQuickAdapter<NimRecentContactBean, BaseViewHolder> {

    public static final int VIEW_TYPE_COMMON = 1;
    public static final int VIEW_TYPE_TEAM = 2;

    public RecentContactAdapter(RecyclerView recyclerView, List<NimRecentContactBean> data) {
        super(recyclerView, R.layout.item_recent_contact, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Team sessions get VIEW_TYPE_TEAM. Every other session type, including a null one, gets
        // VIEW_TYPE_COMMON.
        return getItem(position).getSessionType() == SessionTypeEnum.Team ? VIEW_TYPE_TEAM : VIEW_TYPE_COMMON;
    }

    @Override
    protected void convert(BaseViewHolder holder, NimRecentContactBean item, int position, boolean isScrolling) {
        // A new holder helper is created on each bind and fills the row, so no helper is shared
        // between rows. The choice reuses getItemViewType, which keeps the holder in step with the
        // view type.
        RecentViewHolder viewHolder = getItemViewType(position) == VIEW_TYPE_TEAM
                ? new RecentTeamViewHolder(this) : new RecentViewCommonHolder(this);
        viewHolder.convert(holder, item, position, isScrolling);
    }
}
