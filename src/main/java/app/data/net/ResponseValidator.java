/*
 * Reusable RxJava map step that passes responses with code zero or above through unchanged and
 * throws ApiException for any negative code.
 */
package app.data.net;

import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public class ResponseValidator<T extends ResponseBean> implements Function<T, T> {

    public T validate(T resp) throws Exception {
        // -99999 forces a logout before throwing, and 33 keeps only the alert flag. Other negative
        // codes also carry the whole response as JSON. Example: code -3 throws with data set,
        // while code 0 is returned.
        if (resp.getCode() == -99999) {
            App.getInstance().forceLogout(resp.getMsg());
            throw new ApiException(resp.getCode(), resp.getMsg());
        } else if (resp.getCode() == 33) {
            throw new ApiException(resp.getCode(), resp.getMsg(), resp.isAlertError());
        } else if (resp.getCode() < 0) {
            // A new default Gson is used here, unlike the app-wide App.getGson() in ErrorMessages,
            // so any settings on that shared instance do not apply.
            String data = new Gson().toJson(resp);
            throw new ApiException(resp.getCode(), resp.getMsg(), resp.isAlertError(), data);
        } else {
            return resp;
        }
    }

    @Override
    public T apply(T t) throws Exception {
        return validate(t);
    }
}
