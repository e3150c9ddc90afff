/*
 * Follows a prop present from sender to recipient. The sender finds a named prop in the shop list,
 * opens the present dialog, and is sent from there to the user picker. Picking the first followed
 * user closes the picker and fills the dialog's nickname, and the sender then pays. The recipient
 * then signs in, and their backpack must list the prop.
 */
package com.renverio.renverio.module.user.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CardMineBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user picker of the prop shop's present dialog lists the users followed; the one picked gets the prop. */
@RunWith(BackendRunner.class)
public class CommonSelectUserActivityTest {

    @Test
    public void aPropGoesToThePickedUser() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        UserPropActivity shop = Robolectric.buildActivity(UserPropActivity.class).setup().get();
        Backend.await();
        int bubble = 0;
        // Linear search by name; if no item matches, get throws IndexOutOfBoundsException before
        // any assertion.
        while (!"星星气泡".equals(shop.shopAdapter.getData().get(bubble).getName())) {
            bubble++;
        }
        // Scrolling and then idling the looper lays out the row, so
        // findViewHolderForAdapterPosition does not return null.
        shop.mRvProp.scrollToPosition(bubble);
        shadowOf(Looper.getMainLooper()).idle();
        shop.mRvProp.findViewHolderForAdapterPosition(bubble).itemView.performClick();
        shop.mTvPresent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog present = ShadowDialog.getLatestDialog();
        present.findViewById(R.id.user_prop_present_dialog_btn_present).performClick();
        Backend.await();

        // The picker's start is only recorded, so it is built from that captured intent.
        Intent toPicker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonSelectUserActivity picker = Robolectric.buildActivity(CommonSelectUserActivity.class, toPicker).setup().get();
        Backend.await();
        // The first fragment is cast to the follows list, and its first row is the user picked.
        CommonSelectUserFragment follows = (CommonSelectUserFragment) picker.fragments.get(0);
        follows.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        // The dialog object was kept from before the picker opened, so this shows the pick carried
        // back into it.
        assertEquals("阿杰", ((TextView) present.findViewById(R.id.user_prop_present_dialog_tv_nickname)).getText().toString());
        present.findViewById(R.id.user_prop_present_dialog_btn_buy_coin).performClick();
        Backend.await();

        // Switches to 10010 so the backpack read below is the recipient's.
        Backend.signIn("10010");
        UserPropBackpackActivity backpack = Robolectric.buildActivity(UserPropBackpackActivity.class).setup().get();
        Backend.await();
        List<String> names = new ArrayList<>();
        for (CardMineBean item : backpack.adapter.getData()) {
            names.add(item.getName());
        }
        // The list's toString is the failure message, showing every name found.
        assertTrue(names.toString(), names.contains("星星气泡"));
    }
}
