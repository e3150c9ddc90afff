/*
 * Sorts pager items by ascending position; for positions 2 and 5, compare returns -3, putting 2
 * first.
 */
package app.module.common;

import com.renverio.renverio.widget.VerticalViewPager;

import java.util.Comparator;

/**
 * 页面排序
 */
public final class PagerItemComparator implements Comparator<VerticalViewPager.ItemInfo> {
    @Override
    public int compare(VerticalViewPager.ItemInfo lhs, VerticalViewPager.ItemInfo rhs) {
        return lhs.position - rhs.position;
    }
}
