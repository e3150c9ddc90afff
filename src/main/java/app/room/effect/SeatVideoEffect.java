/*
 * When the seat view's current playback finishes, restarts it from the cached item for the view's
 * source tag, loaded at the view's measured size and played once it arrives; with no tag, playback
 * simply stays finished.
 */
package app.room.effect;

import android.text.TextUtils;

import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;

import app.callback.NoOpAdapter;
import app.session.SvgaCache;

public class SeatVideoEffect extends NoOpAdapter {
    public final RoomSeatLiaoView view;

    public SeatVideoEffect(RoomSeatLiaoView view) {
        this.view = view;
    }

    @Override
    public void onFinished() {
        super.onFinished();
        if (!TextUtils.isEmpty(RoomSeatLiaoView.getSourceTag(view))) {
            // Loop and clear settings are applied before the load, so the item started in the
            // callback plays with them; the subscription joins the view's disposables, and a
            // failed load leaves the view unchanged.
            view.setLoops(-1);
            view.setClearsAfterStop(true);
            RoomSeatLiaoView.getDisposables(view).add(SvgaCache.getInstance().loadCached(RoomSeatLiaoView.getSourceTag(view), view.getMeasuredWidth(), view.getMeasuredHeight())
                    .subscribe(videoItem -> {
                        view.setVideoItem(videoItem);
                        view.startAnimation();
                    }, throwable -> {
                    }));
        }
    }
}
