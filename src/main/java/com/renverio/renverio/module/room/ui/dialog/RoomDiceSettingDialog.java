/*
 * Bottom-sheet dialog with two tabbed pages of dice game settings, a quick page and a custom page,
 * both given the same RoomDiceSetting. setSetting and setFastMode must be called before the views
 * are built, because initPages hands both values to the pages. Each page closes the dialog through
 * a callback; the dialog itself sends nothing.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingFastView;

import app.room.adapter.SecondViewListPagerAdapter;
import app.util.ResourceUtils;
import app.ui.tabs.TabsController;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.renverio.renverio.R;

public class RoomDiceSettingDialog extends BaseDialog {
    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;
    public String[] mTabTitles;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * Read once in initPages, so changing it afterwards does not update the pages.
     */
    public boolean fastMode;
    public RoomDiceSetting setting;
    /**
     * Passed to the tab builder as its text size.
     */
    public int tabPadding = 16;

    /**
     * Holds the quick page at index 0 and the custom page at index 1, matching the tab order.
     */
    public List<View> pages = new ArrayList<>();

    public RoomDiceSettingDialog(Context context) {
        super(context);
    }

    public RoomDiceSettingDialog setSetting(RoomDiceSetting setting) {
        this.setting = setting;
        return this;
    }

    @Override
    public void initViews() {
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

        RoomDiceSettingFastView view = new RoomDiceSettingFastView(this.context);
        // The pages act on the setting themselves and call back here only to close the dialog.
        view.setCallback(()->{
            dismiss();
        });
        // The same flag sets the quick page's checked state and whether the custom page is
        // editable.
        view.setChecked(fastMode);
        view.setDiceSetting(this.setting);
        pages.add(view);
        RoomDiceSettingCustomView customView= new RoomDiceSettingCustomView(this.context);
        customView.setListener(this::dismiss);
        customView.setEditable(fastMode);
        customView.setSetting(this.setting);
        pages.add(customView);
        SecondViewListPagerAdapter pagerAdapter = new SecondViewListPagerAdapter();
        pagerAdapter.setViews(this.pages);
        // The limit equals the page count (2), so neither page is torn down while the other is
        // shown.
        this.mViewPager.setOffscreenPageLimit(pages.size());
        this.mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_setting;
    }

    public RoomDiceSettingDialog setFastMode(boolean fastMode) {
        this.fastMode = fastMode;
        return this;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height scales with screen width at 500/375. For example, a 750 px wide screen gives 1000
        // px.
        layoutParams.height = (int) (500 * ResourceUtils.getScreenSize(context).x / 375f);
        // A dimAmount of 0 leaves the content behind the dialog undimmed.
        layoutParams.dimAmount = 0f;
    }
}
