/*
 * Home page header with a banner carousel and four function tiles that open other screens through
 * ARouter. The constructor inflates home_header and binds fields and click listeners through
 * HomeHeader_ViewBinding. Only after that does it fill the tiles, because those fields are null
 * before binding. Clicks on the tiles reach onViewClicked, which maps the view id to a route path.
 * setBanner loads the carousel from a list of BannerBean, or hides it.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BannerBean;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.youth.banner.Banner;

import app.home.widget.HomeHeaderBannerLoader;
import app.util.ImageUrlUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class HomeHeader extends YTFrameLayout {

    public Banner mBanner;
    public RatioFrameLayout mLayoutBanner;
    public HomeFucView mFuncIdentifyVoice;
    public HomeFucView mFuncVoiceControl;
    public HomeFucView mFuncMatchAudio;
    public HomeFucView mFuncOnline;

    public int mDpBannerRadius;

    public HomeHeader(Context context) {
        this(context, null);
    }

    public HomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gives the header full width and wrap-content height before any layout is inflated into
        // it.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.home_header, this);
        ButterKnife.bind(this);
        initFuncItems();
    }

    public final void initFuncItems() {
        mFuncIdentifyVoice.setBackgroundAndText(R.mipmap.ic_home_header_17,
                "声音鉴定");
        mFuncVoiceControl.setBackgroundAndText(R.mipmap.ic_home_header_20,
                "声控交友");
        mFuncMatchAudio.setBackgroundAndText(R.mipmap.ic_home_header_18, "语音匹配");
        mFuncOnline.setBackgroundAndText(R.mipmap.ic_home_header_19, "在线交友");
    }

    /**
     * Only the four tile ids open a screen; any other id falls to default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_header_func_identify_voice:
                ARouter.getInstance().build("/identify/home").navigation();
                break;
            case R.id.home_header_func_match_audio:
                // Opens the match screen with no extras, unlike HomeHeader2, which passes a match
                // type.
                ARouter.getInstance()
                        .build("/chat/match")
                        .navigation();
                break;
            case R.id.home_header_func_online:
                ARouter.getInstance().build("/home/online").navigation();
                break;
            case R.id.home_header_func_voice_control:
                ARouter.getInstance().build("/voice_friend/home").navigation();
                break;
            default:
                break;
        }
    }

    public void setBanner(List<BannerBean> data) {
        // An empty list hides the whole banner container and leaves the banner untouched; a null
        // list throws here.
        if (data.size() == 0) {
            mLayoutBanner.setVisibility(GONE);
            return;
        }

        List<String> images = new ArrayList<>();
        for (BannerBean bean : data) {
            // Each entry becomes one slide, in order, so a slide's position equals its index in
            // data.
            images.add(ImageUrlUtils.getImageUrl(bean.getImage()));
        }

        mLayoutBanner.setVisibility(VISIBLE);
        mBanner.setImages(images);
        mBanner.setImageLoader(new HomeHeaderBannerLoader(this));
        // The lambda keeps data and looks up the tapped slide's URL by position, so the list must
        // still match the slides when a tap comes.
        mBanner.setOnBannerListener(position -> App.getInstance().openWebPage(data.get(position).getUrl()));
        mBanner.start();
    }
}
