package app.room.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;

import g.e.a.d.a_2;
import g.e.a.d.b.B;
import g.e.a.h.a.i_2;
import g.e.a.h.g_2;

public class ImageHolderLoadListener implements g_2<Drawable> {
    public final RvRoomChatAdapter adapter;
    public final RvRoomChatAdapter.ImageHolder holder;

    public ImageHolderLoadListener(RvRoomChatAdapter adapter, RvRoomChatAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * On success the progress bar becomes INVISIBLE rather than GONE, so it keeps its space and
     * the item does not resize.
     */
    @Override
    public boolean a(Drawable resource, Object model, i_2<Drawable> target,
                     a_2 dataSource, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.INVISIBLE);
        return false;
    }

    /**
     * On failure the progress bar is left showing.
     */
    @Override
    public boolean a(B e, Object model, i_2<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
