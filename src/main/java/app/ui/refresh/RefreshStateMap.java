package app.ui.refresh;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新状态对应的分支序号
 */
public class RefreshStateMap {

    /**
     * Indexed by RefreshState ordinal. Slots left at 0 mean no branch; the mapped states hold 1 to 3.
     */
    public static final int[] STATE_INDEX = new int[RefreshState.values().length];

    static {
        try {
            STATE_INDEX[RefreshState.PullDownToRefresh.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            STATE_INDEX[RefreshState.Refreshing.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            STATE_INDEX[RefreshState.ReleaseToRefresh.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
