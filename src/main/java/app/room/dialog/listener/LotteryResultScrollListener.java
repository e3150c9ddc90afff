/*
 * Watches the lottery result list and, once scrolling stops, switches RoomLotteryResultDialog into
 * its settled state: it sets the status text, turns on gift display in three adapters, shows the
 * close icon and lets touches through the lottery layout.
 */
package app.room.dialog.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;

public class LotteryResultScrollListener extends RecyclerView.OnScrollListener {
    public final RoomLotteryResultDialog dialog;

    public LotteryResultScrollListener(RoomLotteryResultDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        // scrolling has come to rest
        if (state == 0) {
            // This runs on every idle transition, not just the first, so each later scroll that
            // comes to rest applies all of these settings again.
            dialog.mTvState.setText("以上是中奖用户");
            // All three adapters have gift display switched on together so the lists stay
            // consistent; the dialog's static accessors are used to reach them.
            RoomLotteryResultDialog.getAdapter1(dialog).setShowGift(true);
            RoomLotteryResultDialog.getAdapter2(dialog).setShowGift(true);
            RoomLotteryResultDialog.getAdapter3(dialog).setShowGift(true);
            dialog.mIvClose.setVisibility(View.VISIBLE);
            // Turning interception off lets touches reach the lottery layout's children again, in
            // the same step in which the close icon appears.
            dialog.mLayoutLottery.setInterceptAll(false);
        }
    }
}
