/*
 * Gson TypeToken subclass capturing Map<String, String> so the full generic type survives erasure.
 * It holds a LoginMainActivity reference.
 */
package app.login.callbacks;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.login.ui.LoginMainActivity;

import java.util.Map;

public class LoginMainTypeToken extends TypeToken<Map<String, String>> {

    public final LoginMainActivity activity;

    public LoginMainTypeToken(LoginMainActivity activity) {
        this.activity = activity;
    }
}
