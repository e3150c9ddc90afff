package app.config;

import java.util.List;

/**
 * Constants the share and music screens read: the assistant accounts, which take no shares, and
 * the music folder.
 */
public class Constants {

    public static final List<String> ASSISTANT_CONTACT_IDS = AppConstants.SYSTEM_ACCOUNTS;
    public static final String MUSIC_DIR = AppConstants.MUSIC_DIR;
}
