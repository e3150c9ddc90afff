package app.client.main.config;

import java.util.List;

import app.config.AppConstants;

/**
 * The official accounts whose messages are ban notices.
 */
public class AppConstant {

    public static final List<String> BAN_NOTICE_ACCOUNT = AppConstants.SYSTEM_ACCOUNTS;
}
