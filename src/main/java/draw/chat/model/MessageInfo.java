/*
 * Carries one message entry. Each constructor fills only the fields it takes and leaves the rest
 * at Java defaults, so a message built with (name, type, count) has null content and extra and
 * zero score and level.
 */
package draw.chat.model;

public class MessageInfo {
    public String name;
    public int type;
    public int count;
    public String content;
    public String extra;
    public int score;
    public int level;
    /**
     * No constructor sets this, so it stays false until setMuted is called or the public field is
     * written.
     */
    public boolean muted;

    /**
     * Leaves every field at its default, for callers that fill the public fields directly.
     */
    public MessageInfo() {
    }

    public MessageInfo(String name, int type, int count) {
        this.name = name;
        this.type = type;
        this.count = count;
    }

    public MessageInfo(String name, int type, int score, int level) {
        this.name = name;
        this.type = type;
        this.score = score;
        this.level = level;
    }


    public MessageInfo(String name, int type, String content, String extra) {
        this.name = name;
        this.type = type;
        this.content = content;
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
