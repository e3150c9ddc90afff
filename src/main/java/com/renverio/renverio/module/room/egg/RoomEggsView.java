/*
 * A vertical strip that pages through clickable animated tiles (box, egg, companion gift) followed
 * by banner images fetched from the server, with dot indicators and automatic scrolling. Each show
 * or hide call changes which tile fields are set, then refresh rebuilds the whole page list from
 * those fields plus bannerViews, replaces the adapter and restarts auto-scroll. Touches pause
 * scrolling while a finger is down. All RxJava work (the banner request and the scroll timer) is
 * collected in disposables, which is disposed on detach and recreated on attach.
 */
package com.renverio.renverio.module.room.egg;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.BannerBean;

import app.base.ViewListPagerAdapter;
import app.room.socket.RoomRemoteManager;
import app.client.core.module.room.egg.SvgaCallback;
import app.util.ImageUrlUtils;
import app.util.ViewUtils;
import app.util.ImageLoader;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 房间内彩蛋view
 */
public class RoomEggsView extends LinearLayout {

    public ViewPager viewPager;
    public MagicIndicator indicator;

    public ViewListPagerAdapter adapter;

    public SVGAImageView boxView, eggView, companionGiftView;

    /**
     * Filled once per successful banner response and appended to after the tiles in every refresh.
     */
    public List<View> bannerViews = new ArrayList<>();

    /**
     * The running scroll timer; it is kept separately so it can be stopped without disposing the
     * banner request.
     */
    public Disposable timerDisposable;
    public CompositeDisposable disposables;

    public Context context;
    public Listener listener;

    public RoomEggsView(Context context) {
        this(context, null);
    }

    public RoomEggsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Created before loadBanners runs, because that method adds its subscription to this
        // container.
        disposables = new CompositeDisposable();

        initViews();

