/*
 * Lists MessageInfo items as rows with an image, a role name and a label that only some items
 * show.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;

import draw.chat.model.MessageInfo;
import draw.game.service.RoleDictionary;
import com.renverio.renverio.R;

public class WerewolfGetRoleAdapter extends BaseRvAdapter<MessageInfo, WerewolfGetRoleAdapter.ViewHolder> {

    public WerewolfGetRoleAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_werewolf_get_role, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        MessageInfo messageInfo = data.get(position);
        // getType() is used directly as a drawable resource id.
        holder.imageView.setImageResource(messageInfo.getType());

        // getName() is the key passed to RoleDictionary, and its result is the name displayed.
        String roleName = RoleDictionary.getInstance().getRoleName(messageInfo.getName());

        holder.textViewName.setText(roleName);
        // isMuted() shows the robbed label; INVISIBLE keeps its space when it is hidden.
        holder.textViewRobbed.setVisibility(messageInfo.isMuted() ? View.VISIBLE : View.INVISIBLE);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView imageView;
        public TextView textViewName;
        public TextView textViewRobbed;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
