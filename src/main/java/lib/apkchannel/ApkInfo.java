package lib.apkchannel;

/**
 * What ApkParser reads from an installed package: the distribution channel it was built for.
 */
public class ApkInfo {
    private final String channel;

    public ApkInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
