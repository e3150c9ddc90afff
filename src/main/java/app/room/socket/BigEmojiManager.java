package app.room.socket;

import android.text.TextUtils;

import com.renverio.renverio.bean.BigEmojiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大表情管理类
 * 单例
 */
public class BigEmojiManager {
    public BigEmojiManager() {
    }

    public BigEmojiManager(SingletonCtorTag tag) {
        this();
    }

    /**
     * The emoji list is built lazily on first findById or getEmojis, and rebuilt after release.
     */
    public static BigEmojiManager getInstance() {
        return SingletonHolder.get();
    }

    public List<BigEmojiBean> emojis;

    /**
     * Linear search returning the first match in list order. Many entries share id "1", so
     * findById("1") always yields the room_emoji18 entry. Every id is non-null, so a null id
     * matches nothing.
     */
    public BigEmojiBean findById(String emojiId) {
        if (emojis == null) {
            loadEmojis();
        }
        for (BigEmojiBean emoji : emojis) {
            if (TextUtils.equals(emojiId, emoji.getEmojiId())) {
                return emoji;
            }
        }

        return null;
    }

    public List<BigEmojiBean> getEmojis() {
        if (emojis == null) {
            loadEmojis();
        }
        return emojis;
    }


    public void loadEmojis() {
        // Replaces any existing list; getEmojis returns entries in this insertion order.
        emojis = new ArrayList<>();

        emojis.add(new BigEmojiBean("1", "room_emoji18", "大笑", 2131625740));
        emojis.add(new BigEmojiBean("1", "room_emoji19", "勾引", 2131625741));
        emojis.add(new BigEmojiBean("1", "room_emoji20", "转圈", 2131625743));
        emojis.add(new BigEmojiBean("1", "room_emoji21", "Pia", 2131625744));
        emojis.add(new BigEmojiBean("1", "room_emoji38", "举手", 2131625762));
        emojis.add(new BigEmojiBean("1", "room_emoji39", "嗨起来", 2131625763));
        emojis.add(new BigEmojiBean("1", "room_emoji40", "打Call", 2131625765));
        emojis.add(new BigEmojiBean("1", "room_emoji41", "打Call", 2131625766));

        emojis.add(new BigEmojiBean("1", "room_emoji22", "爱你", 2131625745));
        emojis.add(new BigEmojiBean("1", "room_emoji23", "赞", 2131625746));
        emojis.add(new BigEmojiBean("1", "room_emoji24", "踩", 2131625747));
        emojis.add(new BigEmojiBean("1", "room_emoji25", "哈哈", 2131625748));
        emojis.add(new BigEmojiBean("1", "room_emoji26", "哼", 2131625749));
        emojis.add(new BigEmojiBean("1", "room_emoji27", "抠鼻屎", 2131625750));
        emojis.add(new BigEmojiBean("1", "room_emoji28", "可怕", 2131625751));
        emojis.add(new BigEmojiBean("1", "room_emoji29", "懵逼", 2131625752));
        emojis.add(new BigEmojiBean("1", "room_emoji30", "阴险", 2131625754));
        emojis.add(new BigEmojiBean("1", "room_emoji31", "谢谢", 2131625755));
        emojis.add(new BigEmojiBean("1", "room_emoji32", "讨厌", 2131625756));
        emojis.add(new BigEmojiBean("1", "room_emoji33", "困", 2131625757));
        emojis.add(new BigEmojiBean("1", "room_emoji34", "石化", 2131625758));
        emojis.add(new BigEmojiBean("1", "room_emoji35", "委屈", 2131625759));
        emojis.add(new BigEmojiBean("1", "room_emoji36", "晕", 2131625760));
        emojis.add(new BigEmojiBean("1", "room_emoji37", "喜欢", 2131625761));
        emojis.add(new BigEmojiBean("1", "room_emoji1", "大笑", 2131625731));
        emojis.add(new BigEmojiBean("2", "room_emoji2", "飞吻", 2131625742));
        emojis.add(new BigEmojiBean("3", "room_emoji3", "愤怒", 2131625753));
        emojis.add(new BigEmojiBean("4", "room_emoji4", "流汗", 2131625764));
        emojis.add(new BigEmojiBean("5", "room_emoji5", "冒星星", 2131625767));
        emojis.add(new BigEmojiBean("6", "room_emoji6", "难受", 2131625768));
        emojis.add(new BigEmojiBean("7", "room_emoji7", "无语", 2131625769));
        emojis.add(new BigEmojiBean("8", "room_emoji8", "邪恶", 2131625770));
        emojis.add(new BigEmojiBean("9", "room_emoji9", "再见", 2131625771));
        emojis.add(new BigEmojiBean("10", "room_emoji10", "震惊", 2131625732));
        emojis.add(new BigEmojiBean("11", "room_emoji11", "尔康", 2131625733));
        emojis.add(new BigEmojiBean("12", "room_emoji12", "卖萌", 2131625734));
        emojis.add(new BigEmojiBean("13", "room_emoji13", "亲亲", 2131625735));
        emojis.add(new BigEmojiBean("14", "room_emoji14", "色眯眯", 2131625736));
        emojis.add(new BigEmojiBean("15", "room_emoji15", "生气", 2131625737));
        emojis.add(new BigEmojiBean("16", "room_emoji16", "哭", 2131625738));
        emojis.add(new BigEmojiBean("17", "room_emoji17", "晕", 2131625739));

    }

    public void release() {
        if (emojis != null) {
            emojis.clear();
        }
        // Nulling is what makes the next access reload. Clearing first also empties any list a
        // caller got from getEmojis, since it is the same object.
        emojis = null;
    }

    private static class SingletonHolder {

        /**
         * The tag only selects the constructor; null is enough.
         */
        public static final BigEmojiManager instance = new BigEmojiManager(null);

        public static BigEmojiManager get() {
            return instance;
        }
    }

}
