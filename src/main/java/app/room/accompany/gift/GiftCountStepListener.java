package app.room.accompany.gift;

import com.renverio.renverio.module.room.accompany.dialog.AccompanyGiftDialog;

import g.x.a.a.a.j_2;
import g.x.a.a.g.e_2;

public class GiftCountStepListener implements e_2 {
    public final AccompanyGiftDialog dialog;

    public GiftCountStepListener(AccompanyGiftDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Restarts paging from page 1.
     */
    @Override
    public void a(j_2 magicNumberView) {
        dialog.loadPage(1);
    }

    /**
     * Requests the page after the one getPage reports; page 3 loads page 4.
     */
    @Override
    public void b(j_2 magicNumberView) {
        int value = AccompanyGiftDialog.getPage(dialog) + 1;
        dialog.loadPage(value);
    }
}
