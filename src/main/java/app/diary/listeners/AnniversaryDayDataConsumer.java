/*
 * Applies one page of memorial-day results to AnniversaryDayFragment. A loadType of 1 replaces the
 * adapter's data, any other value appends to it, and the page size sets the refresh layout's
 * no-more-data flag.
 */
package app.diary.listeners;

import com.renverio.renverio.bean.MemorialDays;
import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class AnniversaryDayDataConsumer implements Consumer<MemorialDays> {
    public final AnniversaryDayFragment fragment;
    public final int loadType;

    public AnniversaryDayDataConsumer(AnniversaryDayFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void accept(MemorialDays data) throws Exception {
        // Loading is stopped before the data is checked, so the indicator also ends when the page
        // comes back empty or null.
        AnniversaryDayFragment.stopLoading(fragment);
        if (data != null
                && data.getList() != null
                && data.getList().size() != 0) {
            // loadType 1 is the first page: the couple data and the list both replace what the
            // adapter held.
            if (loadType == 1) {
                AnniversaryDayFragment.getAdapter(fragment).setCpData(data.getCpData());
                AnniversaryDayFragment.getAdapter(fragment).setData(data.getList());
            } else {
                AnniversaryDayFragment.getAdapter(fragment).addData(data.getList());
            }
            // loadType doubles as the page number that gets recorded, so a page-3 load stores 3
            // and the next load-more asks for 4.
            AnniversaryDayFragment.setPageIndex(fragment, loadType);
            // A page below 10 items is treated as the last: 10 items leaves loading on, while 7
            // items turns it off.
            fragment.mRefreshLayout.setNoMoreData(data.getList().size() >= 10 ? false : true);
        } else {
            // On an empty or missing page, only a first-page load resets the adapter; a later page
            // keeps the rows already shown.
            if (loadType == 1) {
                if (data != null) {
                    AnniversaryDayFragment.getAdapter(fragment).setCpData(data.getCpData());
                }
                if (data != null && data.getList() != null) {
                    AnniversaryDayFragment.getAdapter(fragment).setData(data.getList());
                } else {
                    // With no list at all, the adapter gets an empty list, so a refresh that
                    // returns nothing shows no rows instead of the earlier ones.
                    AnniversaryDayFragment.getAdapter(fragment).setData(new ArrayList<>());
                }
            }
            fragment.mRefreshLayout.setNoMoreData(true);
        }
    }
}
