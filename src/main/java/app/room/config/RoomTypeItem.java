/*
 * Defines the room types a user can pick, each as an internal name, a fixed Chinese label, a title
 * resource and an icon resource. buildItems produces the ordered list and adds the two bed types
 * only when chatPermission is true. getTitle maps a name back to its label by scanning the full
 * list. Equality and hashing use only the name, so items with the same name count as one in sets
 * and list lookups.
 */
package app.room.config;

import android.text.TextUtils;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoomTypeItem {
    public String name;
    public String label;
    public int titleRes;
    public int iconRes;

    public RoomTypeItem(String name, String label, int titleRes, int iconRes) {
        this.name = name;
        this.label = label;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so an instance of a subclass is never equal to a RoomTypeItem.
        if (o == null || RoomTypeItem.class != o.getClass()) return false;
        RoomTypeItem that = (RoomTypeItem) o;
        // A null name in this item throws NullPointerException here, while hashCode through
        // Objects.hash accepts null.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    public static List<RoomTypeItem> buildItems(boolean chatPermission) {
        List<RoomTypeItem> list = new ArrayList<>();
        list.add(new RoomTypeItem("chat", "闲聊", R.string.chat_free_label, R.drawable.ic_chat_square));
        list.add(new RoomTypeItem("sing", "音乐", R.string.chat_type_music, R.drawable.ic_chat_music));
        list.add(new RoomTypeItem("radio", "电台", R.string.chat_type_radio, R.drawable.ic_chat_radio));
        list.add(new RoomTypeItem("dice", "大话骰", R.string.chat_type_datouzi, R.drawable.ic_chat_dice));
        list.add(new RoomTypeItem("spyGame", "谁是卧底", R.string.chat_type_undercover_game, R.drawable.ic_chat_undercover));
        list.add(new RoomTypeItem("drawGame", "你画我猜", R.string.chat_type_draw, R.drawable.ic_chat_game));
        list.add(new RoomTypeItem("wolfGame", "狼人杀", R.string.chat_type_wolf, R.drawable.ic_chat_werewolf));
        list.add(new RoomTypeItem("iyato", "相亲", R.string.chat_iyato, R.drawable.ic_chat_marry));
        list.add(new RoomTypeItem("auction", "拍卖", R.string.chat_auction, R.drawable.ic_chat_auction));
        list.add(new RoomTypeItem("marry", "速配", R.string.chat_type_marry, R.drawable.ic_chat_match));
        // bigBed and cpBed are inserted before video-pub, so video-pub stays last either way. For
        // these two, the title slot holds the same drawable ID as the icon.
        if (chatPermission) {
            list.add(new RoomTypeItem("bigBed", "大通铺", R.drawable.ic_chat_bigbed, R.drawable.ic_chat_bigbed));
            list.add(new RoomTypeItem("cpBed", "Cp房", R.drawable.ic_chat_cpbed, R.drawable.ic_chat_cpbed));
        }
        list.add(new RoomTypeItem("video-pub", "一起看", R.string.chat_type_video_pub, R.drawable.ic_chat_movie));
        return list;
    }

    public static String getTitle(String name) {
        // Uses chatPermission true so bigBed and cpBed names also resolve; a new list is built on
        // every call.
        for (RoomTypeItem item : buildItems(true)) {
            if (TextUtils.equals(item.name, name)) {
                return item.label;
            }
        }
        // Unknown names and null fall through to an empty string. No built item has a null name,
        // so null never matches.
        return "";
    }
}
