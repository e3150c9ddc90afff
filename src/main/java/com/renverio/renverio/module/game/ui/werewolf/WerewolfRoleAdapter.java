/*
 * Shows a list of MessageInfo entries as rows, each with an icon and a label made of a role name
 * and a count. BaseRvAdapter supplies the inflater and the data list. createItemViewHolder
 * inflates item_werewolf_role, and bindItemViewHolder fills the row at a given position.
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

import java.util.Locale;
import com.renverio.renverio.R;

public class WerewolfRoleAdapter extends BaseRvAdapter<MessageInfo, WerewolfRoleAdapter.ViewHolder> {

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView imageView;

        public TextView textView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public WerewolfRoleAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i2) {
        // Passing false for attachToRoot leaves it to the RecyclerView to attach the row; the
        // parent is still used to resolve the row's layout params.
        return new ViewHolder(this.inflater.inflate(R.layout.item_werewolf_role, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int i2) {
        MessageInfo messageInfo = this.data.get(i2);
        // The value of getType() goes straight to setImageResource, so it is used as a drawable
        // resource id.
        viewHolder.imageView.setImageResource(messageInfo.getType());
        // getName() is mapped to a display name through RoleDictionary, and getCount() is
        // appended. For example, a count of 2 renders as "<role name> x2". Locale.CHINA fixes the
        // number formatting regardless of the device locale.
        viewHolder.textView.setText(String.format(Locale.CHINA, "%s x%d", RoleDictionary.getInstance().getRoleName(messageInfo.getName()), Integer.valueOf(messageInfo.getCount())));
    }
}
