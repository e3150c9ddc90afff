/*
 * Shows the chat window's emoji panel as a swipeable pager with a built-in emoji page and, when
 * enabled, a grid of custom emojis. The grid starts with an "add" entry. The constructor inflates
 * the layout, binds the tab icons and pager, and builds the pages through refreshPages. It then
 * subscribes to a refresh event that reloads the custom emojis. Taps on emojis, send, back and add
 * are forwarded to an optional Listener. Every Rx subscription is kept in one CompositeDisposable
 * until release is called.
 */
package com.renverio.renverio.widget.panel.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.widget.panel.EmojiPanelView;

import app.data.cache.CustomEmojRepository;
import app.emoji.panel.binding.EmojiPageChangeListener;
import app.emoji.panel.binding.EmojiPagerAdapter;
import app.flow.model.TreeNode;
import app.ui.toast.ToastUtils;
import app.util.EventBus;
import app.util.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天窗口中的表情展示
 */

public class EmojiChatPanelView extends FrameLayout {

  public ImageView mIvEmojiSystem;
  public ImageView mIvEmojiCustom;
  public ImageView mIvEmojiAdd;
  public ViewPager mVpItems;

  public EmojiPagerAdapter pagerAdapter;
  /**
   * Index 0 is always emojiPanel and index 1 is customRecycler only when showCustom is true. The
   * list's size decides whether the custom tab and add button are shown.
   */
  public List<View> pages = new ArrayList<>();

  public EmojiPanelView emojiPanel;
  public RecyclerView customRecycler;

  public RvEmojiCustomAdapter customAdapter;
  public Listener listener;
  /**
   * Defaults to true, so the constructor's first refreshPages always creates customRecycler and
   * customAdapter. Later event-driven loads rely on that adapter.
   */
  public boolean showCustom = true;

  /**
   * Holds the refresh-event subscription plus one entry per loadCustomEmojis call. Nothing is
   * removed until release disposes the whole set.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  public EmojiChatPanelView(Context context) {
    this(context, null);

  }

  public EmojiChatPanelView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Binding must come before initViewPager, because refreshPages reads mVpItems and the tab icons
   * that the binding assigns.
   */
  public EmojiChatPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(getContext(), R.layout.view_emoji_chat_panel, this);
    ButterKnife.bind(this);

