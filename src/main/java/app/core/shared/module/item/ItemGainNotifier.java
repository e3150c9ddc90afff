package app.core.shared.module.item;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renverio.renverio.bean.GainBean;
import com.renverio.renverio.module.common.dialog.ViewGainItemDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Shows the user the items a reward notice brought: the notice is JSON with an optional "title"
 * and the items under "list" (or "items"). A notice without items shows nothing.
 */
public class ItemGainNotifier {

    public static ItemGainNotifier getInstance() {
        return Holder.INSTANCE;
    }

    public void show(Activity activity, String json) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject notice = new JSONObject(json);
            JSONArray array = notice.optJSONArray("list");
            if (array == null) {
                array = notice.optJSONArray("items");
            }
            if (array == null || array.length() == 0) {
                return;
            }
            List<GainBean.ItemData> items = new Gson().fromJson(array.toString(), new TypeToken<List<GainBean.ItemData>>() {
            }.getType());
            ViewGainItemDialog dialog = new ViewGainItemDialog(activity, items);
            String title = notice.optString("title", "");
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            }
            dialog.show();
        } catch (JSONException e) {
            // not a reward notice this screen can read
        }
    }

    private static class Holder {
        static final ItemGainNotifier INSTANCE = new ItemGainNotifier();
    }
}
