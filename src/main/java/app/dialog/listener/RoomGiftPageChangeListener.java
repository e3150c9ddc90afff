/*
 * Reconfigures RoomGiftDialog's count and coin views each time the gift pager changes page, keyed
 * on the selected tab's title rather than its index.
 */
package app.dialog.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import app.util.ViewUtils;

public class RoomGiftPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final RoomGiftDialog dialog;

    public RoomGiftPageChangeListener(RoomGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // On this tab the count is fixed at 1 and cannot be edited
        String title = RoomGiftDialog.tabTitlesOf(dialog).get(position);
        // tabTitlesOf must hold a title for every page position, or get(position) throws.
        // TextUtils.equals also accepts a null title.
        if (TextUtils.equals(title, "撩ta")) {
            RoomGiftDialog.showCoinDisplay(dialog, true);

            dialog.mIvCountArrow.setVisibility(View.INVISIBLE);
            ViewUtils.hide(dialog.mLayoutInputCount);
            ViewUtils.hide(dialog.mLayoutCount);
            dialog.mTvCount.setText(String.valueOf(1));
            dialog.mLayoutContent.setInterceptAll(false);
            dialog.mLayoutCountInput.setEnabled(false);
        } else {
            // This branch does not re-show the two layouts hidden above or reset the count, so
            // they keep their current state.
            RoomGiftDialog.showCoinDisplay(dialog, false);
            dialog.mIvCountArrow.setVisibility(View.VISIBLE);
            dialog.mLayoutCountInput.setEnabled(true);
        }

        // Runs for every page: the backpack count is removed and the coin layout is shown.
        dialog.mTvBackpackGiftCount.setVisibility(View.GONE);
        dialog.mLayoutCoin.setVisibility(View.VISIBLE);
    }
}
