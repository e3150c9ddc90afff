/*
 * Bottom-sheet dialog where the user picks a punishment for each of four punish types, one
 * ViewPager page per type, with a tab strip above. setPunishSetting must be called before the
 * views are built, because initPages reads the current choice for every page from punishSetting.
 * initViews builds the pages first and the tabs second, so the tab controller receives a ViewPager
 * that already has its adapter. On confirm, onViewClicked reads each page back by index. It jumps
 * to the first page with an empty or placeholder choice; otherwise it sends the assembled setting
 * through RoomRemoteManager and closes.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDicePunishSetting;
import com.renverio.renverio.module.room.ui.RoomDicePunishSettingView;

import app.room.adapter.SecondViewListPagerAdapter;
import app.room.socket.RoomRemoteManager;
import app.util.ResourceUtils;
import app.ui.tabs.TabsController;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

public class RoomDicePunishSettingDialog extends BaseDialog {
    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;
    public String[] mTabTitles;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * Current choices used to preselect each page. It must be non-null by the time initViews runs,
     * because initPages dereferences it directly.
     */
    public RoomDicePunishSetting punishSetting;
    /**
     * Passed to the tab builder as its text size.
     */
    public int tabPadding = 16;

    /**
     * Page views in tab order. onViewClicked relies on index 0 to 3 meaning open, pi, fanPi and
     * piJing, and casts every entry back to RoomDicePunishSettingView.
     */
    public List<View> pages = new ArrayList<>();

    public RoomDicePunishSettingDialog(Context context) {
        super(context);
    }

    public RoomDicePunishSettingDialog setPunishSetting(RoomDicePunishSetting punishSetting) {
        this.punishSetting = punishSetting;
        return this;
    }

    @Override
    public void initViews() {
        // Pages come first, so initTabs works with a ViewPager that already has its adapter and
        // all four pages.
        initPages();
        initTabs();
    }

    public final void initTabs() {
        TabsController.TabsControllerBuilder builder = new TabsController.TabsControllerBuilder(
                this.context,
                this.mMiTabs,
                this.mViewPager,
                this.mTabTitles,
                this.mColorTabNormal,
                this.mColorTabSelected,
                this.mColorTabIndicator);
        builder.setTextSize(tabPadding);
        builder.setUseScale(false);
        TabsController controller = builder.build();
        controller.show();
    }

    public final void initPages() {
        // Each page is tagged with its punish type key and preselected with the stored item and
        // name for that type. The order of these adds fixes the index that onViewClicked uses to
        // read results back.
        pages.add(new RoomDicePunishSettingView(context).setPunishType("open").selectPunishItem(punishSetting.getOpenData(), punishSetting.getOpen()));
        pages.add(new RoomDicePunishSettingView(context).setPunishType("pi").selectPunishItem(punishSetting.getPiData(), punishSetting.getPi()));
        pages.add(new RoomDicePunishSettingView(context).setPunishType("fanPi").selectPunishItem(punishSetting.getFanPiData(), punishSetting.getFanPi()));
        pages.add(new RoomDicePunishSettingView(context).setPunishType("piJing").selectPunishItem(punishSetting.getPiJingData(), punishSetting.getPiJing()));
        SecondViewListPagerAdapter pagerAdapter = new SecondViewListPagerAdapter();
        pagerAdapter.setViews(this.pages);
        // The offscreen limit equals the page count (4), so the ViewPager keeps every page
        // attached while another is visible.
        this.mViewPager.setOffscreenPageLimit(pages.size());
        this.mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onDialogShown() {

    }

    /**
     * Bound to the confirm button. It builds a fresh RoomDicePunishSetting instead of editing
     * punishSetting, so nothing changes if validation stops partway.
     */
    public void onViewClicked() {
        RoomDicePunishSetting setting = new RoomDicePunishSetting();
        for (int i = 0; i < pages.size(); i++) {
            RoomDicePunishSettingView view = (RoomDicePunishSettingView) pages.get(i);
            RoomDicePunishSetting.Item item = view.getPunishContent();
            String content = item.getName();
            // A choice counts as missing when its name is empty or equals the fixed placeholder
            // string. The first such page, for example index 2, shows a toast, becomes the current
            // page and ends the save with nothing sent.
            if (TextUtils.isEmpty(content) || TextUtils.equals(content, "\u81ea\u5b9a\u4e49")) {
                showToast("\u8bf7\u8f93\u5165\u5185\u5bb9");
                mViewPager.setCurrentItem(i);
                return;
            }
            // The index picks the field pair: 0 is open, 1 is pi, 2 is fanPi, 3 is piJing. Each
            // stores both the chosen name and the full item.
            if (i == 0) {
                setting.setOpen(content);
                setting.setOpenData(item);
            } else if (i == 1) {
                setting.setPi(content);
                setting.setPiData(item);
            } else if (i == 2) {
                setting.setFanPi(content);
                setting.setFanPiData(item);
            } else if (i == 3) {
                setting.setPiJing(content);
                setting.setPiJingData(item);
            }
        }
        // Reached only when every page passed the check.
        RoomRemoteManager.getInstance().setDicePunish(setting);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_punish_setting;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height scales with screen width at 450/375. For example, a 1080 px wide screen gives
        // (int)(450 * 1080 / 375f) = 1296 px.
        layoutParams.height = (int) (450 * ResourceUtils.getScreenSize(context).x / 375f);
    }
}
