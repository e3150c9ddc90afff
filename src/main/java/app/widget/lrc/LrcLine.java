package app.widget.lrc;

/**
 * One line of a song's lyrics: the time it starts, in milliseconds, and its text.
 */
public class LrcLine implements Comparable<LrcLine> {
    private final long time;
    private final String content;

    public LrcLine(long time, String content) {
        this.time = time;
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int compareTo(LrcLine other) {
        return Long.compare(time, other.time);
    }
}
