/*
 * Opens room 30001 as 10010 through the shared room helper and asks the fragment for the auction
 * setting sheet. It then runs the main looper 600 ms and waits on the backend so the sheet's
 * options arrive. The newest dialog must be that sheet and showing, and its first row's content
 * view must be an EditText.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.app.Dialog;
import android.widget.EditText;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.room.ui.RoomLiveActivityTest;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** The auction setting sheet as the room opens it: its options, the first one typed by the user. */
@RunWith(BackendRunner.class)
public class RoomAuctionSettingDialogTest {

    @Test
    public void theSheetOffersATypedOption() {
        RoomLiveFragment room = RoomLiveActivityTest.open("10010", "30001").liveFragment;

        room.showAuctionSettingDialog();
        // The 600 ms step lets delayed posts run before the backend's replies are awaited.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Backend.await();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof RoomAuctionSettingDialog && sheet.isShowing());
        assertTrue(((RoomAuctionSettingDialog) sheet).mRvContent.getChildAt(0).findViewById(R.id.tv_content) instanceof EditText);
    }
}
