/*
 * Maps seat numbers 1 to 6 to drawable ids in a list filled by the constructor, and shares one
 * lazily created instance through a holder class.
 */
package app.room.socket;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 序号图标（1~6）提供类
 * 单例
 */
public class SeatIconProvider {

    public List<Integer> iconIds = new ArrayList<>();

    public SeatIconProvider(IconCtorTag tag) {
        this();
    }

    public SeatIconProvider() {
        iconIds.add(R.drawable.icon_no_1);
        iconIds.add(R.drawable.icon_no_2);
        iconIds.add(R.drawable.icon_no_3);
        iconIds.add(R.drawable.icon_no_4);
        iconIds.add(R.drawable.icon_no_5);
        iconIds.add(R.drawable.icon_no_6);
    }

    public static SeatIconProvider getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Position is one-based: position 3 reads index 2, icon_no_3. Any value outside 1 to 6 returns
     * 0 instead of throwing.
     */
    public int getIconId(int position) {
        if (position >= 1 && position <= 6) {
            return iconIds.get(position - 1);
        } else {
            return 0;
        }
    }

    private static class SingletonHolder {
        public static final SeatIconProvider instance = new SeatIconProvider(null);

        public static SeatIconProvider get() {
            return instance;
        }
    }
}
