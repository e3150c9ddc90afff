/*
 * Lists countries with their dialling codes, grouped under section letters, and narrows the list
 * by a search term. setNations keeps the caller's list in sourceNations and refills data with the
 * same entries. NationFilter searches sourceNations off the main thread, and publishResults swaps
 * data for the matches. Rows read only data, so row positions refer to the list currently shown,
 * and a click hands that row's bean to the registered listener.
 */
package com.renverio.renverio.module.other.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.NationConfigBean;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvNationAdapter extends RecyclerView.Adapter<RvNationAdapter.Holder> implements Filterable {
    public Context context;
    /**
     * Full list as last passed to setNations. performFiltering reads this in both branches and
     * never the narrowed data.
     */
    public List<NationConfigBean.NationalBean> sourceNations;
    /**
     * List actually shown. After a filter pass it is the filter's result list rather than this
     * initial ArrayList.
     */
    public List<NationConfigBean.NationalBean> data = new ArrayList<>();
    public OnNationClickListener nationClickListener;
    public NationFilter filter;


    public RvNationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessors give code outside this class access to the lists. replaceData swaps the
     * shown list without notifying the view.
     */
    public static List sourceNationsOf(RvNationAdapter adapter) {
        return adapter.sourceNations;
    }

    public static List replaceData(RvNationAdapter adapter, List data) {
        adapter.data = data;
        return data;
    }

    public List<NationConfigBean.NationalBean> getData() {
        return data;
    }

    @Override
    public RvNationAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_nation, parent, false);
        return new RvNationAdapter.Holder(view);
    }

    public void setNations(List<NationConfigBean.NationalBean> nations) {
        // data is cleared and refilled rather than replaced, while sourceNations holds the
        // caller's list object itself.
        data.clear();
        data.addAll(nations);
        sourceNations = nations;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RvNationAdapter.Holder holder, int position) {
        NationConfigBean.NationalBean bean = data.get(position);
        // A section letter is shown only on the first row of each group: row 0, or a row whose
        // letter differs from the row above. With rows A, A, B the letter shows on rows 0 and 2.
        // Grouping therefore depends on data being sorted by letter.
        if (position == 0 || data.get(position - 1).getIndex() != bean.getIndex()) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(String.valueOf(bean.getIndex()));
        } else {
            holder.tvIndex.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(bean.getNameCn());
        // Prefixes the code with a plus, so an id of 86 shows as +86.
        holder.tvNumber.setText(String.format("+%s", bean.getId()));
        // The listener field is read at click time, so a listener set later still applies to rows
        // already bound.
        holder.itemView.setOnClickListener(v -> {
            if (nationClickListener != null) {
                nationClickListener.onNationClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // replaceData can install a null list, which counts here as empty.
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public Filter getFilter() {
        // One filter is created lazily and reused for every search.
        if (filter == null) {
            filter = new NationFilter();
        }
        return filter;
    }

    public void setOnItemClickListener(OnNationClickListener itemClickListener) {
        this.nationClickListener = itemClickListener;
    }

    static class Holder extends RecyclerView.ViewHolder {

        public View itemView;

        public TextView tvIndex;
        public TextView tvTitle;
        public TextView tvNumber;

        public Holder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the three text views through the generated binding before any onBindViewHolder
            // call reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnNationClickListener {
        void onNationClick(NationConfigBean.NationalBean bean);
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread.
     */
    class NationFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // An empty term restores the full list. sourceNations is read directly, so setNations
            // must have run first.
            if (TextUtils.isEmpty(constraint)) {
                results.values = sourceNations;
                results.count = sourceNations.size();
            } else {
                List<NationConfigBean.NationalBean> list = new ArrayList<>();
                for (NationConfigBean.NationalBean bean : sourceNations) {
                    // A bean matches when the term is a case-sensitive substring of its Chinese
                    // name or its code. For example, the term 8 matches every code containing 8.
                    if (bean.getNameCn().contains(constraint.toString()) || bean.getId().contains(constraint.toString())) {
                        list.add(bean);
                    }
                }
                results.values = list;
                results.count = list.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list is replaced by the result list, not copied into it. In the empty-term
            // case this makes data the same object as sourceNations.
            data = (List<NationConfigBean.NationalBean>) results.values;
            notifyDataSetChanged();
        }
    }
}
