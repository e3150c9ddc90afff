/*
 * Shows EmojiRecommendDialog over a bare Activity twice, once for an emoji already added and once
 * for one not, and checks that the add button's enabled state follows the isAdd flag.
 */
package com.renverio.renverio.module.chat.ui;

import android.app.Activity;

import com.renverio.renverio.bean.RecommendEmoji;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A recommended emoji already among the user's own can't be added again from its dialog. */
@RunWith(RobolectricTestRunner.class)
public class EmojiRecommendDialogTest {

    @Test
    public void addIsOffForAnEmojiAlreadyAdded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(show(activity, true).mTextViewAdd.isEnabled());
        assertTrue(show(activity, false).mTextViewAdd.isEnabled());
    }

    private static EmojiRecommendDialog show(Activity activity, boolean added) {
        RecommendEmoji.EmojiBean emoji = new RecommendEmoji.EmojiBean();
        // Only isAdd is set; the rest of the bean keeps its defaults.
        emoji.setIsAdd(added);
        EmojiRecommendDialog dialog = new EmojiRecommendDialog(activity);
        // The emoji is set before show, and the idle after show runs posted work before the
        // button's state is read.
        dialog.setEmoji(emoji);
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }
}
