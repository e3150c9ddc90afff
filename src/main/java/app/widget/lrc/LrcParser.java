package app.widget.lrc;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads lyrics in LRC form: each line starts with one or more [mm:ss.xx] stamps followed by its
 * text. Tag lines such as [ar:...] and lines without a stamp are skipped.
 */
public class LrcParser {
    private static final Pattern STAMP = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    /** The lines in time order; empty for empty text. */
    public static List<LrcLine> parse(String text) {
        List<LrcLine> lines = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return lines;
        }
        for (String raw : text.split("\\r?\\n")) {
            Matcher m = STAMP.matcher(raw);
            List<Long> times = new ArrayList<>();
            int end = 0;
            while (m.find() && m.start() == end) {
                long minutes = Long.parseLong(m.group(1));
                long seconds = Long.parseLong(m.group(2));
                long millis = 0;
                if (m.group(3) != null) {
                    String fraction = m.group(3);
                    millis = Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
                }
                times.add((minutes * 60 + seconds) * 1000 + millis);
                end = m.end();
            }
            String content = raw.substring(end).trim();
            for (long time : times) {
                lines.add(new LrcLine(time, content));
            }
        }
        Collections.sort(lines);
        return lines;
    }
}
