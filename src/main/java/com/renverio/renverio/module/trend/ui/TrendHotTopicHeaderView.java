/*
 * Shows up to three hot topics, each with a cover image and a "#name" title, and sends taps either
 * to the topic plaza route or to one topic's content route. initView inflates the layout and runs
 * ButterKnife, which fills the view and dimension fields, then groups the three slots into
 * index-aligned arrays and computes the container height. setTopicData sizes the container, stores
 * the list and fills or hides the slots; openTopic later reads that stored list by slot index.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.widget.CustomImageView;
import com.renverio.renverio.widget.RatioFrameLayout;

import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import com.renverio.renverio.R;

/**
 * 动态话题头部
 */

public class TrendHotTopicHeaderView extends LinearLayout {
    public View mLayoutContainer;

    public CustomImageView mIvTopic1;
    public TextView mTvTopic1;
    public RatioFrameLayout mLayoutTopic1;

    public CustomImageView mIvTopic2;
    public TextView mTvTopic2;
    public RatioFrameLayout mLayoutTopic2;

    public CustomImageView mIvTopic3;
    public TextView mTvTopic3;
    public RatioFrameLayout mLayoutTopic3;

    /**
     * Position i in each array belongs to the i-th slot, the same order onViewClicked uses for its
     * indices.
     */
    public RatioFrameLayout[] topicLayouts;
    public ImageView[] topicImages;
    public TextView[] topicTitles;
    /**
     * The last non-empty list passed to setTopicData; it stays null until then, and openTopic does
     * nothing while it is null.
     */
    public List<TopicBean> topics;
    public int topicImageHeight;
    public int mImageCorner;
    public int mDp52;

    public TrendHotTopicHeaderView(Context context) {
        this(context, null);
    }

    public TrendHotTopicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendHotTopicHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_trend_hot_topic_header, this, true);
        // Must run before the lines below, because the arrays and the height use fields, mDp52
        // among them, that the binding sets.
        ButterKnife.bind(this);

        topicLayouts = new RatioFrameLayout[]{mLayoutTopic1, mLayoutTopic2, mLayoutTopic3};
        topicImages = new ImageView[]{mIvTopic1, mIvTopic2, mIvTopic3};
        topicTitles = new TextView[]{mTvTopic1, mTvTopic2, mTvTopic3};

        int screenWidth = ResourceUtils.getScreenSize(getContext()).x;
        // The subtraction divided by 3 is integer division, and only its result is scaled by
        // 66/100 in float; for example, a 1080 px wide screen with mDp52 of 156 gives 924 / 3 =
        // 308, then 308 * 0.66 = 203.28, truncated to 203.
        topicImageHeight = (int) ((screenWidth - mDp52) / 3 * 66f / 100);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The three slot ids map to indices 0 to 2; any id not listed falls through the switch and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_trend_hot_topic_header_view:
                ARouter.getInstance()
                        .build("/trend/topic/plaza")
                        .navigation();
                break;
            case R.id.layout_topic_1:
                openTopic(0);
                break;
            case R.id.layout_topic_2:
                openTopic(1);
                break;
            case R.id.layout_topic_3:
                openTopic(2);
                break;
        }
    }

    /**
     * 打开话题内容页
     */
    public final void openTopic(int index) {
        // The size check stops an index past the end of the stored list, such as slot 2 when only
        // two topics were given.
        if (topics != null && index < topics.size()) {
            TopicBean topic = topics.get(index);
            ARouter.getInstance()
                    .build("/trend/topic/content")
                    .withString("EXTRA_TREND_TOPIC_ID", topic.get_id())
                    .withString("EXTRA_TREND_ID", topic.getName())
                    .navigation();
        }
    }

    public void setTopicData(List<TopicBean> topics) {
        try {
            ViewGroup.LayoutParams layoutParams = mLayoutContainer.getLayoutParams();
            // A null or empty list collapses the container to zero height and returns early,
            // leaving the stored list and the slot views as they were.
            if (topics == null || topics.size() == 0) {
                layoutParams.height = 0;
                mLayoutContainer.setLayoutParams(layoutParams);
                return;
            }

            layoutParams.height = topicImageHeight;
            mLayoutContainer.setLayoutParams(layoutParams);
            this.topics = topics;

            // Only the first three topics are shown; slots past the list size are set to GONE,
            // which also hides anything left from an earlier, longer list.
            for (int i = 0; i < topicLayouts.length; i++) {
                if (i < topics.size()) {
                    topicLayouts[i].setVisibility(VISIBLE);
                    TopicBean topicBean = topics.get(i);
                    ImageLoader.loadRoundImage(
                            getContext(),
                            ImageUrlUtils.getImageUrl(topicBean.getCover()),
                            topicImages[i],
                            mImageCorner
                    );
                    topicTitles[i].setText(String.format("#%s", topicBean.getName()));
                } else {
                    topicLayouts[i].setVisibility(GONE);
                }
            }
        } catch (Exception e) {
            // Any exception is logged through KLog and swallowed, so the view can be left with
            // only some slots updated.
            com.socks.library.KLog.e(e);
        }
    }
}
