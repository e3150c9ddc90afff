/*
 * Shows a list of address entries, each with a name, an optional description and a single-choice
 * mark. Rows are inflated in createItemViewHolder and filled in bindItemViewHolder from the base
 * adapter's data list. selectedPosition decides which one row shows as chosen.
 */
package com.renverio.renverio.module.other.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.AddrPoiBean;
import com.renverio.renverio.R;

public class RvAddrPoiAdapter extends BaseRvAdapter<AddrPoiBean, RvAddrPoiAdapter.Holder> {

    /**
     * Index of the chosen row. It starts at 0, so the first entry is marked until something
     * changes it, and changing it does not redraw any rows by itself.
     */
    public int selectedPosition = 0;

    public RvAddrPoiAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_addr_poi, parent, false);
        return new Holder(view);
    }

    @Override
    public void bindItemViewHolder(Holder holder, int position) {
        AddrPoiBean bean = data.get(position);
        holder.tvAddrName.setText(bean.getName());
        holder.tvAddrDes.setText(bean.getDec());
        // An empty or null description hides the line instead of leaving a blank gap.
        holder.tvAddrDes.setVisibility(TextUtils.isEmpty(bean.getDec()) ? View.GONE : View.VISIBLE);
        // Selected state and check icon are both set on every bind, because recycled holders keep
        // the state of their previous row.
        holder.tvAddrName.setSelected(selectedPosition == position);
        holder.ivSelect.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    static class Holder extends BaseRvAdapter.BaseViewHolder {
        public ImageView ivSelect;
        public TextView tvAddrDes;
        public TextView tvAddrName;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
