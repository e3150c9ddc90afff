/*
 * Shows a bottom-anchored, full-width dialog where the user picks one of three online filters, and
 * reports the pick through an ItemCallback. The caller sets the starting value with setFilterValue
 * and the callback with setCallback, both chainable, before showing it; once shown, onDialogShown
 * highlights the matching option. Each option tap updates filterValue and the highlight, but only
 * the OK button delivers the value and closes the dialog.
 */
package com.renverio.renverio.module.home.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;

import app.callback.ItemCallback;

public class OnlineFilterDialog extends BaseDialog {

    public TextView mTvFilterWoman;
    public TextView mTvFilterMale;
    public TextView mTvFilterAll;
    public Button mBtnOk;

    public ItemCallback<String> callback;

    // "0" = women, "1" = men, "" = everyone
    public String filterValue;
    /**
     * Holds the views at indexes 0, 1 and 2, in the order that selectFilter and onViewClicked use;
     * it is built in initViews from whatever the three text fields reference at that moment.
     */
    public TextView[] filterViews;

    public OnlineFilterDialog(Context context) {
        super(context);
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottomInOut);
    }

    public OnlineFilterDialog setFilterValue(String filter) {
        this.filterValue = filter;
        return this;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_online_filter;
    }

    public OnlineFilterDialog setCallback(ItemCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void initViews() {
        filterViews = new TextView[]{mTvFilterWoman, mTvFilterMale, mTvFilterAll};
    }

    /**
     * Dispatches on the clicked view's id, so it must stay in step with the ids the binding class
     * attaches listeners to; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_woman:
                filterValue = "0";
                selectFilter(0);
                break;
            case R.id.tv_filter_male:
                filterValue = "1";
                selectFilter(1);
                break;
            case R.id.tv_filter_all:
                filterValue = "";
                selectFilter(2);
                break;
            case R.id.btn_ok:
                // With no callback the choice is dropped, but the dialog still closes; if no
                // option was tapped and setFilterValue was never called, a null value is passed
                // on.
                if (callback != null) {
                    callback.onItem(filterValue);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogShown() {
        // Any value other than "0" or "1", including null or "", falls to index 2, so an unknown
        // value highlights the last option.
        if ("0".equals(filterValue)) {
            selectFilter(0);
        } else if ("1".equals(filterValue)) {
            selectFilter(1);
        } else {
            selectFilter(2);
        }
    }

    /**
     * Marks only the view at index as selected and clears the others; an index outside 0..2 clears
     * all three. Example: selectFilter(1) leaves only mTvFilterMale selected.
     */
    public final void selectFilter(int index) {
        for (int i = 0; i < filterViews.length; ++i) {
            filterViews[i].setSelected(i == index);
        }
    }
}
