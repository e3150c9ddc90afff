/*
 * Shares draw-game pictures and fetches draw-game room data through one shared instance.
 * shareDrawing runs as a single Rx chain: the share views are read on the main thread and turned
 * into PNG files on the io scheduler. The files are then uploaded and the uploaded names are
 * posted with TrendApi, with ShareCallback reporting the outcome. A 3-second tick timer also
 * stamps lastTickTime on each emission.
 */
package draw.game.service;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.game.GameRoomBean;
import com.renverio.renverio.module.game.ui.draw.DrawShareView;

import app.config.AppConstants;
import app.data.api.ApiService;
import app.data.net.ResponseValidator;
import app.trend.api.TrendApi;
import app.ui.toast.ToastUtils;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.upload.CosUploader;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DrawShareManager {

    private static class InstanceHolder {
        public static final DrawShareManager INSTANCE = new DrawShareManager();

        public static DrawShareManager getInstance() {
            return INSTANCE;
        }
    }

    public static DrawShareManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public DrawShareManager() {
    }

    public final ApiService getGameService() {
        return App.getManager().createService(ApiService.class);
    }

    public long lastTickTime;

    public long getLastTickTime() {
        return lastTickTime;
    }

    public Observable<Long> getTickTimer() {
        return Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
                .map(aLong -> {
                    lastTickTime = System.currentTimeMillis();
                    return aLong;
                });
    }

    public void reset() {
        lastTickTime = 0;
    }

    /**
     * Passes the room id, paging values and the drawGame tag on; the reply is checked by
     * ResponseValidator, the call runs on the io scheduler and results arrive on the main thread.
     */
    public Observable<GameRoomBean> fetchRoom(String roomId, int pageIndex, int pageSize) {
        return getGameService()
                .a(roomId, pageIndex, pageSize, "drawGame")
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    // Renders every share view to a PNG, uploads the images and publishes them as a post
    public void shareDrawing(String topicId, FrameLayout container) {
        // A null or empty topicId, a null container, or a container with no children ends here
        // with a toast before any rendering starts.
        if (TextUtils.isEmpty(topicId) || container == null || container.getChildCount() == 0) {
            ToastUtils.show("");
            return;
        }

        Observable.create((ObservableOnSubscribe<DrawShareView>) emitter -> {
            for (int i = 0; i < container.getChildCount(); i++) {
                // Every child must be a DrawShareView or this cast throws; the children are read
                // here because the subscription runs on the main thread.
                DrawShareView view = (DrawShareView) container.getChildAt(i);
                emitter.onNext(view);
            }
            emitter.onComplete();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(view -> {
                    // After observeOn, rendering and file writing happen on the io scheduler, one
                    // view at a time in child order.
                    Bitmap bitmap = view.getShareBitmap();
                    String path = AppConstants.imageDir + System.currentTimeMillis() + ".png";
                    FileUtils.saveBitmap(bitmap, path);
                    // The bitmap is recycled once it is written, so it must not be used after this
                    // step.
                    bitmap.recycle();
                    return path;
                })
                .toList()
                .map(paths -> {
                    // toList waits for every path, so this runs once with the whole list; with two
                    // children it gets two paths, uploads two files and collects two names.
                    Map<String, Object> params = new HashMap<>();
                    params.put("topicId", topicId);
                    List<String> images = new ArrayList<>();
                    for (String path : paths) {
                        String name = ImageUrlUtils.newFileName() + ".jpg";
                        String path2 = "/dongtai/" + name;
                        CosUploader.getInstance().upload(path, path2);
                        images.add(name);
                    }
                    params.put("images", org.apache.commons.lang3.StringUtils.join(images, ""));
                    params.put("visibleLimit", "10");
                    return params;
                })
                .flatMapObservable(p -> TrendApi.getInstance().publishTrend(p))
                .subscribe(new ShareCallback(this));
    }
}
