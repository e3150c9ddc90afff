/*
 * Second home header variant, with a banner carousel, four function tiles, four game entries and
 * an online-setting icon. The constructor inflates home_header_2, binds through
 * HomeHeader2_ViewBinding and then labels the tiles. Tile clicks reach onViewClicked, which opens
 * a route through ARouter. Game clicks reach onGameClicked, which passes a string key to the
 * listener set by setGameListener. The screen supplies the online-setting action through
 * setOnlineSettingClick, and setBanner fills or hides the carousel.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BannerBean;
import com.renverio.renverio.widget.RatioFrameLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;
import com.youth.banner.Banner;

import app.callback.ItemCallback;
import app.home.widget.HomeHeader2BannerLoader;
import app.util.ImageUrlUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class HomeHeader2 extends YTFrameLayout {

    public Banner mBanner;
    public RatioFrameLayout mLayoutBanner;
    public HomeFucView mFuncIdentifyVoice;
    public HomeFucView mFuncVoiceControl;
    public HomeFucView mFuncMatchAudio;
    public HomeFucView mFuncMatchChat;
    public ImageView mIvOnlineSetting;

    public int mDpBannerRadius;
    /**
     * Receives the game keys; it is null until setGameListener is called, and game clicks are
     * dropped while it is null.
     */
    public ItemCallback<String> listener;

    public HomeHeader2(Context context) {
        this(context, null);
    }

    public HomeHeader2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeader2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.home_header_2, this);
        // Must run before initFuncItems, because binding is what assigns the tile fields.
        ButterKnife.bind(this);
        initFuncItems();
    }

    public final void initFuncItems() {
        mFuncIdentifyVoice.setBackgroundAndText(R.mipmap.ic_home_header_17, "声音鉴定");
        mFuncVoiceControl.setBackgroundAndText(R.mipmap.ic_home_header_20, "声控交友");
        mFuncMatchAudio.setBackgroundAndText(R.mipmap.ic_home_header_18, "语音匹配");
        mFuncMatchChat.setBackgroundAndText(R.mipmap.ic_home_header_19, "聊天匹配");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_header_func_identify_voice:
                ARouter.getInstance().build("/identify/home").navigation();
                break;
            // Voice matching and chat matching open the same route; they differ only in the
            // EXTRA_MATCH_TYPE extra, "voice" or "chat".
            case R.id.home_header_func_match_audio:
                ARouter.getInstance()
                        .build("/chat/match")
                        .withString("EXTRA_MATCH_TYPE", "voice")
                        .navigation();
                break;
            case R.id.home_header_func_match_chat:
                ARouter.getInstance()
                        .build("/chat/match")
                        .withString("EXTRA_MATCH_TYPE", "chat")
                        .navigation();
                break;
            case R.id.home_header_func_voice_control:
                // This variant sends voice control to a different path than HomeHeader does.
                ARouter.getInstance().build("/trend/voice/home").navigation();
                break;
            default:
                break;
        }
    }

    public void onGameClicked(View view) {
        if (listener == null) return;

        // Example: a tap on the spy_game view sends "spyGame"; an id outside these four sends
        // nothing, since there is no default branch.
        switch (view.getId()) {
            case R.id.draw_game:
                listener.onItem("drawGame");
                break;
            case R.id.spy_game:
                listener.onItem("spyGame");
                break;
            case R.id.wolf_game:
                listener.onItem("wolfGame");
                break;
            case R.id.dice:
                listener.onItem("dice");
                break;
        }
    }

    /**
     * Returns this so the call can be chained after the constructor; passing null turns game
     * callbacks off.
     */
    public HomeHeader2 setGameListener(ItemCallback<String> listener) {
        this.listener = listener;
        return this;
    }

    public void setBanner(List<BannerBean> data) {
        // As in HomeHeader, an empty list hides the container and a null list throws.
        if (data.size() == 0) {
            mLayoutBanner.setVisibility(GONE);
            return;
        }

        List<String> images = new ArrayList<>();
        for (BannerBean bean : data) {
            images.add(ImageUrlUtils.getImageUrl(bean.getImage()));
        }

        mLayoutBanner.setVisibility(VISIBLE);
        mBanner.setImages(images);
        mBanner.setImageLoader(new HomeHeader2BannerLoader(this));
        // Taps look up the URL in the captured list by slide position, so positions must still
        // match that list.
        mBanner.setOnBannerListener(position -> App.getInstance().openWebPage(data.get(position).getUrl()));
        mBanner.start();
    }

    /**
     * The listener goes straight to the image view and replaces any earlier one; the constructor
     * has already bound the view.
     */
    public void setOnlineSettingClick(View.OnClickListener listener) {
        mIvOnlineSetting.setOnClickListener(listener);
    }
}
