/*
 * A vertical layout with a three-column grid of voice tags above a small "see more" hint text.
 * setData stores the selected tag and hands the list to the single adapter. Clicking the hint
 * navigates only when a selected tag is non-empty. Each grid cell's bind ignores its item and
 * loads the signed-in user's avatar as a rounded cover. Item clicks go to a VoiceTabClickListener
 * that is given this view.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.session.SessionManager;
import com.app.core.module.home.bean.VoiceTabItem;
import app.home.widget.VoiceTabClickListener;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.client.core.widget.decoration.GridSpaceDecoration;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import java.util.List;

public class HomeVoiceTabView extends LinearLayout {

    /**
     * Created once in the constructor and attached to the inner grid; setData refills it.
     */
    public final Adapter mAdapter;

    /**
     * Stays null until setData is called, and gates the hint's click.
     */
    public String mSelectedTag;

    public HomeVoiceTabView(Context context) {
        this(context, null);
    }

    public HomeVoiceTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All construction happens here; the shorter constructors delegate with a null attribute set
     * and style 0.
     */
    public HomeVoiceTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        RecyclerView rvTags = new RecyclerView(context);
        // Three columns, so for example seven tags lay out as rows of 3, 3 and 1.
        rvTags.setLayoutManager(new GridLayoutManager(context, 3));
        // The same 8dp spacing is applied between all grid cells.
        rvTags.addItemDecoration(new GridSpaceDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_8)));

        mAdapter = new Adapter(getContext());
        mAdapter.setOnItemClickListener(new VoiceTabClickListener(this));

        rvTags.setAdapter(mAdapter);
        addView(rvTags, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        YTTextView tvHint = new YTTextView(context);
        tvHint.setText("- 查看更多 -");
        tvHint.setTextColor(getResources().getColor(R.color.color_home_voice_tab_view));
        tvHint.setTextSize(12F);
        tvHint.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and "" alike, so before setData is called with a real
            // tag the hint does nothing.
            if (!TextUtils.isEmpty(mSelectedTag)) {
                ARouter.getInstance().build("/voice/list").navigation();
            }
        });
        // The hint keeps 12dp of space above and below it.
        LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        addView(tvHint, lp);
    }

    /**
     * The tags list is untyped because the adapter's item type is Object.
     */
    public void setData(List<Object> tags, String selectedTag) {
        mSelectedTag = selectedTag;
        mAdapter.setData(tags);
    }

    /**
     * The adapter's item type is Object, and each cell's content comes from session data rather
     * than the item.
     */
    static class Adapter extends BaseRvAdapter<Object, Adapter.ViewHolder> {

        public Adapter(Context context) {
            super(context);
        }

        /**
         * A static accessor for the adapter's context field, used by ViewHolder.bind for image
         * loading.
         */
        public static Context getAdapterContext(Adapter adapter) {
            return adapter.context;
        }

        @Override
        public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View itemView = inflater.inflate(R.layout.layout_rv_item_voice_tab, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void bindItemViewHolder(ViewHolder holder, int position) {
            // Passes a null item; bind never reads it, so every position shows the same cover.
            holder.bind(this, null, position);
        }

        /**
         * The view fields and mDp12 are filled by the generated binding class for this holder.
         */
        static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

            public int mDp12;
            public ImageView mIvCover;
            public TextView mTvTag;
            public TextView mTvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
            }

            public void bind(Adapter adapter, VoiceTabItem item, int position) {
                // every tab currently shows the signed-in user's avatar as its cover
                String cover = SessionManager.getInstance().getUserInfo().getHead();
                // The stored head value goes through getFullUrl before it is handed to the loader.
                String url = ImageUrlUtils.getFullUrl(cover);
                // The title and tag views are not set here, so they keep whatever the inflated
                // layout gives them.
                ImageLoader.loadRounded(getAdapterContext(adapter), url, mIvCover, mDp12);
            }
        }
    }
}
