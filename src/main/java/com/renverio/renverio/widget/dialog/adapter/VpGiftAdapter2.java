/*
 * Pages a gift panel in a ViewPager: one page per gift list, followed by optional LiaoTa, props
 * and backpack pages. Each created page receives this adapter and a select listener, and is
 * recorded in pageViews so notifyPageViews can call execute on every live page. Selections stored
 * in the pending fields can be replayed to the registered callbacks through
 * dispatchPendingSelections. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged
 * makes the pager rebuild all pages from the current pages and flags.
 */
package com.renverio.renverio.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.widget.dialog.gift.BackpackPageView;
import com.renverio.renverio.widget.dialog.gift.GiftPageView;
import com.renverio.renverio.widget.dialog.gift.LiaoTaPageView;
import com.renverio.renverio.widget.dialog.gift.PropsPageView;

import app.callback.ValueCallback;
import app.callback.VoidCallback;

import app.client.common.widget.dialog.adapter.BackpackSelectListener;
import app.client.common.widget.dialog.adapter.CardSelectListener;
import app.client.common.widget.dialog.adapter.GiftSelectListener;
import app.client.common.widget.dialog.adapter.LiaoTaSelectListener;

import java.util.ArrayList;
import java.util.List;

public class VpGiftAdapter2 extends PagerAdapter {

  /**
   * Each inner list fills one gift page; these pages take the first positions.
   */
  public List<List<GiftBean>> pages = new ArrayList<>();
  public Context context;
  /**
   * Every page created by instantiateItem goes in this list, so notifyPageViews can refresh them
   * all. destroyItem removes a page from it, and setPages clears it.
   */
  public List<VoidCallback> pageViews = new ArrayList<>();

  /**
   * The three has flags each add one extra page after the gift pages.
   */
  public boolean hasLiaoTaPage;
  public ValueCallback<GiftBean> giftCallback;
  /**
   * The pending fields hold selections that dispatchPendingSelections delivers once the matching
   * callback is set.
   */
  public GiftBean pendingGift;
  public ValueCallback<BackpackGiftListBean.BackpackGiftBean> backpackCallback;
  public ValueCallback<CardConfigBean> cardCallback;
  public ValueCallback<LiaoTaBean> liaoTaCallback;
  public boolean hasPropsPage;
  public CardConfigBean pendingCard;
  public BackpackGiftListBean.BackpackGiftBean pendingBackpackGift;
  public LiaoTaBean pendingLiaoTa;
  public boolean hasBackpackPage;

  public VpGiftAdapter2(Context context) {
    this.context = context;
  }

  /**
   * Static forwarders that let other classes trigger the page refresh and the pending-selection
   * replay.
   */
  public static void accessNotifyPageViews(VpGiftAdapter2 adapter) {
    adapter.notifyPageViews();
  }

  public static void accessDispatchPendingSelections(VpGiftAdapter2 adapter) {
    adapter.dispatchPendingSelections();
  }

  /**
   * Sets the flags, forgets the tracked pages and replaces the gift lists, then tells the pager to
   * rebuild. A null pages returns before notifyDataSetChanged, leaving both lists empty. Returns
   * this for chaining.
   */
  public VpGiftAdapter2 setPages(List<List<GiftBean>> pages, boolean hasLiaoTaPage,
      boolean hasProps,
      boolean hasBackpackPage) {
    this.hasLiaoTaPage = hasLiaoTaPage;
    this.hasPropsPage = hasProps;
    this.hasBackpackPage = hasBackpackPage;
    pageViews.clear();
    this.pages.clear();
    if (pages == null) {
      return this;
    }
    this.pages.addAll(pages);
    notifyDataSetChanged();
    return this;
  }

  /**
   * The callback setters store the callback and return this. Any of them may be left null, and
   * dispatch then skips that kind.
   */
  public VpGiftAdapter2 setGiftCallback(ValueCallback<GiftBean> callback) {
    this.giftCallback = callback;
    return this;
  }

  public VpGiftAdapter2 setBackpackCallback(
      ValueCallback<BackpackGiftListBean.BackpackGiftBean> callback) {
    this.backpackCallback = callback;
    return this;
  }

  public VpGiftAdapter2 setCardCallback(ValueCallback<CardConfigBean> callback) {
    this.cardCallback = callback;
    return this;
  }

  public VpGiftAdapter2 setLiaoTaCallback(ValueCallback<LiaoTaBean> callback) {
    this.liaoTaCallback = callback;
    return this;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
    pageViews.remove(object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public int getCount() {
    // Gift pages plus one per enabled extra page. For example, 3 gift lists with LiaoTa and
    // backpack on and props off gives 5.
    return pages.size() + (hasBackpackPage ? 1 : 0) + (hasLiaoTaPage ? 1 : 0) + (hasPropsPage ? 1
        : 0);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // Extra pages follow in the order LiaoTa, props, backpack; each takes a position only when its
    // flag is set.
    if (position < pages.size()) {
      // Each page gets the adapter, and its select listener is one of the adapter's own listener
      // fields.
      GiftPageView view = new GiftPageView(context, this);
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      // The gift page shows the list at this position.
      view.setData(pages.get(position));
      view.setOnSelectChangeListener(giftSelectListener);
      pageViews.add(view);
      container.addView(view);
      return view;
    } else if (hasLiaoTaPage && position == pages.size()) {
      LiaoTaPageView view = new LiaoTaPageView(context, this);
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      // The LiaoTa, props and backpack pages load their own data instead of taking a list from
      // pages.
      view.loadData();
      view.setOnSelectChangeListener(liaoTaSelectListener);
      pageViews.add(view);
      container.addView(view);
      return view;
    } else if (hasPropsPage && position == pages.size() + (hasLiaoTaPage ? 1 : 0)) {
      PropsPageView view = new PropsPageView(context, this);
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      view.loadProps();
      view.setOnSelectChangeListener(cardSelectListener);
      pageViews.add(view);
      container.addView(view);
      return view;
    } else {
      BackpackPageView view = new BackpackPageView(context, this);
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      view.loadGifts();
      view.setOnSelectChangeListener(backpackSelectListener);
      pageViews.add(view);
      container.addView(view);
      return view;
    }
  }

  /**
   * Replays the pending gift, card and backpack selections, in that order, to their callbacks. Any
   * pair where either the value or the callback is null is skipped.
   */
  public final void dispatchPendingSelections() {
    if (pendingGift != null && giftCallback != null) {
      giftCallback.onValue(pendingGift);
    }
    if (pendingCard != null && cardCallback != null) {
      cardCallback.onValue(pendingCard);
    }
    if (pendingBackpackGift != null && backpackCallback != null) {
      backpackCallback.onValue(pendingBackpackGift);
    }
  }

  /**
   * Calls execute on every page still tracked since the last setPages.
   */
  public final void notifyPageViews() {
    for (VoidCallback view : pageViews) {
      view.execute();
    }
  }

  /**
   * These listeners are field initializers. They exist before the constructor body runs and are
   * built with this adapter, so every page created later can use them.
   */
  public ValueCallback<GiftBean> giftSelectListener = new GiftSelectListener(this);

  public ValueCallback<BackpackGiftListBean.BackpackGiftBean> backpackSelectListener = new BackpackSelectListener(this);

  public ValueCallback<CardConfigBean> cardSelectListener = new CardSelectListener(this);

  public ValueCallback<LiaoTaBean> liaoTaSelectListener = new LiaoTaSelectListener(this);

}
