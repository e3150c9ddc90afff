/*
 * Walks the sound test in two parts. First, signed in as 10086, the identify screen's first
 * fragment must hold two lines, the first one a known sentence. Loading the card results for that
 * line gives other users' readings, the first by a known nickname, and the close button finishes
 * the screen. Then, signed in as 10010, a result screen built for id si1 shows the type read from
 * the server. Tapping the service button sends the result on, and a second screen for the same id
 * shows it as verifying. Finally, the play button stops the voice that is playing.
 */
package com.renverio.renverio.module.solromex;

import android.content.Intent;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.module.soundcolor.SolroMexResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The sound colour test against the stand-in server: the lines to read, others' readings of one, a result and its apply. */
@RunWith(BackendRunner.class)
public class SolroMexIdentityActivityTest {

    @Test
    public void linesOthersReadingsAndAResult() {
        Backend.signIn("10086");
        SolroMexIdentityActivity test = Robolectric.buildActivity(SolroMexIdentityActivity.class).setup().get();
        Backend.await();
        // Waiting first lets the lines arrive; the identify fragment is taken as the first
        // fragment in the screen's manager.
        SolroMexIdentifyFragment identify = (SolroMexIdentifyFragment) test.mFragmentManager.getFragments().get(0);
        assertEquals(2, identify.contents.size());
        assertEquals("今天的风有点甜，你听见了吗", identify.contents.get(0).getContent());
        identify.loadCardResults(identify.contents.get(0), false);
        // The readings load through the server, so they are awaited before the adapter's list is
        // read.
        Backend.await();
        assertEquals("阿杰", identify.cardAdapter.soundList.get(0).getUserData().getNickname());
        test.findViewById(R.id.image_view_close).performClick();
        assertTrue(test.isFinishing());

        // the owner's result, sent on to a verifier
        Backend.signIn("10010");
        SolroMexIdentifyResultActivity result = Robolectric.buildActivity(SolroMexIdentifyResultActivity.class, new Intent()
                .putExtra("EXTRA_TYPE", "voice").putExtra("EXTRA_TEST_TYPE", "testIdentify").putExtra("EXTRA_ID", "si1")).setup().get();
        Backend.await();
        SolroMexResultFragment shown = (SolroMexResultFragment) result.getSupportFragmentManager().getFragments().get(0);
        assertEquals("少年音", shown.identifyResult.getType());
        result.findViewById(R.id.btn_sound_color_wishes_service).performClick();
        // The result is only reported as verifying once this request is done, so the second screen
        // is built after the wait.
        Backend.await();
        SolroMexIdentifyResultActivity again = Robolectric.buildActivity(SolroMexIdentifyResultActivity.class, new Intent()
                .putExtra("EXTRA_TYPE", "voice").putExtra("EXTRA_TEST_TYPE", "testIdentify").putExtra("EXTRA_ID", "si1")).setup().get();
        Backend.await();
        assertTrue(((SolroMexResultFragment) again.getSupportFragmentManager().getFragments().get(0)).identifyResult.isVerifying());
        // The check uses the first screen's fragment, which stays open while the second screen is
        // built, and a tap on its play button clears the selection.
        assertTrue(shown.mPlayButton.isSelected()); // the voice plays; its key stops it
        result.findViewById(R.id.play_button).performClick();
        assertFalse(shown.mPlayButton.isSelected());
    }
}
