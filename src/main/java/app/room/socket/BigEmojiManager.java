/*
 * Holds the catalogue of room big emojis as a list of BigEmojiBean entries with drawable ids,
 * built in code and shared through one lazily created instance. Callers reach it through
 * getInstance and then use getEmojis or findById. Both build the list on first use, and release
 * drops it so the next call rebuilds it. The list is the only state, and it is public, so any
 * caller can also read or replace it directly.
 */
package app.room.socket;

import android.text.TextUtils;

import com.renverio.renverio.bean.BigEmojiBean;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

/**
 * 大表情管理类
 * 单例
 */
public class BigEmojiManager {
    /**
     * Public, so instances other than the shared one can be made; each starts with no list and
     * loads its own on demand.
     */
    public BigEmojiManager() {
    }

    /**
     * The tag is ignored and the holder passes null here, so the argument only marks the call that
     * creates the shared instance.
     */
    public BigEmojiManager(SingletonCtorTag tag) {
        this();
    }

    /**
     * The holder class is initialised on the first call, so the instance is created then rather
     * than when BigEmojiManager itself loads.
     */
    public static BigEmojiManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Null until first use and again after release, so readers should go through getEmojis or
     * findById.
     */
    public List<BigEmojiBean> emojis;

    /**
     * Scans in list order and returns the first entry whose getEmojiId matches, or null when none
     * does. TextUtils.equals treats two nulls as equal, so a null id matches an entry whose id is
     * also null.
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


    /**
     * Each call replaces the list with a new one, so a list obtained earlier keeps its old
     * contents. Insertion order here is the order getEmojis returns and the order findById
     * searches, so an id shared by several entries resolves to the earliest of them.
     */
    public void loadEmojis() {
        emojis = new ArrayList<>();

        emojis.add(new BigEmojiBean("1", "room_emoji18", "大笑", R.mipmap.ic_big_emoji_manager_174));
        emojis.add(new BigEmojiBean("1", "room_emoji19", "勾引", R.mipmap.ic_big_emoji_manager_175));
        emojis.add(new BigEmojiBean("1", "room_emoji20", "转圈", R.mipmap.ic_big_emoji_manager_177));
        emojis.add(new BigEmojiBean("1", "room_emoji21", "Pia", R.mipmap.ic_big_emoji_manager_178));
        emojis.add(new BigEmojiBean("1", "room_emoji38", "举手", R.mipmap.ic_big_emoji_manager_196));
        emojis.add(new BigEmojiBean("1", "room_emoji39", "嗨起来", R.mipmap.ic_big_emoji_manager_197));
        emojis.add(new BigEmojiBean("1", "room_emoji40", "打Call", R.mipmap.ic_big_emoji_manager_199));
        emojis.add(new BigEmojiBean("1", "room_emoji41", "打Call", R.mipmap.ic_big_emoji_manager_200));

        emojis.add(new BigEmojiBean("1", "room_emoji22", "爱你", R.mipmap.ic_big_emoji_manager_179));
        emojis.add(new BigEmojiBean("1", "room_emoji23", "赞", R.mipmap.ic_big_emoji_manager_180));
        emojis.add(new BigEmojiBean("1", "room_emoji24", "踩", R.mipmap.ic_big_emoji_manager_181));
        emojis.add(new BigEmojiBean("1", "room_emoji25", "哈哈", R.mipmap.ic_big_emoji_manager_182));
        emojis.add(new BigEmojiBean("1", "room_emoji26", "哼", R.mipmap.ic_big_emoji_manager_183));
        emojis.add(new BigEmojiBean("1", "room_emoji27", "抠鼻屎", R.mipmap.ic_big_emoji_manager_184));
        emojis.add(new BigEmojiBean("1", "room_emoji28", "可怕", R.mipmap.ic_big_emoji_manager_185));
        emojis.add(new BigEmojiBean("1", "room_emoji29", "懵逼", R.mipmap.ic_big_emoji_manager_186));
        emojis.add(new BigEmojiBean("1", "room_emoji30", "阴险", R.mipmap.ic_big_emoji_manager_188));
        emojis.add(new BigEmojiBean("1", "room_emoji31", "谢谢", R.mipmap.ic_big_emoji_manager_189));
        emojis.add(new BigEmojiBean("1", "room_emoji32", "讨厌", R.mipmap.ic_big_emoji_manager_190));
        emojis.add(new BigEmojiBean("1", "room_emoji33", "困", R.mipmap.ic_big_emoji_manager_191));
        emojis.add(new BigEmojiBean("1", "room_emoji34", "石化", R.mipmap.ic_big_emoji_manager_192));
        emojis.add(new BigEmojiBean("1", "room_emoji35", "委屈", R.mipmap.ic_big_emoji_manager_193));
        emojis.add(new BigEmojiBean("1", "room_emoji36", "晕", R.mipmap.ic_big_emoji_manager_194));
        emojis.add(new BigEmojiBean("1", "room_emoji37", "喜欢", R.mipmap.ic_big_emoji_manager_195));
        emojis.add(new BigEmojiBean("1", "room_emoji1", "大笑", R.mipmap.ic_big_emoji_manager_165));
        emojis.add(new BigEmojiBean("2", "room_emoji2", "飞吻", R.mipmap.ic_big_emoji_manager_176));
        emojis.add(new BigEmojiBean("3", "room_emoji3", "愤怒", R.mipmap.ic_big_emoji_manager_187));
        emojis.add(new BigEmojiBean("4", "room_emoji4", "流汗", R.mipmap.ic_big_emoji_manager_198));
        emojis.add(new BigEmojiBean("5", "room_emoji5", "冒星星", R.mipmap.ic_big_emoji_manager_201));
        emojis.add(new BigEmojiBean("6", "room_emoji6", "难受", R.mipmap.ic_big_emoji_manager_202));
        emojis.add(new BigEmojiBean("7", "room_emoji7", "无语", R.mipmap.ic_big_emoji_manager_203));
        emojis.add(new BigEmojiBean("8", "room_emoji8", "邪恶", R.mipmap.ic_big_emoji_manager_204));
        emojis.add(new BigEmojiBean("9", "room_emoji9", "再见", R.mipmap.ic_big_emoji_manager_205));
        emojis.add(new BigEmojiBean("10", "room_emoji10", "震惊", R.mipmap.ic_big_emoji_manager_166));
        emojis.add(new BigEmojiBean("11", "room_emoji11", "尔康", R.mipmap.ic_big_emoji_manager_167));
        emojis.add(new BigEmojiBean("12", "room_emoji12", "卖萌", R.mipmap.ic_big_emoji_manager_168));
        emojis.add(new BigEmojiBean("13", "room_emoji13", "亲亲", R.mipmap.ic_big_emoji_manager_169));
        emojis.add(new BigEmojiBean("14", "room_emoji14", "色眯眯", R.mipmap.ic_big_emoji_manager_170));
        emojis.add(new BigEmojiBean("15", "room_emoji15", "生气", R.mipmap.ic_big_emoji_manager_171));
        emojis.add(new BigEmojiBean("16", "room_emoji16", "哭", R.mipmap.ic_big_emoji_manager_172));
        emojis.add(new BigEmojiBean("17", "room_emoji17", "晕", R.mipmap.ic_big_emoji_manager_173));

    }

    /**
     * Clearing before nulling also empties any list a caller got from getEmojis, since it is the
     * same object. The next getEmojis or findById loads a fresh list.
     */
    public void release() {
        if (emojis != null) {
            emojis.clear();
        }
        emojis = null;
    }

    /**
     * Holder idiom: the JVM initialises the static field once, when get is first called.
     */
    private static class SingletonHolder {

        public static final BigEmojiManager instance = new BigEmojiManager(null);

        public static BigEmojiManager get() {
            return instance;
        }
    }

}