    initViewPager();
    subscribeEvents();
  }

  /**
   * Rebuilds the pages at once and returns this so calls can be chained. Turning custom off later
   * keeps the recycler object but leaves it out of the pager.
   */
  public EmojiChatPanelView setShowCustom(boolean showCustom) {
    this.showCustom = showCustom;

    refreshPages();

    return this;
  }

  public static void refreshTabState(EmojiChatPanelView view) {
    view.updateTabSelected();
  }

  /**
   * 统一构建Page
   * <p>
   * Emoji
   * <p>
   * 自定义
   * <p>
   */
  public final void refreshPages() {
    // The panel is created once and reused, so its click lambdas are wired only on the first call.
    ensureEmojiPanel();

    pages.clear();
    pages.add(emojiPanel);

    if (showCustom) {
      ensureCustomRecycler();
      pages.add(customRecycler);
    }

    // The adapter gets the rebuilt list first, and then tab visibility and selection are synced to
    // the new page count and current item.
    pagerAdapter.setViews(pages);
    updateCustomVisibility();
    updateTabSelected();
  }

  /**
   * Passing null is allowed, since every forwarding lambda checks listener at click time. A
   * listener set after construction is therefore still used.
   */
  public EmojiChatPanelView setListener(Listener listener) {
    this.listener = listener;
    return this;
  }

  public final void subscribeEvents() {
    // Only events whose type matches the refresh string get through. They are moved to the main
    // thread before a new custom-emoji load starts.
    disposables.add(
        EventBus.getInstance()
            .toObservable(Event.class)
            .filter(new Predicate<Event>() {
              @Override
              public boolean test(Event event) {
                return TextUtils.equals(event.getType(), "EVENT_TYPE_REFRESH_CUSTOM_EMOJI");
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Event>() {
              @Override
              public void accept(Event event) {
                loadCustomEmojis();
              }
            }));
  }

  public final void ensureEmojiPanel() {
    if (emojiPanel != null) {
      return;
    }
    emojiPanel = new EmojiPanelView(getContext());
    emojiPanel.setOnEmojiClickListener(node -> {
      if (listener != null) {
        listener.onEmojiClick(node);
      }
    });
    emojiPanel.setOnSendClick(() -> {
      if (listener != null) {
        listener.onSendClick();
      }
    });
    emojiPanel.setOnBackClick(() -> {
      if (listener != null) {
        listener.onBackClick();
      }
    });
  }

  /**
   * The column count is the screen width minus the 16dp margin, divided by one 72dp cell, using
   * integer division. For example, a 1080px screen with margins of 48px and cells of 216px gives
   * 1032 / 216 = 4 columns. The screen must be wide enough for one cell, because GridLayoutManager
   * rejects a span count below 1.
   */
  public final void ensureCustomRecycler() {
    if (customRecycler != null) {
      return;
    }
    customRecycler = new RecyclerView(getContext());

    int width = ResourceUtils.getScreenSize(getContext()).x -
        getResources().getDimensionPixelOffset(R.dimen.dimen_dp_16);
    int count = width / getResources().getDimensionPixelOffset(com.netease.nim.uikit.R.dimen.dp_72);

    GridLayoutManager manager = new GridLayoutManager(getContext(), count);
    customRecycler.setLayoutManager(manager);
    customRecycler.setOverScrollMode(OVER_SCROLL_NEVER);

    customAdapter = new RvEmojiCustomAdapter(getContext());
    // The "ADD" name marks the entry that loadCustomEmojis inserts at position 0. Any other item
    // reports its name plus the size of its currently shown drawable.
    customAdapter.setOnItemClickListener((data, dataPosition) -> {

      if (listener != null) {
        String imgName = data.getImgName();

        if (TextUtils.equals("ADD", imgName)) {
          listener.onCustomAddClick();
        } else {
          // This is null when the tapped position is not laid out, and the tap is then ignored.
          View root = manager.findViewByPosition(dataPosition);
          if (root == null) {
            return;
          }
          ImageView mIvEmoji = root.findViewById(R.id.mIvEmoji);
          // The 120 by 120 fallback is used when the image view or its drawable is missing,
          // because the resulting exception is caught below.
          int width1 = 120;
          int height = 120;
          try {
            int measuredWidth = mIvEmoji.getDrawable().getBounds().width();
            height = mIvEmoji.getDrawable().getBounds().height();
            width1 = measuredWidth;
          } catch (Throwable e) {
            // 取不到尺寸时使用默认值
          }
          listener.onCustomEmojiClick(imgName, width1, height);
        }
      }
    });
    customRecycler.setAdapter(customAdapter);

    // The first load starts as soon as the adapter exists.
    loadCustomEmojis();
  }

  public final void updateCustomVisibility() {
    // A size of 1 means only the built-in emoji page is present.
    if (pages.size() == 1) {
      mIvEmojiCustom.setVisibility(GONE);
      mIvEmojiAdd.setVisibility(GONE);
    } else {
      mIvEmojiCustom.setVisibility(VISIBLE);
      mIvEmojiAdd.setVisibility(VISIBLE);
    }
  }

  public final void initViewPager() {
    // The adapter must be set before refreshPages, which hands it the page list.
    pagerAdapter = new EmojiPagerAdapter();
    mVpItems.setAdapter(pagerAdapter);

    mVpItems.addOnPageChangeListener(new EmojiPageChangeListener(this));

    refreshPages();
  }

  /**
   * 自定义表情
   */
  public final void loadCustomEmojis() {
    // Each call adds a new subscription. On error a toast is shown and the grid keeps its previous
    // data.
    disposables.add(
        CustomEmojRepository.getInstance()
            .getAll()
            .subscribe(new Consumer<List<CustomEmojBean>>() {
              @Override
              public void accept(List<CustomEmojBean> data) {
                //在首位增加一个添加表情的入口
                CustomEmojBean emojBean = new CustomEmojBean();
                emojBean.setImgName("ADD");
                // This modifies the repository's list in place, so the add entry always sits at
                // adapter position 0.
                data.add(0, emojBean);
                customAdapter.setData(data);
              }
            },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable e) {
                    ToastUtils.showError(e);
                  }
                })
    );
  }

  /**
   * The array order matches page order, so the icon whose index equals the current item is
   * selected. For example, current item 1 selects the custom icon and clears the system icon. The
   * add button is never part of the selection.
   */
  public final void updateTabSelected() {

    ImageView[] views = {
        mIvEmojiSystem, mIvEmojiCustom
    };

    int flag = mVpItems.getCurrentItem();

    for (int i = 0; i < views.length; i++) {
      ImageView btn = views[i];
      btn.setSelected(i == flag);
    }
  }

  public void onViewClicked(View view) {
    // Pager indices 0 and 1 follow the page order built in refreshPages. The add button calls
    // onAddClick, which is separate from the onCustomAddClick fired by the grid's add entry.
    switch (view.getId()) {
      case R.id.mIvEmojiSystem:
        mVpItems.setCurrentItem(0);
        break;
      case R.id.mIvEmojiCustom:
        mVpItems.setCurrentItem(1);
        break;
      case R.id.mIvEmojiAdd:

        if (listener != null) {
          listener.onAddClick();
        }

        break;
    }
  }

  public void release() {
    // In RxJava, a disposed CompositeDisposable immediately disposes anything added to it later.
    // Loads started after this call are therefore cancelled at once.
    if (disposables != null) {
      disposables.dispose();
    }
  }

  /**
   * onCustomEmojiClick receives the emoji's image name, not a URL, together with its drawable size
   * in pixels.
   */
  public interface Listener {

    void onEmojiClick(TreeNode node);

    void onCustomAddClick();

    void onCustomEmojiClick(String data, int width, int height);

    void onSendClick();

    void onBackClick();

    void onAddClick();
  }
}
