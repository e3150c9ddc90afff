/*
 * Records the ring the user taps in a ring list as the dialog's selected ring. It then asks the
 * dialog to recompute its displayed price from that choice.
 */
package app.room.wedding.dialog;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.room.wedding.WeddingRingListBean;
import com.renverio.renverio.module.room.wedding.dialog.ChooseWeddingRingDialog;

public class WeddingRingPickListener implements BaseRvAdapter.ItemCallback<WeddingRingListBean.WeddingRing> {

    public final ChooseWeddingRingDialog dialog;

    public WeddingRingPickListener(ChooseWeddingRingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemAction(WeddingRingListBean.WeddingRing ring, int pos) {
        // The ring must be stored before updatePrice runs, so the recalculation uses the tapped
        // ring and not the previous one.
        dialog.selectedRing = ring;
        dialog.updatePrice();
    }
}
