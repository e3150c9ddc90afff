/*
 * Combines a trend list and a new-user list into one result for RxJava by letting
 * TrendListFragment fold the new users into the trend list, then returning that same list object.
 */
package app.trend.callback;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.TrendNewUserList;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

import io.reactivex.functions.BiFunction;

public final class TrendListMerger implements BiFunction {
  public static final TrendListMerger instance = new TrendListMerger();

  private TrendListMerger() {
  }

  @Override
  public final Object apply(Object t1, Object t2) throws Exception {
    TrendListBean trendList = (TrendListBean)t1;
    TrendNewUserList newList = (TrendNewUserList)t2;
    TrendListFragment.mergeNewUsers(trendList, newList);
    return trendList;
  }
}
