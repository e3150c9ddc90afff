/*
 * Glide listener for one row of the owned-card list. On success it hands the drawable to the row's
 * SVGA view and starts it, and neither callback consumes Glide's event.
 */
package app.common.core.module.user.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.module.user.adapter.RvUserCardMineAdapter;

/**
 * Plays a loaded head frame or chat bubble animation in its row; a failed load leaves the row
 * empty.
 */
public class SvgaLoadListener implements RequestListener<SVGADrawable> {
    public final RvUserCardMineAdapter.ViewHolder holder;

    public SvgaLoadListener(RvUserCardMineAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<SVGADrawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on to notify the target of the failure.
        return false;
    }

    @Override
    public boolean onResourceReady(SVGADrawable resource, Object model, Target<SVGADrawable> target, DataSource dataSource, boolean isFirstResource) {
        SVGAImageView view = holder.mSVGAImageView;
        // post queues the setting and starting onto the view's UI thread, after this callback
        // returns.
        view.post(() -> {
            view.setImageDrawable(resource);
            view.startAnimation();
        });
        // Returning false lets Glide still deliver the resource to the target as usual.
        return false;
    }
}
