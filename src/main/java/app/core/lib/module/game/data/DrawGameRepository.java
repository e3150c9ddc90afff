package app.core.lib.module.game.data;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.OpenRoomBean;

import java.util.HashMap;
import java.util.Map;

import app.api.BackpackApi;
import app.data.net.ResponseValidator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Opens draw-and-guess rooms through the room server's create endpoint, as other room types are
 * opened. The result arrives on the main thread.
 */
public class DrawGameRepository {

    public static DrawGameRepository getInstance() {
        return Holder.INSTANCE;
    }

    /** A new draw room with the title and background; an empty password leaves it open. */
    public Observable<OpenRoomBean> createRoom(String title, String background, String password) {
        Map<String, String> fields = new HashMap<>();
        fields.put("type", "drawGame");
        fields.put("title", title == null ? "" : title);
        fields.put("theme", background == null ? "" : background);
        if (password != null && !password.isEmpty()) {
            fields.put("password", password);
        }
        return App.getManager().createService(BackpackApi.class).createRoom(fields)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder {
        static final DrawGameRepository INSTANCE = new DrawGameRepository();
    }
}
