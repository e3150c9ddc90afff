/*
 * Gson type token for Map<String, String>; subclassing TypeToken keeps the generic type at runtime
 * so JSON objects can parse into string maps.
 */
package app.login.callbacks;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.login.ui.LoginPWActivity;

import java.util.Map;

public class LoginPasswordMapTypeToken extends TypeToken<Map<String, String>> {
    public final LoginPWActivity activity;

    public LoginPasswordMapTypeToken(LoginPWActivity activity) {
        this.activity = activity;
    }
}
