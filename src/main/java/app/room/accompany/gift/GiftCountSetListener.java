package app.room.accompany.gift;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.e_2;

public class GiftCountSetListener implements e_2 {

    public final AccompanyGiftDialog dialog;

    public GiftCountSetListener(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Restarts the other list from page 1.
     */
    @Override
    public void a(j_2 magicNumberView) {
        AccompanyGiftDialog.loadOtherPage(dialog, 1);
    }

    /**
     * Requests the page after getOtherPage, through loadOtherPage rather than loadPage; page 2
     * loads page 3.
     */
    @Override
    public void b(j_2 magicNumberView) {
        int value = AccompanyGiftDialog.getOtherPage(dialog) + 1;
        AccompanyGiftDialog.loadOtherPage(dialog, value);
    }
}
