/*
 * Shows a bottom sheet two thirds of the screen tall, with a tab strip above a two-page pager of
 * user lists for one room. Both pages are RoomUserSettingView instances built in initViews with
 * the same room id and a list type of 1 or 2. initNavigator then ties the tab strip to the pager.
 * Set the room id through setRoomId before initViews runs, because that is when it is handed to
 * the pages and to the pager adapter.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.ui.RoomUserSettingView;

import app.room.adapter.RoomUserSettingPagerAdapter;
import app.room.dialog.listener.ShutupTabAdapter;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.renverio.renverio.R;

public class RoomShutupBlackDialog extends BaseDialog {

    public MagicIndicator mMiTabs;
    public ViewPager mVpUser;

    /**
     * The view binding fills in the tab titles, colours and indicator sizes from resources.
     */
    public String[] mTabTitles;
    public int mColorTabSelected, mColorTabNormal, mColorTabIndicator;
    public int mIndicatorWidth, mIndicatorHeight, mIndicatorRadius;


    public String roomId;

    public RoomShutupBlackDialog(Context context) {
        super(context);
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Point screen = ResourceUtils.getScreenSize(getContext());
        // Multiplying before dividing keeps integer precision: a 1001-pixel screen gives 2002 / 3
        // = 667, where dividing first would give 666.
        lp.height = screen.y * 2 / 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_shutup_black;
    }

    @Override
    public void onDialogShown() {

    }

    public RoomShutupBlackDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    @Override
    public void initViews() {
        List<RoomUserSettingView> userSettingViews = new ArrayList<>();
        // Page 0 gets list type 1 and page 1 gets type 2. The order of this list is the pager's
        // page order.
        for (int i = 0; i < 2; i++) {
            RoomUserSettingView roomUserSettingView = new RoomUserSettingView(getContext());
            roomUserSettingView.setRoomData(roomId, i == 0 ? 1 : 2);
            userSettingViews.add(roomUserSettingView);
        }
        RoomUserSettingPagerAdapter pagerAdapter = new RoomUserSettingPagerAdapter(getContext(), roomId, userSettingViews);
        mVpUser.setAdapter(pagerAdapter);
        // Called after the pager has its adapter, so the tab strip is bound to a populated pager.
        initNavigator();
    }

    public final void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new ShutupTabAdapter(this));
        mMiTabs.setNavigator(navigator);
        // Keeps the tab strip's selection and scroll position in step with the pager's page
        // changes.
        ViewPagerHelper.bind(mMiTabs, mVpUser);
    }

    /**
     * Closes the dialog. The view binding attaches a listener to the iv_close view for this.
     */
    public void onViewClicked() {
        dismiss();
    }
}
