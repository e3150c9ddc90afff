package app.room.socket;

/**
 * {@link BigEmojiManager#BigEmojiManager(SingletonCtorTag)} 的标记参数，单例持有类通过它创建实例。
 */
public class SingletonCtorTag {
}
