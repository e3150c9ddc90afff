/*
 * Drives the prop shop. Item positions come from the adapter's names, so the checks hold however
 * items are ordered within a kind. Two items have their buy and present dialogs opened to check
 * the clip, and one item is bought with coin and looked for in a freshly built backpack. The
 * helpers scroll before clicking because a view holder exists only for a row that has been laid
 * out.
 */
package com.renverio.renverio.module.user.ui;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.CardMineBean;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prop shop lists the server's items by kind; the buy and present dialogs show a head frame's and a chat bubble's
 * clip; one bought with coin is paid from the balance and lands in the backpack.
 */
@RunWith(BackendRunner.class)
public class UserPropActivityTest {

    @Test
    public void buyingWithCoinFillsTheBackpack() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        UserPropActivity shop = Robolectric.buildActivity(UserPropActivity.class).setup().get();
        Backend.await();
        List<String> names = new ArrayList<>();
        for (CardConfigBean item : shop.shopAdapter.getData()) {
            names.add(item.getName());
        }
        // The assertions require only a relative order between kinds, with the chosen item
        // strictly between the other two, not fixed positions.
        int piece = names.indexOf("月光挂件");
        assertTrue(names.indexOf("更名卡") < names.indexOf("玫瑰头像框"));
        assertTrue(names.indexOf("星星气泡") < piece && piece < names.indexOf("跑车"));

        assertShowsClip(shop, names.indexOf("玫瑰头像框"), R.id.tv_buy, R.id.mSVGAImageView);
        assertShowsClip(shop, names.indexOf("星星气泡"), R.id.tv_present, R.id.user_prop_present_dialog_svg);

        select(shop, piece);
        // Selecting a row fills both price fields; the coin price of 300 and the asserted balance
        // of 220 mean the user held 520 before buying.
        assertEquals("300", shop.mTvPayCoin.getText().toString());
        assertEquals("3000", shop.mTvPayBean.getText().toString());
        shop.mTvBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // btn_buy_coin chooses coin as the currency; the balance is read only after the server has
        // answered.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_coin).performClick();
        Backend.server().touch();
        Backend.await();

        assertEquals(220, SessionManager.getInstance().getUserInfo().getCoin());
        UserPropBackpackActivity backpack = Robolectric.buildActivity(UserPropBackpackActivity.class).setup().get();
        Backend.await();
        List<String> mine = new ArrayList<>();
        for (CardMineBean item : backpack.adapter.getData()) {
            mine.add(item.getName());
        }
        assertTrue(mine.toString(), mine.contains("月光挂件"));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row not yet laid out, so the scroll and
     * the idle looper must come first.
     */
    private static void select(UserPropActivity shop, int position) {
        shop.mRvProp.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        shop.mRvProp.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * open is the id of the button that shows the dialog and clip the id of its image view;
     * dismissing the dialog keeps the next call's getLatestDialog from returning it.
     */
    private static void assertShowsClip(UserPropActivity shop, int position, int open, int clip) {
        select(shop, position);
        shop.findViewById(open).performClick();
        Backend.await();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((ImageView) dialog.findViewById(clip)).getDrawable() instanceof SVGADrawable);
        dialog.dismiss();
    }
}
