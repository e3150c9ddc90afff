package app.base;

import com.renverio.renverio.base.SvgaTestActivity;

import g.e.a.d.DataSource;
import g.e.a.d.b.GlideException;
import g.e.a.h.a.Target;
import g.e.a.h.RequestListener;
import g.u.a.h_2;

public class SvgaLoadListener implements RequestListener<h_2> {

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
    public boolean onResourceReady(h_2 resource,
                                   Object model,
                                   Target<h_2> target,
                                   DataSource dataSource,
                                   boolean isFirstResource) {
        // View updates are posted so they run on the view's UI thread, whatever thread delivered
        // the resource.
        holder.mSVGAImageView.post(() -> {
            holder.mSVGAImageView.setVideoItem(resource.c());
            holder.mSVGAImageView.a(0, true);
            holder.mSVGAImageView.setTag(tag);
        });
        // Returning false lets Glide continue and deliver the resource to the target as well.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<h_2> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide's normal path.
        return false;
    }
}
