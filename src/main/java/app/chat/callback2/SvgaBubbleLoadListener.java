/*
 * Glide listener for SVGA bubbles. On a successful load it sizes the SVGAImageView to the
 * animation, gives it the video item, starts it through the holder's playBubble and shows the
 * view, but only when the view's tag still equals the tag captured at construction.
 */
package app.chat.callback2;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.module.chat.viewholder.MsgViewHolderBase;

import app.util.ResourceUtils;
import com.opensource.svgaplayer.utils.SVGARect;
import com.opensource.svgaplayer.SVGADrawable;

/**
 * 通过Glide加载SVGA气泡框
 */
public class SvgaBubbleLoadListener implements RequestListener<SVGADrawable> {

    public final MsgViewHolderBase base;
    public final SVGAImageView view;
    public final String tag;

    public SvgaBubbleLoadListener(MsgViewHolderBase base, SVGAImageView view, String resId) {
        this.base = base;
        this.view = view;
        this.tag = resId;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<SVGADrawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling. The view is left
        // unchanged.
        return false;
    }

    @Override
    public boolean onResourceReady(SVGADrawable resource, Object model, Target<SVGADrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posted to the view's queue so that the layout and playback changes run on the view's
        // thread.
        view.post(() -> {
            // Only apply if the view still shows the bubble this load was started for
            if (TextUtils.equals(tag, (String) view.getTag())) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                SVGARect videoItem = resource.getVideoItem().getVideoSize();
                // Both sides use 0.46 of the animation's native size as dp. For example, a 200 by
                // 100 video gives 92 by 46 dp before conversion to pixels.
                layoutParams.width = ResourceUtils.dpToPx(videoItem.getWidth() * 0.46);
                layoutParams.height = ResourceUtils.dpToPx(videoItem.getHeight() * 0.46);
                view.setLayoutParams(layoutParams);
                view.setVideoItem(resource.getVideoItem());
                base.playBubble(view, resource);
                view.setVisibility(View.VISIBLE);
            }
        });
        // Returning false also lets Glide deliver the drawable to its target as usual.
        return false;
    }
}
