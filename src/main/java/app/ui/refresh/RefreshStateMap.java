package app.ui.refresh;

import g.x.a.a.b.b_2;

/**
 * 刷新状态对应的分支序号
 */
public class RefreshStateMap {

    /**
     * Indexed by b_2 ordinal. Slots left at 0 mean no branch; the mapped states hold 1 to 3.
     */
    public static final int[] STATE_INDEX = new int[b_2.values().length];

    static {
        try {
            STATE_INDEX[b_2.PullDownToRefresh.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            STATE_INDEX[b_2.Refreshing.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            STATE_INDEX[b_2.ReleaseToRefresh.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
