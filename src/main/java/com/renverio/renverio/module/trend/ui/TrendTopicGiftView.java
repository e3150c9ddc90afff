/*
 * A compound view that shows a trend's topic tag and its attached comment gift, hiding each part
 * when its data is missing. The constructor inflates the layout into itself and binds the child
 * views with ButterKnife. bindTopicAndGift then sets visibility, text and click actions for one
 * trend, and can be called again when the view is reused.
 */
package com.renverio.renverio.module.trend.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.TrendListBean;

import app.callback.ItemCallback;
import app.data.cache.GiftCache;
import app.util.ImageUrlUtils;
import app.util.ImageLoader;

import java.util.Locale;
import com.renverio.renverio.R;

public class TrendTopicGiftView extends FrameLayout {

    public View mLayoutTopic;
    public TextView mTvTopicName;
    public View mLayoutCommentGift;
    public ImageView mIvCommentGift;
    public ImageView mIvCommentCommand;
    public TextView mTvCommentGift;

    public TrendTopicGiftView(Context context) {
        this(context, null);
    }

    public TrendTopicGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendTopicGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_trend_topic_gift, this);
        // Must follow the inflate call, because binding looks up the child views that were just
        // added.
        ButterKnife.bind(this);
    }

    public void bindTopicAndGift(TrendListBean.TrendBean trendBean, ItemCallback<View> callback) {
        // A null trend hides both sections and removes the topic click action.
        if (trendBean == null) {
            mLayoutTopic.setVisibility(GONE);
            mLayoutTopic.setOnClickListener(null);
            mLayoutCommentGift.setVisibility(GONE);
        } else {
            if (TextUtils.isEmpty(trendBean.getTopicId())) {
                mLayoutTopic.setVisibility(GONE);
                mLayoutTopic.setOnClickListener(null);
            } else {
                mLayoutTopic.setVisibility(VISIBLE);
                // Opens the topic page through ARouter, passing the trend's topic id and topic
                // name as string extras.
                mLayoutTopic.setOnClickListener(v ->
                        ARouter.getInstance()
                                .build("/trend/topic/content")
                                .withString("EXTRA_TREND_TOPIC_ID", trendBean.getTopicId())
                                .withString("EXTRA_TREND_ID", trendBean.getTopicName())
                                .navigation()
                );
                mTvTopicName.setText(trendBean.getTopicName());
            }
            // The gift section shows only when there is a gift id and a count above zero.
            if (TextUtils.isEmpty(trendBean.getGiftId()) || trendBean.getGiftCount() <= 0) {
                mLayoutCommentGift.setVisibility(GONE);
            } else {
                GiftBean gift = GiftCache.getInstance().getGiftById(trendBean.getGiftId());
                ImageLoader.load(getContext(), ImageUrlUtils.getImageUrl(gift.getImg()), mIvCommentGift);
                // Gift name followed by "x" and the count, e.g. "Rose" with 3 gives "Rosex3".
                mTvCommentGift.setText(String.format(Locale.CHINA, "%sx%d", gift.getName(), trendBean.getGiftCount()));
                mLayoutCommentGift.setVisibility(VISIBLE);
                // The command icon appears only when the trend carries a gift code.
                mIvCommentCommand.setVisibility(TextUtils.isEmpty(trendBean.getGiftCode()) ? GONE : VISIBLE);
                mLayoutCommentGift.setOnClickListener(v -> {
                    if (callback != null) callback.onItem(mLayoutCommentGift);
                });
            }
        }
    }
}
