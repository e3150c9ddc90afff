/*
 * Loads the gift list from GiftManager into a RecyclerView whose rows each hold an SVGAImageView.
 * Binding a row clears its tag and preloads the gift's SVGA file through Glide's asSvga(); the
 * load listener gets the result. Two static helpers walk only the attached child rows: the start
 * helper plays rows whose tag is set, and the stop helper halts every row.
 */
package com.renverio.renverio.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.GiftBean;

import app.base.SvgaLoadListener;
import app.base.SvgaScrollListener;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import lib.app.core.manager.data.GiftManager;

/**
 * Developer screen that lists every gift's SVGA animation. Animations play only while the list is
 * at rest; SvgaScrollListener stops them while it scrolls. Nothing in the app opens it.
 */
public class SvgaTestActivity extends BaseActivity {
    public RecyclerView mRvItems;
    public Adapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svga_test);
        mRvItems = findViewById(R.id.rv_items);
        mRvItems.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter(this);
        mRvItems.setAdapter(adapter);
        mRvItems.addOnScrollListener(new SvgaScrollListener(this));
        // The subscription joins the activity's disposables; arriving gifts replace the adapter's
        // data, and an error is only logged.
        disposables.add(GiftManager.getInstance().getGiftList()
                .subscribe(adapter::setData, this::logError));
    }

    /**
     * Plays the animation of every visible row whose file has loaded.
     */
    public static void startAnimationsOf(SvgaTestActivity activity, RecyclerView recyclerView) {
        // getChildCount covers only rows currently laid out, so rows scrolled out of view are not
        // touched.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            // A null tag marks a row whose file has not loaded yet, so starting it would have
            // nothing to play.
            if (holder instanceof ViewHolder && ((ViewHolder) holder).mSVGAImageView.getTag() != null) {
                ((ViewHolder) holder).mSVGAImageView.startAnimation();
            }
        }
    }

    /**
     * Stops every attached row, whether or not its file has loaded.
     */
    public static void stopAnimationsOf(SvgaTestActivity activity, RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            // The instanceof check skips any child whose holder is of another type.
            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).mSVGAImageView.stopAnimation();
            }
        }
    }

    /**
     * BaseRvAdapter supplies the inflater and the data list of GiftBean used below.
     */
    public static class Adapter extends BaseRvAdapter<GiftBean, ViewHolder> {

        public Adapter(SvgaTestActivity activity) {
            super(activity);
        }

        @Override
        public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_svga_test, parent, false));
        }

        @Override
        public void bindItemViewHolder(ViewHolder holder, int position) {
            // The file URL comes from the gift's id alone.
            String url = ImageUrlUtils.getGiftUrl(data.get(position).get_id());
            // The tag is set once the file has loaded, so a recycled row is not started early.
            holder.mSVGAImageView.setTag(null);
            // preload() fetches and decodes the file without drawing it into the view. The
            // listener gets the adapter, the holder and the url, so it can act on the decoded
            // animation.
            ImageLoader.with(holder.mSVGAImageView).asSvga().load(url)
                    .listener(new SvgaLoadListener(this, holder, url)).preload();
        }
    }

    /**
     * One row, holding the SVGAImageView found in item_svga_test.
     */
    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public SVGAImageView mSVGAImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            mSVGAImageView = itemView.findViewById(R.id.svga_image);
        }
    }
}
