/*
 * Runs each time the outer ViewPager2 in TrendVoiceHomeActivity settles on a page. After the
 * neighbouring pages are handled, it re-enables swiping and loads more voices when five items
 * remain. It then makes the selected voice current, records a play for it and loads its trend by
 * id. When the back image is selected it also reloads the gift list from page 1, and it finishes
 * by prefetching the next voice URL.
 */
package app.trend.callback;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.adapter.TrendItemAdapter;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

public class TrendVoicePageChangeListener extends ViewPager2.OnPageChangeCallback {
  public final TrendVoiceHomeActivity activity;

  public TrendVoicePageChangeListener(TrendVoiceHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // Reset the inner pagers of the neighbouring pages to their first item
    int lastPosition = position - 1;
    int nextPosition = position + 1;
    if (lastPosition > -1) {
      // The pager's first child is cast to RecyclerView to look up a holder. The holder is null
      // when that page is not laid out, hence the check.
      TrendItemAdapter.ItemViewHolder lastHolder = (TrendItemAdapter.ItemViewHolder) ((RecyclerView) activity.mViewPage.getChildAt(0)).findViewHolderForAdapterPosition(lastPosition);
      if (lastHolder != null) {
        lastHolder.viewPager.setCurrentItem(0, false);
      }
    }
    // Bounds check against the adapter data: on the last page, position + 1 equals the size and
    // the lookup is skipped.
    if (nextPosition < TrendVoiceHomeActivity.getTrendAdapter(activity).getData().size()) {
      TrendItemAdapter.ItemViewHolder nextHolder = (TrendItemAdapter.ItemViewHolder) ((RecyclerView) activity.mViewPage.getChildAt(0)).findViewHolderForAdapterPosition(nextPosition);
      if (nextHolder != null) {
        nextHolder.viewPager.setCurrentItem(0, false);
      }
    }
    activity.mViewPage.setUserInputEnabled(true);
    // Equality fires for a single position only: with 20 items, selecting position 15 leaves 5 and
    // loads more, while positions 14 and 16 do not.
    if (TrendVoiceHomeActivity.getTrendAdapter(activity).getData().size() - position == 5) {
      TrendVoiceHomeActivity.callLoadVoices(activity, true);
    }
    // get(position) requires the selected position to be inside the adapter data.
    TrendVoiceHomeActivity.setInitialVoice(activity, TrendVoiceHomeActivity.getTrendAdapter(activity).getData().get(position));
    TrendVoiceHomeActivity.callRecordPlay(activity, TrendVoiceHomeActivity.getInitialVoice(activity).get_id());
    TrendVoiceHomeActivity.callLoadTrendById(activity, TrendVoiceHomeActivity.getInitialVoice(activity).get_id());
    if (activity.mImageViewBack.isSelected()) {
      TrendVoiceHomeActivity.getRewardAdapter(activity).clearData();
      TrendVoiceHomeActivity.setGiftPageNo(activity, 1);
      // setNoMoreData(false) reopens load-more, which a short final page for the previous voice
      // may have closed.
      activity.mRefreshLayoutGift.setNoMoreData(false);
      TrendVoiceHomeActivity.callLoadGiftList(activity);
    }
    TrendVoiceHomeActivity.callPrefetchNextVoiceUrl(activity);
  }
}
