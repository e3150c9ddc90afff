/*
 * Reacts to swipes in either direction on the identify fragment's card stack. Each swipe notifies
 * the fragment's card adapter. A swipe near the end of the loaded contents asks the fragment for
 * the next page, so the stack is refilled before it runs out.
 */
package app.solromex;

import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;

import cardswipe.listeners.CardSwipeListener;

public class ReadContentListener implements CardSwipeListener<ReadContent> {
    public final SolroMexIdentifyFragment fragment;

    public ReadContentListener(SolroMexIdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwipedLeft(ReadContent readContent, int position) {
        // With no adapter set, the swipe is ignored entirely and no page load is triggered.
        if (SolroMexIdentifyFragment.getCardAdapter(fragment) == null) {
            return;
        }
        // Paging fires only when position exactly equals size minus five. With 20 contents,
        // swiping position 15 loads the next page, but a list shorter than five never matches.
        SolroMexIdentifyFragment.getCardAdapter(fragment).onCardSwiped();
        // Load the next page when five cards are left
        if (position == SolroMexIdentifyFragment.getContents(fragment).size() - 5) {
            SolroMexIdentifyFragment.loadNextPage(fragment);
        }
    }

    @Override
    public void onSwipedRight(ReadContent readContent, int position) {
        if (SolroMexIdentifyFragment.getCardAdapter(fragment) == null) {
            return;
        }
        SolroMexIdentifyFragment.getCardAdapter(fragment).onCardSwiped();
        // Load the next page when five cards are left
        if (position == SolroMexIdentifyFragment.getContents(fragment).size() - 5) {
            SolroMexIdentifyFragment.loadNextPage(fragment);
        }
    }
}
