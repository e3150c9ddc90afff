/*
 * Shows the answer options of one test question as a single-choice list. Each row reads as a
 * letter label, a dot and the option content, for example "A.Yes". Tapping a row stores its
 * position in selectedIndex and redraws the list. Binding marks only the row at that position as
 * selected, and callers read the choice back with getSelectedIndex.
 */
package com.renverio.renverio.module.identify.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.identify.IdentifyTestAnswerBean;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 鉴定测试题目  adapter
 */
public class RvIdentifyTestIssueAdapter  extends BaseRvAdapter<IdentifyTestAnswerBean, RvIdentifyTestIssueAdapter.ViewHolder> {

    /**
     * -1 means no option is chosen, and since no position equals -1, no row is selected until a
     * tap or setSelectedIndex.
     */
    public int selectedIndex = -1;
    /**
     * Option letters A to Z in order, picked by row position in bindItemViewHolder.
     */
    public List<String> optionLabels = new ArrayList<>();

    public RvIdentifyTestIssueAdapter(Context context) {
        super(context);
        optionLabels.add("A");
        optionLabels.add("B");
        optionLabels.add("C");
        optionLabels.add("D");
        optionLabels.add("E");
        optionLabels.add("F");
        optionLabels.add("G");
        optionLabels.add("H");
        optionLabels.add("I");
        optionLabels.add("J");
        optionLabels.add("K");
        optionLabels.add("L");
        optionLabels.add("M");
        optionLabels.add("N");
        optionLabels.add("O");
        optionLabels.add("P");
        optionLabels.add("Q");
        optionLabels.add("R");
        optionLabels.add("S");
        optionLabels.add("T");
        optionLabels.add("U");
        optionLabels.add("V");
        optionLabels.add("W");
        optionLabels.add("X");
        optionLabels.add("Y");
        optionLabels.add("Z");
        // notifyDataSetChanged rebinds every row, so the previously selected row is cleared at the
        // same time the new one is marked.
        setOnItemClickListener((data, position) -> {
            selectedIndex = position;
            notifyDataSetChanged();
        });
    }

    /**
     * Only stores the index and returns this for chaining; it does not refresh the rows, so set it
     * before data is shown or refresh afterwards.
     */
    public RvIdentifyTestIssueAdapter setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_identify_test_issue, viewGroup, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.mTvOption.setSelected(selectedIndex == i);
        // The modulo wraps labels after 26 options; position 26 gets "A" again and position 27
        // gets "B".
        String label = optionLabels.get(i % optionLabels.size());
        String option = data.get(i).getContent();
        // Produces the label, a dot and the content with no space between them, for example
        // "C.Often".
        viewHolder.mTvOption.setText(String.format("%s.%s", label, option));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView mTvOption;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
