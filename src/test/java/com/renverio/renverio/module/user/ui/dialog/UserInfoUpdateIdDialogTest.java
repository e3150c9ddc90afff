/*
 * Signs in as 10086, opens the profile screen and drives its account-id dialog twice against the
 * backend. The id 10010 must be refused: the dialog stays open and the session keeps sid 10086.
 * The id 666666 must be taken: the session's sid changes, the account row hides, and a fresh fetch
 * from the server still returns the new sid. Each touch on the server followed by await lets
 * requests already sent be answered before the checks read their results.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;

import app.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user allowed to upgrade their id picks one from the profile screen: one another user holds is refused, a free one is taken. */
@RunWith(BackendRunner.class)
public class UserInfoUpdateIdDialogTest {

    @Test
    public void upgradingToAFreeId() {
        Backend.signIn("10086");
        Backend.server().touch();
        Backend.await();
        UserInfoUpdateActivity profile = Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get();
        Backend.server().touch();
        Backend.await();
        assertEquals(View.VISIBLE, profile.mLayoutAccount.getVisibility());

        profile.findViewById(R.id.label_account).performClick();
        // Draining the main looper runs what the click posted, so the dialog is showing before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_account)).setText("10010");
        dialog.findViewById(R.id.tv_right).performClick();
        Backend.await();
        // A refused id leaves the dialog up so that another id can be typed into the same field.
        assertTrue(dialog.isShowing());
        assertEquals("10086", SessionManager.getInstance().getUserInfo().getSid());

        ((EditText) dialog.findViewById(R.id.et_account)).setText("666666");
        dialog.findViewById(R.id.tv_right).performClick();
        Backend.server().touch();
        Backend.await();
        assertEquals("666666", SessionManager.getInstance().getUserInfo().getSid());
        // Once the new id is taken, the account row is hidden so that no second upgrade can be
        // started.
        assertEquals(View.GONE, profile.mLayoutAccount.getVisibility());
        // Refetching from the server checks that the new sid was stored there, not only in the
        // local session.
        SessionManager.getInstance().fetchUserInfo().subscribe(user -> { }, error -> { });
        Backend.server().touch();
        Backend.await();
        assertEquals("666666", SessionManager.getInstance().getUserInfo().getSid());
    }
}
