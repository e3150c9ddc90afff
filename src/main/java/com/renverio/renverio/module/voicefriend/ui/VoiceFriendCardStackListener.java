/*
 * After each swipe, compares the deck's top position, read from the activity's cardLayoutManager,
 * with the adapter's item count. All other card callbacks do nothing.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.view.View;

import com.renverio.renverio.R;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;

/**
 * The voice-friend deck: once the last card is swiped away, the user is told there are no more.
 */
public class VoiceFriendCardStackListener implements CardStackListener {
    public final VoiceFriendHomeActivity activity;

    public VoiceFriendCardStackListener(VoiceFriendHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
    }

    @Override
    public void onCardSwiped(Direction direction) {
        // The top position reaches the count only after the last card. With 5 cards it is 5 after
        // the fifth swipe, 5 >= 5, so the toast shows.
        if (activity.cardLayoutManager.getTopPosition() >= activity.adapter.getItemCount()) {
            activity.showToastRes(R.string.no_more_voice_friend);
        }
    }

    @Override
    public void onCardRewound() {
    }

    @Override
    public void onCardCanceled() {
    }

    @Override
    public void onCardAppeared(View view, int position) {
    }

    @Override
    public void onCardDisappeared(View view, int position) {
    }
}
