/*
 * Lists video apps, each with a display name, an Android package name and an icon resource.
 * buildVideoApps returns the nine fixed entries in a set order as a new list.
 */
package app.room.config;

import com.renverio.renverio.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAppItem {
    public String name;
    /**
     * Android application ID, for example com.tencent.qqlive. It is separate from the display
     * name, which is free text.
     */
    public String packageName;
    public int iconRes;

    public VideoAppItem(String name, String packageName, int iconRes) {
        this.name = name;
        this.packageName = packageName;
        this.iconRes = iconRes;
    }

    /**
     * Returns a fresh ArrayList on each call, so a caller may reorder or remove entries without
     * affecting later calls.
     */
    public static List<VideoAppItem> buildVideoApps() {
        List<VideoAppItem> list = new ArrayList<>();
        list.add(new VideoAppItem("腾讯视频", "com.tencent.qqlive", R.drawable.movie_app_tencent));
        list.add(new VideoAppItem("Acfun", "tv.acfundanmaku.video", R.drawable.movie_app_acfun));
        list.add(new VideoAppItem("哔哩哔哩", "tv.danmaku.bili", R.drawable.movie_app_bilibili));
        list.add(new VideoAppItem("爱奇艺", "com.qiyi.video", R.drawable.movie_app_iqiyi));
        list.add(new VideoAppItem("优酷视频", "com.youku.phone", R.drawable.movie_app_youku));
        list.add(new VideoAppItem("芒果TV", "com.hunantv.imgo.activity", R.drawable.movie_app_mangotv));
        list.add(new VideoAppItem("人人视频", "com.zhongduomei.rrmj.society", R.drawable.movie_app_renren));
        list.add(new VideoAppItem("韩剧TV", "com.babycloud.hanju", R.drawable.movie_app_hanju));
        list.add(new VideoAppItem("西瓜视频", "com.ss.android.article.video", R.drawable.movie_app_xigua));
        return list;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
