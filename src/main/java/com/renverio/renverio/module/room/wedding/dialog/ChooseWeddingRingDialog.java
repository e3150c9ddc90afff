/*
 * Bottom-anchored dialog that shows wedding rings in a three-column grid and copies the coin value
 * of the tapped ring into the price label. initViews wires the adapter and seeds it with six blank
 * ring entries. The item click stores the ring in selectedRing and then calls updatePrice, so the
 * field is set before the label reads it. applyLayoutParams and applyWindow size the window to
 * full width and content height and pin it to the bottom with its own animation style.
 */
package com.renverio.renverio.module.room.wedding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.wedding.WeddingRingListBean;
import com.renverio.renverio.module.room.wedding.adapter.WeddingRingAdapter;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class ChooseWeddingRingDialog extends BaseDialog {

    public RecyclerView mRecyclerView;
    public TextView mTvPrice;
    public TextView mTvSubmit;
    public ConstraintLayout mLayoutBottom;

    public WeddingRingAdapter adapter;
    /**
     * Null until the first grid tap, and only the click listener assigns it.
     */
    public WeddingRingListBean.WeddingRing selectedRing;

    public ChooseWeddingRingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_wedding_ring;
    }

    @Override
    public void initViews() {
        adapter = new WeddingRingAdapter(context);
        // With three columns, the six placeholder entries fill exactly two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mRecyclerView.setAdapter(adapter);

        // Six empty rings fill the grid
        List<WeddingRingListBean.WeddingRing> list = new ArrayList<>();
        for (int i=0;i<6;i++){
            list.add(new WeddingRingListBean.WeddingRing());
        }
        adapter.setData(list);
        adapter.setOnItemClickListener((item, position) -> {
            // Assigned before updatePrice runs, because updatePrice reads it without a null check.
            selectedRing = item;
            updatePrice();
        });
    }

    public final void updatePrice(){
        mTvPrice.setText(selectedRing.getCoin());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Full width and content height, together with the bottom gravity set in applyWindow, make
        // the dialog sit along the screen's lower edge.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void applyWindow(Window window) {
        // The base window setup runs first, so the gravity and animation set here are applied
        // after it.
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {

    }
}
