/*
 * Bottom-sheet dialog where a room user sets up an auction. A horizontal label list picks the
 * auction content, and a two-page pager holds starting-gift and starting-prop lists whose click
 * selections exclude each other. initViews builds the adapters and tabs, and fills the gift and
 * card lists from cache subscriptions. The OK button, wired in the binding class, calls
 * onViewClicked. That method validates the choices and passes the label, a zero upset value and
 * the chosen gift or card to AuctionConfirmListener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.view.Gravity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.module.room.adapter.RvRoomAuctionGiftAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomAuctionPropAdapter;
import com.renverio.renverio.module.room.adapter.RvRoomAuctionSettingAdapter;

import app.base.ViewPagerAdapterImpl;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import app.room.config.FlaggedLabel;
import app.ui.tabs.TabsController;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

/**
 * 房间拍卖 - 设置
 */
public class RoomAuctionSettingDialog extends BaseDialog {
    /**
     * Filled by RoomAuctionSettingDialog_ViewBinding, like the two view fields below; null until
     * that constructor has run.
     */
    public RecyclerView mRvContent;
    public MagicIndicator mIndicator;
    public ViewPager mVpItems;

    public RvRoomAuctionSettingAdapter settingAdapter;
    public RvRoomAuctionGiftAdapter giftAdapter;
    public RvRoomAuctionPropAdapter propAdapter;

    /**
     * Tab colours resolved by the binding constructor; initViews hands them to the tab builder, so
     * they read 0 if the binding has not run first.
     */
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * Receives the confirmed choices; when null, the OK button skips all checks and just
     * dismisses.
     */
    public AuctionConfirmListener listener;

    public RoomAuctionSettingDialog(Context context, AuctionConfirmListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_auction_setting;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attributes) {
        // -1 and -2 are the platform values for MATCH_PARENT and WRAP_CONTENT: full width, height
        // fitted to content.
        attributes.width = -1;
        attributes.height = -2;
    }

    @Override
    public void applyWindow(Window instance) {
        instance.setGravity(Gravity.BOTTOM);
        instance.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void onDialogShown() {
    }

    @Override
    public void initViews() {
        // Orientation 0 is horizontal, so the labels scroll sideways.
        mRvContent.setLayoutManager(new LinearLayoutManager(context, 0, false));
        settingAdapter = new RvRoomAuctionSettingAdapter(context);
        List<FlaggedLabel> data = new ArrayList<>();
        // The first label is the one flagged true and serves as the custom placeholder;
        // onViewClicked refuses it as a final choice.
        data.add(new FlaggedLabel("自定义", true));
        data.add(new FlaggedLabel("CP"));
        data.add(new FlaggedLabel("闺蜜"));
        data.add(new FlaggedLabel("基友"));
        data.add(new FlaggedLabel("师父"));
        data.add(new FlaggedLabel("徒弟"));
        settingAdapter.setData2(data);
        // Preselects the second label, so the dialog opens with an acceptable content choice.
        settingAdapter.setSelectedPosition(1);
        mRvContent.setAdapter(settingAdapter);

        List<View> views = new ArrayList<>();

        RecyclerView rvGifts = new RecyclerView(context);
        rvGifts.setLayoutManager(new LinearLayoutManager(context, 0, false));
        giftAdapter = new RvRoomAuctionGiftAdapter(context);
        // Gift index 0 starts selected, so a starting gift is chosen by default once gifts arrive.
        giftAdapter.setSelectedPosition(0);
        // Picking a gift clears the prop selection with -1, and the prop listener below does the
        // reverse, so clicks leave at most one of the two lists selected.
        giftAdapter.setOnItemClickListener((view, ex) -> {
            giftAdapter.setSelectedPosition(ex);
            propAdapter.setSelectedPosition(-1);
        });
        rvGifts.setAdapter(giftAdapter);
        // Each emission from the gift cache replaces the whole gift list; the subscription is kept
        // in the inherited disposables.
        disposables.add(GiftCache.getInstance().getAll().subscribe((v) ->
                giftAdapter.setData2(v)));
        views.add(rvGifts);

        RecyclerView rvProps = new RecyclerView(context);
        rvProps.setLayoutManager(new LinearLayoutManager(context, 0, false));
        propAdapter = new RvRoomAuctionPropAdapter(context);
        propAdapter.setOnItemClickListener((view, ex) -> {
            propAdapter.setSelectedPosition(ex);
            giftAdapter.setSelectedPosition(-1);
        });
        rvProps.setAdapter(propAdapter);
        // The repository emits cards grouped by type; only the entry under the "card" key feeds
        // the prop list.
        disposables.add(CardConfigRepository.getInstance().observeGroupedByType().subscribe((v) ->
                propAdapter.setData2(v.get("card"))));
        views.add(rvProps);

        // Page order follows the views list, gifts first and props second, which matches the tab
        // titles below.
        mVpItems.setAdapter(new ViewPagerAdapterImpl(context, views));

        List<String> tabs = new ArrayList<>();
        tabs.add("起拍礼物");
        tabs.add("起拍道具");
        TabsController.TabsControllerBuilder builder = new TabsController.TabsControllerBuilder(context,
                mIndicator, mVpItems, tabs.toArray(new String[tabs.size()]),
                mColorTabNormal,
                mColorTabSelected,
                mColorTabIndicator);
        builder.setTextSize(16);
        builder.setUseScale(false);
        TabsController controller = builder.build();
        controller.show();
    }

    /**
     * A failed check shows a toast and returns before dismiss, so the dialog stays open for
     * correction.
     */
    public void onViewClicked() {
        if (listener != null) {
            FlaggedLabel selected = settingAdapter.getSelectedItem();
            if (selected == null) {
                showToast("请选择拍卖内容");
                return;
            }
            // An empty label, or the placeholder label added in initViews, counts as no content
            // entered.
            if (TextUtils.isEmpty(selected.getLabel()) || TextUtils.equals(selected.getLabel(), "自定义")) {
                showToast("请输入自定义拍卖内容");
                return;
            }

            GiftBean selectedGift = giftAdapter.getSelectedGift();
            CardConfigBean selectedCard = propAdapter.getSelectedCard();
            // Either a gift or a card is enough to proceed.
            if (selectedGift == null && selectedCard == null) {
                showToast("请选择起拍礼物或道具");
                return;
            }
            // The upset argument is always 0 when it comes from this dialog.
            listener.onAuctionConfirm(selected.getLabel(), 0, selectedGift, selectedCard);
        }
        dismiss();
    }

    public interface AuctionConfirmListener {
        void onAuctionConfirm(String content, int upset, GiftBean brandGift, CardConfigBean brandProp);
    }
}
