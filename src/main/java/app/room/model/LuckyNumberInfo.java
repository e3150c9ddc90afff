package app.room.model;

/**
 * A lucky-number roll as a room chat message carries it, in JSON: who rolled, the words between
 * name and number, and the number.
 */
public class LuckyNumberInfo {
    private String name;
    private String time;
    private String luckyNumber;

    public LuckyNumberInfo(String name, String time, String luckyNumber) {
        this.name = name;
        this.time = time;
        this.luckyNumber = luckyNumber;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getLuckyNumber() {
        return luckyNumber;
    }
}
