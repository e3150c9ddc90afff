/*
 * Gson TypeToken subclass that keeps Map<String, String> available at runtime despite erasure. It
 * also holds a LoginCodeActivity reference.
 */
package app.login.callbacks;

import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.module.login.ui.LoginCodeActivity;

import java.util.Map;

public class LoginCodeMapTypeToken extends TypeToken<Map<String, String>> {

    public final LoginCodeActivity activity;

    public LoginCodeMapTypeToken(LoginCodeActivity activity) {
        this.activity = activity;
    }
}
