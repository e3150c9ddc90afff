/*
 * Checks that the family info screen's members row starts the member list, and that the list shows
 * the three members the server holds for family 20001, with 10011 second. The started intent is
 * polled from the application and then used to build the list activity, so the list gets the
 * extras the info screen set.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Intent;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The family's member list, opened from the family info's members row, lists the members the server keeps. */
@RunWith(BackendRunner.class)
public class FamilyMemberListActivityTest {

    @Test
    public void listsTheMembers() {
        Backend.signIn("10086");
        // Waits up to 50 rounds for the signed-in user, stopping once it is set.
        for (int i = 0; i < 50 && SessionManager.getInstance().currentUser == null; i++) {
            Backend.await();
        }
        FamilyInfoActivity info = Robolectric.buildActivity(FamilyInfoActivity.class,
                new Intent().putExtra("EXTRA_FAMILY_ID", "20001")).setup().get();
        Backend.await();
        info.findViewById(R.id.layout_family_member).performClick();
        Intent started = null;
        // Gives up after 100 rounds, leaving started null.
        for (int i = 0; started == null && i < 100; i++) { // ARouter hands the start back to the main thread
            Backend.await();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        FamilyMemberListActivity members = Robolectric.buildActivity(FamilyMemberListActivity.class, started).setup().get();
        Backend.await();
        assertEquals(3, members.fragment.adapter.getItemCount());
        assertEquals("10011", members.fragment.adapter.getData().get(1).get_id());
    }
}