        loadBanners();
    }

    /**
     * A new navigator is built each time because the page count can change on every refresh; with
     * zero or one page the dots are hidden.
     */
    private void setIndicatorCount(int count){
        if (count < 2){
            indicator.setVisibility(GONE);
        }else {
            indicator.setVisibility(VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(context);
            circleNavigator.setCircleColor(context.getResources().getColor(R.color.grey_abb3c2));
            circleNavigator.setCircleCount(count);
            indicator.setNavigator(circleNavigator);
        }
    }

    /**
     * The tile is created only once; later calls skip refresh and only make the strip visible
     * again if it has pages.
     */
    public void showCompanionGift(){
        if (companionGiftView == null){
            companionGiftView = new SVGAImageView(context);
            companionGiftView.setOnClickListener(view -> {
                if (listener != null){
                    listener.onCompanionGiftClick();
                }
            });
            refresh();
        }

        showIfHasContent();
    }

    public void showEgg(){
        if (eggView == null){
            eggView = new SVGAImageView(context);
            eggView.setOnClickListener(v -> {
                if (listener != null){
                    listener.onEggClick();
                }
            });
            refresh();
        }

        showIfHasContent();
    }

    public final void initViews(){
        setOrientation(VERTICAL);

        viewPager = new ViewPager(context);
        int viewPagerWH = context.getResources().getDimensionPixelSize(R.dimen.room_banner_size);
        addView(viewPager, new LayoutParams(viewPagerWH, viewPagerWH));

        int indicatorHeight = context.getResources().getDimensionPixelSize(R.dimen.margin_nine);
        indicator = new MagicIndicator(context);
        LayoutParams indicatorLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, indicatorHeight);
        indicatorLayoutParams.gravity = Gravity.CENTER;

        addView(indicator, indicatorLayoutParams);

        adapter = new ViewListPagerAdapter();
        viewPager.setAdapter(adapter);

        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN pauses scrolling so a page does not move under the finger, and up, cancel or
        // outside resume it; the event is still passed on so the pager and tiles get it.
        switch (ev.getAction()){
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                startAutoScroll();
                break;
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    public boolean isAdapterEmpty(){
        return adapter.getCount() == 0;
    }

    public final void loadBanners(){
        // Each banner becomes an ImageView whose click opens its URL; the cast requires the view's
        // context to be an Activity. Failures are only printed, leaving the strip with its tiles
        // alone.
        disposables.add(RoomRemoteManager.getInstance().getBanners("roomActivity")
                .subscribe(bannerListBean -> {
                    for (BannerBean banner : bannerListBean.getList()){
                        ImageView imageView = new ImageView(context);
                        ImageLoader.loadImage(context, ImageUrlUtils.getFullUrl(banner.getImage()), imageView);
                        imageView.setOnClickListener(v -> App.getInstance().openWebPageFromActivity(((Activity)context), banner.getUrl()));
                        bannerViews.add(imageView);
                    }

                    refresh();
                }, Throwable::printStackTrace)
        );
    }

    public void showBox(){
        if (boxView == null){
            boxView = new SVGAImageView(context);
            boxView.setOnClickListener(v -> {
                if (listener != null){
                    listener.onBoxClick();
                }
            });
            refresh();
        }

        showIfHasContent();
    }

    /**
     * Dropping the reference removes the tile on the next rebuild; the whole strip is hidden only
     * when no page is left, so banners keep it visible.
     */
    public void hideBox(){
        boxView = null;
        refresh();

        if (isAdapterEmpty()){
            ViewUtils.hide(this);
        }
    }

    public void hideCompanionGift(){
        companionGiftView = null;
        refresh();

        if (isAdapterEmpty()){
            ViewUtils.hide(this);
        }
    }

    public void hideEgg(){
        eggView = null;
        refresh();

        if (isAdapterEmpty()){
            ViewUtils.hide(this);
        }
    }

    /**
     * Only shows, never hides, so an empty strip stays in whatever state it already has.
     */
    public void showIfHasContent(){
        if (getVisibility() != VISIBLE && !isAdapterEmpty()){
            ViewUtils.show(this);
        }
    }

    public final void startAutoScroll(){
        // With one page or none there is nothing to rotate, and an already running timer is left
        // alone, so repeated calls never stack timers.
        if (adapter.getCount() <= 1){
            return;
        }

        if (timerDisposable != null && !timerDisposable.isDisposed()){
            return;
        }

        // Ticks every 2 seconds on the main thread and wraps at the end: with 3 pages the
        // positions go 0, 1, 2, 0.
        timerDisposable = Observable.interval(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int next = 0;
                    int count = adapter.getCount();
                    // The adapter can be replaced by refresh between ticks, so the count is read
                    // fresh each time.
                    if (count == 0){
                        return;
                    }

                    int currentPosition = viewPager.getCurrentItem();

                    if (currentPosition == (count - 1)){
                        next = 0;
                    }else {
                        next = currentPosition + 1;
                    }

                    viewPager.setCurrentItem(next);
                });

        disposables.add(timerDisposable);
    }

    public final void stopAutoScroll(){
        if (timerDisposable != null && !timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
    }

    public final void refresh(){
        // Page order is fixed: box, egg, companion gift, then banners; each tile's animation is
        // decoded again on every rebuild.
        List<View> views = new ArrayList<>();
        if (boxView != null){
            views.add(boxView);
            playSvga(boxView, "svga/room_box.svga");
        }

        if (eggView != null){
            views.add(eggView);
            playSvga(eggView, "svga/room_egg.svga");
        }

        if (companionGiftView != null){
            views.add(companionGiftView);
            playSvga(companionGiftView, "svga/room_companion_gift.svga");
        }

        if (!bannerViews.isEmpty()){
            views.addAll(bannerViews);
        }

        // A new adapter is set instead of updating the old one, and the offscreen limit equals the
        // page count so no page is destroyed while paging.
        adapter = new ViewListPagerAdapter();
        adapter.setViews(views);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(views.size());

        setIndicatorCount(adapter.getCount());

        // Starts on the last page without animation; for example a box plus two banners gives 3
        // pages and opens on index 2, so the first tick wraps back to the box.
        viewPager.setCurrentItem(adapter.getCount() - 1, false);

        startAutoScroll();
    }

    /**
     * Decoding is asynchronous; SvgaCallback receives both this view and the target tile.
     */
    public final void playSvga(SVGAImageView view, String url){
        new SVGAParser(context).decodeFromAssets(url, new SvgaCallback(this, view));
    }

    @Override
    public void onAttachedToWindow() {
        // Detach disposes the container, and a disposed CompositeDisposable disposes anything
        // added to it, so a fresh one is needed before the timer can run again.
        if (disposables == null || disposables.isDisposed()){
            disposables = new CompositeDisposable();
        }

        startAutoScroll();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the banner request as well as the timer, so banners that have not arrived yet
        // are never added after a detach.
        if (disposables != null && !disposables.isDisposed()){
            disposables.dispose();
        }

        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to react to taps on the three animated tiles; banner taps are
     * handled inside this view.
     */
    public interface Listener{

        void onEggClick();

        void onBoxClick();

        void onCompanionGiftClick();
    }
}
