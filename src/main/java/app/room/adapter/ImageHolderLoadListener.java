/*
 * A Glide request listener for a chat image row that hides the row's progress bar once the image
 * is ready.
 */
package app.room.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class ImageHolderLoadListener implements RequestListener<Drawable> {
    public final RvRoomChatAdapter adapter;
    public final RvRoomChatAdapter.ImageHolder holder;

    public ImageHolderLoadListener(RvRoomChatAdapter adapter, RvRoomChatAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                     DataSource dataSource, boolean isFirstResource) {
        // INVISIBLE keeps the bar's space in the layout, so the row does not change size when the
        // bar disappears.
        holder.progressBar.setVisibility(View.INVISIBLE);
        // Returning false lets Glide go on and set the drawable on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failure also returns false, leaving Glide's own error handling in place. The progress
        // bar is left as it was.
        return false;
    }
}
