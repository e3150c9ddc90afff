/*
 * Glide listener for SVGA animations in a SvgaTestActivity list. When a drawable is ready, it
 * hands the animation to the row's SVGA view on that view's thread, steps it to frame 0 and tags
 * the view with the given tag. Both callbacks return false, which leaves Glide's own handling of
 * the target in place.
 */
package app.base;

import com.renverio.renverio.base.SvgaTestActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.opensource.svgaplayer.SVGADrawable;

public class SvgaLoadListener implements RequestListener<SVGADrawable> {

    public final SvgaTestActivity.ViewHolder holder;

    public final String tag;

    public final SvgaTestActivity.Adapter adapter;

    public SvgaLoadListener(SvgaTestActivity.Adapter adapter,
                            SvgaTestActivity.ViewHolder holder,
                            String tag) {
        this.adapter = adapter;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public boolean onResourceReady(SVGADrawable resource,
                                   Object model,
                                   Target<SVGADrawable> target,
                                   DataSource dataSource,
                                   boolean isFirstResource) {
        // post runs the update on the view's UI thread after Glide's callback returns.
        holder.mSVGAImageView.post(() -> {
            holder.mSVGAImageView.setVideoItem(resource.getVideoItem());
            holder.mSVGAImageView.stepToFrame(0, true);
            holder.mSVGAImageView.setTag(tag);
        });
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<SVGADrawable> target, boolean isFirstResource) {
        return false;
    }
}
