/*
 * Page-change listener for the user info pager: when a page is selected, it calls initViews on the
 * pager view at the same index in the fragment's pagers list.
 */
package app.user.callback;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;

import app.session.AppLogger;

public class UserInfoMainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final UserInfoMainFragment fragment;

    public UserInfoMainPageChangeListener(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Any exception, for example an index outside the pagers list or a failure inside
        // initViews, is printed and logged under UserInfoMainFragment/onPageSelected, so it never
        // reaches the ViewPager.
        try {
            fragment.pagers.get(position).initViews();
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.getInstance().logError("UserInfoMainFragment", "onPageSelected", e);
        }
    }
}
