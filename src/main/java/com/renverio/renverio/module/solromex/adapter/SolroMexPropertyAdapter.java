/*
 * Shows a list of string pairs, one row each, using the data list and inflater from BaseRvAdapter.
 * createItemViewHolder inflates the property row layout for every view type. bindItemViewHolder
 * reads the pair at the given position and shows it in the row's value view.
 */
package com.renverio.renverio.module.solromex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.solromex.view.SolroMexValueView;

import app.util.pair.StringPair;
import com.renverio.renverio.R;

/**
 * Lists label and value rows; each StringPair in data becomes one SolroMexValueView.
 */
public class SolroMexPropertyAdapter extends BaseRvAdapter<StringPair, SolroMexPropertyAdapter.ViewHolder> {

    public SolroMexPropertyAdapter(Context context) {
        super(context);
    }

    @Override
    public SolroMexPropertyAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_solro_mex_property, parent, false);
        return new SolroMexPropertyAdapter.ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(SolroMexPropertyAdapter.ViewHolder holder, int position) {
        StringPair pair = data.get(position);
        // The pair's key becomes the label and its value the shown value.
        holder.mSolroMexValueView.setLabelAndValue(pair.getKey(), pair.getValue());
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        /**
         * Set by the matching ViewBinding class, not by the constructor.
         */
        public SolroMexValueView mSolroMexValueView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
