/*
 * Shows a full-width sheet anchored to the bottom of the screen, with one text row per entry in a
 * string array, an optional check mark on the selected row, and a cancel button. Callers set the
 * items, the enabled flags, the selected index and a listener through chained setters before
 * showing. Each time the dialog is shown, populateItems rebuilds the rows from those fields.
 * Clicking a row moves the check mark only if that index is enabled, then reports the index and
 * text to the listener and dismisses. The view fields and the row sizes are filled in by the
 * companion binding class.
 */
package com.renverio.renverio.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

public class ActionSheetDialog extends BaseDialog implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_action_sheet;
    }

    @Override
    public void applyWindow(Window window) {
        // Bottom gravity, together with the animation style, keeps the sheet attached to the lower
        // screen edge instead of centred.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {
        populateItems();
    }

    public interface OnItemClickListener {
        void onItemClick(ActionSheetDialog dialog, int index, String text);
    }

    /**
     * Assigned by the binding class and null until binding has run, so no method that touches them
     * may run before binding.
     */
    public LinearLayout mLayoutItems;
    public TextView mBtnCancel;

    /**
     * Pixel height of each row and the gap below it, both resolved from dimension resources by the
     * binding.
     */
    public int mDp50;
    public int mBottomMargin;
    public OnItemClickListener listener;
    public String cancelText = "取消";
    public int cancelTextColor = super.context.getResources().getColor(R.color.black);
    public int itemTextColor = super.context.getResources().getColor(R.color.black);
    /**
     * Parallel to items: enabledItems[i] decides whether a click on row i moves the check mark. A
     * shorter array leaves the trailing rows clickable but unable to take the mark.
     */
    public String[] items = new String[0];
    public boolean[] enabledItems = new boolean[0];
    /**
     * -1 means no row shows the check mark; populateItems compares it against each row index.
     */
    public int selectedIndex = -1;
    /**
     * Check icon of the currently marked row, remembered so that clicking another enabled row can
     * hide it.
     */
    public View checkedView;

    public ActionSheetDialog(Context context) {
        super(context);
        super.context = context;
    }

    @Override
    public void initViews() {
        this.mBtnCancel.setText(this.cancelText);
        this.mBtnCancel.setTextColor(this.cancelTextColor);
    }

    public final LinearLayout.LayoutParams createItemLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.mDp50);
        lp.bottomMargin = mBottomMargin;
        return lp;
    }

    public final void populateItems() {
        // Clears the rows from any earlier show, so showing the dialog again does not append a
        // duplicate set.
        this.mLayoutItems.removeAllViews();
        if (this.items == null) {
            return;
        }
        for (int i = 0; i < this.items.length; i++) {
            View itemView = LayoutInflater.from(super.context).inflate(R.layout.layout_action_sheet_item, this.mLayoutItems, false);
            // The view id is the row index, and onClick reads it back to look up enabled state and
            // text.
            itemView.setId(i);
            // Only the first row gets the shaped background; every later row gets a plain colour
            // resource.
            itemView.setBackgroundResource(i == 0 ? R.drawable.shape_action_sheet_background : com.netease.nim.uikit.R.color.white);
            itemView.setOnClickListener(this);
            TextView tvItem = itemView.findViewById(R.id.tv_title);
            tvItem.setText(this.items[i]);
            tvItem.setTextColor(this.itemTextColor);
            tvItem.setTextSize(16);
            View ivChecked = itemView.findViewById(R.id.iv_checked);
            // Only the row whose index matches shows the icon. If selectedIndex is -1 or out of
            // range, no icon shows and checkedView keeps its previous value.
            if (this.selectedIndex == i) {
                ivChecked.setVisibility(View.VISIBLE);
                this.checkedView = ivChecked;
            }

            LinearLayout.LayoutParams lp = createItemLayoutParams();

            this.mLayoutItems.addView(itemView, lp);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Example: with enabledItems {true, false}, clicking row 1 skips the check-mark move but
        // still notifies the listener and dismisses.
        if (id < this.enabledItems.length && this.enabledItems[id]) {
            if (this.checkedView != null) {
                this.checkedView.setVisibility(View.INVISIBLE);
            }
            view.findViewById(R.id.iv_checked).setVisibility(View.VISIBLE);
            this.selectedIndex = id;
        }
        // Runs for every row click, whether the row is enabled or not.
        if (this.listener != null) {
            this.listener.onItemClick(this, id, this.items[id]);
        }
        dismiss();
    }

    /**
     * Target of the cancel button; it closes the sheet without calling the item listener.
     */
    public void onViewClicked() {
        dismiss();
    }

    public ActionSheetDialog setItems(String[] items) {
        this.items = items;
        return this;
    }

    public ActionSheetDialog setEnabledItems(boolean[] enableds) {
        this.enabledItems = enableds;
        return this;
    }

    /**
     * Despite its name, this stores the row click listener used by onClick.
     */
    public ActionSheetDialog setDismissCallback(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ActionSheetDialog setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }
}
