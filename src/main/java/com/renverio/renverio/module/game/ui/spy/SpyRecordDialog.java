/*
 * A dialog that lists round records in a vertical list. setRecords reorders the incoming list by
 * page value before storing it, and onDialogShown hands the stored list to the adapter, so records
 * must be set before the dialog appears.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.content.Context;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.game.adapter.RvSpyRecordAdapter;

import draw.chat.model.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.renverio.renverio.R;

public class SpyRecordDialog extends BaseDialog {

    public RecyclerView mRvRecord;

    public RvSpyRecordAdapter recordAdapter;

    /**
     * The ordered list the adapter shows; each non-null setRecords call rebuilds it.
     */
    public List<RequestParams> records = new ArrayList<>();

    // page 为 0 的记录先暂存于此，排序后再加入 records
    public List<RequestParams> pendingRecords = new ArrayList<>();

    public SpyRecordDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_spy_record;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        mRvRecord.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RvSpyRecordAdapter(context);
        mRvRecord.setAdapter(recordAdapter);
    }

    @Override
    public void onDialogShown() {
        // The adapter gets this dialog's list as filled earlier by setRecords.
        recordAdapter.setData2(records);
    }

    public SpyRecordDialog setRecords(List<RequestParams> recordList) {
        // A null list keeps the previous records.
        if (recordList == null) {
            return this;
        }

        // Worked order: pages 1, 0 (size 5), 0 (size 2), 2, 0 (size 9) become page 1, size 2, size
        // 5, page 2, size 9.
        records.clear();
        // page 为 1 的直接加入；为 0 的先暂存；
        // 其余先把暂存记录按 size 排序后加入，再加入自身
        for (RequestParams record : recordList) {
            if (record.getPage() == 1) {
                records.add(record);
            } else if (record.getPage() == 0) {
                pendingRecords.add(record);
            } else {
                // The sort is ascending by size, and Collections.sort is stable, so records of
                // equal size keep their input order.
                Collections.sort(pendingRecords, (o1, o2) -> o1.getSize() - o2.getSize());
                records.addAll(pendingRecords);
                pendingRecords.clear();
                records.add(record);
            }
        }

        // Page-0 records with no later record to flush them are sorted and added at the end here.
        if (pendingRecords.size() > 0) {
            Collections.sort(pendingRecords, (o1, o2) -> o1.getSize() - o2.getSize());
            records.addAll(pendingRecords);
            pendingRecords.clear();
        }
        return this;
    }
}
