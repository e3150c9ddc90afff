/*
 * Runs the recommended and custom emoji screens against the server that BackendRunner provides,
 * calling Backend.await after every action so that requests and clicks posted for the next frame
 * have finished. Rows are made by binding a fresh view holder rather than laying out the list, and
 * names reads the manage adapter's data directly, so order checks do not depend on layout.
 */
package com.renverio.renverio.module.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.Backend;
import com.renverio.renverio.BackendRunner;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.CustomEmojBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Custom and recommended emoji through the stand-in server: add a recommended one, put one first, delete one. */
@RunWith(BackendRunner.class)
public class EmojiRecommendActivityTest {

    /**
     * Creates and binds a holder for the position without attaching it to the list; the click
     * listeners set during binding still fire on performClick.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A tap, then what it posts (the bindings' clicks wait for the next frame). */
    private static void tap(View view) {
        view.performClick();
        Backend.await();
    }

    private static List<String> names(EmojiManageActivity manage) {
        List<String> names = new ArrayList<>();
        for (CustomEmojBean emoji : manage.emojiAdapter.getData()) {
            names.add(emoji.getImgName());
        }
        return names;
    }

    @Test
    public void emojiJob() {
        Backend.signIn("10086");
        EmojiRecommendActivity recommend = Robolectric.buildActivity(EmojiRecommendActivity.class).setup().get();
        Backend.await();
        // Three recommended emoji, of which the second is already among the user's own and the
        // first is not.
        assertEquals(3, recommend.emojiAdapter.getItemCount());
        assertTrue(recommend.emojiAdapter.getData().get(1).isIsAdd());
        assertFalse(recommend.emojiAdapter.getData().get(0).isIsAdd());
        tap(row(recommend.mRecyclerView, 0));
        // tv_add in the dialog opened by tapping row 0 adds that emoji, after which row 0 reads as
        // added.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add));
        assertTrue(recommend.emojiAdapter.getData().get(0).isIsAdd());

        EmojiManageActivity manage = Robolectric.buildActivity(EmojiManageActivity.class).setup().get();
        Backend.await();
        // The manage list starts with the ADD entry ahead of the user's emoji.
        assertEquals(List.of("ADD", "star.png", "smile.png", "heart.png"), names(manage));
        // Each round enters select mode with the title button, selects the sticker at adapter
        // position 2, then applies one action.
        tap(manage.findViewById(R.id.mTvBarTitleBarWhiteRight));
        tap(row(manage.mRvEmoji, 2).findViewById(R.id.iv_sticker));
        tap(manage.findViewById(R.id.mTvStick));
        assertEquals(List.of("ADD", "heart.png", "star.png", "smile.png"), names(manage));
        tap(manage.findViewById(R.id.mTvBarTitleBarWhiteRight));
        tap(row(manage.mRvEmoji, 2).findViewById(R.id.iv_sticker));
        tap(manage.findViewById(R.id.mTvDelete));
        // Deleting asks for confirmation; tv_right confirms, leaving one emoji fewer.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertEquals(List.of("ADD", "heart.png", "star.png"), names(manage));
    }
}
