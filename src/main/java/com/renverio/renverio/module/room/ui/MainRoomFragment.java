/*
 * Hosts three room-list tabs in a ViewPager with a MagicIndicator tab strip, and runs the flow for
 * opening a room. initView builds the tab fragments, then the pager adapter, then the indicator.
 * Fragments the child FragmentManager already holds for a position are reused. The open flow shows
 * a room-type dialog, then goes one of three ways: game types fetch a room from a game manager and
 * join it by id, some types collect settings in a second dialog before createRoom, and the rest
 * call createRoom directly. Pager, indicator, titles and colours must already be set by
 * MainRoomFragment_ViewBinding before initView runs.
 */
package com.renverio.renverio.module.room.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomOpenDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;

import app.base.LazyLoadFragment;
import app.base.TabFragmentAdapter;
import draw.game.service.DrawGameManager;
import draw.game.service.DrawShareManager;
import draw.game.service.WolfGameManager;
import app.room.listener.OpenRoomCallback2;
import app.room.socket.RoomRemoteManager;
import app.session.AppPrefs;
import app.session.RoomRouter;
import app.session.SessionManager;
import app.ui.tabs.TabsController;
import app.util.ResourceUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainRoomFragment extends LazyLoadFragment {

    /**
     * Assigned by MainRoomFragment_ViewBinding, together with mVpRoom and the title and colour
     * fields below; initView dereferences them, so binding must come first.
     */
    public MagicIndicator mMiTabs;
    public ViewPager mVpRoom;
    /**
     * Passed to both the pager adapter and the tab indicator, so the pages and the tab strip take
     * their labels from the same array.
     */
    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    /**
     * Held apart from tabFragments so getCurrentFragment can tell when the home tab is showing and
     * ask it for its own inner page.
     */
    public RoomListHomeFragment homeFragment;
    /**
     * Order is page order: 0 home, 1 follow, 2 history, matching the positions used for the
     * findFragment lookups.
     */
    public List<Fragment> tabFragments = new ArrayList<>();

    // Gives the open-room callback access to the inherited disposables
    public static CompositeDisposable getCompositeDisposable(MainRoomFragment fragment) {
        return fragment.compositeDisposable;
    }

    public static MainRoomFragment newInstance() {
         MainRoomFragment fragment = new MainRoomFragment();
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Tabs are set up before initData, so both run only once the inherited initView has
        // finished.
        initTabs();
        initData();
    }

    @Override
    public void loadData() {

    }

    public final void initData() {

    }

    public final void initTabs() {
        // Fragments are collected first so the adapter receives a filled list; the indicator is
        // built last, after the pager has its adapter.
        initFragments();
        initViewPager();

        initIndicator();
    }

    /**
     * Returns the fragment for the pager's current position, or null. Any Throwable is caught, for
     * example an index outside tabFragments or a pager that is not yet bound, so callers must
     * handle null.
     */
    public Fragment getCurrentFragment() {
        try {
            // Example: with the pager on page 1 this is the follow list, and it is returned as is.
            Fragment fragment = tabFragments.get(mVpRoom.getCurrentItem());
            // the home tab hosts its own pages, so ask it for the visible one
            if (fragment == homeFragment) {
                return homeFragment.getCurrentFragment();
            } else {
                return fragment;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
    public final void initFragments() {

        // Takes the fragment the child manager already has at pager position 0 if the lookup finds
        // one, so the pager does not get a second home instance; otherwise it creates a new one.
        homeFragment = (RoomListHomeFragment) ResourceUtils.findFragment(getChildFragmentManager(), mVpRoom, 0);
        if (homeFragment == null) {
            homeFragment = RoomListHomeFragment.newInstance();
        }

        RoomListFragment followFragment = (RoomListFragment) ResourceUtils.findFragment(getChildFragmentManager(), mVpRoom, 1);
        if (followFragment == null) {
            followFragment = RoomListFragment.newInstance();
        }
        // The list type argument is set on both reused and new instances, so the follow tab gets
        // its type whichever path ran.
        followFragment.putStringArg("EXTRA_ROOM_TYPE", "follow");

        RoomListFragment historyFragment = (RoomListFragment) ResourceUtils.findFragment(getChildFragmentManager(), mVpRoom, 2);
        if (historyFragment == null) {
            historyFragment = RoomListFragment.newInstance();
        }
        // The same rule applies here: the history page is told its type every time this method
        // runs.
        historyFragment.putStringArg("EXTRA_ROOM_TYPE", "history");

        // Clearing first keeps the list at three entries even if initFragments runs more than
        // once.
        tabFragments.clear();
        tabFragments.add(homeFragment);
        tabFragments.add(followFragment);
        tabFragments.add(historyFragment);
    }

    public final void initIndicator() {
        // The normal, selected and indicator colours are passed in that order; the indicator is
        // tied to mVpRoom, so tabs and pages move together.
        TabsController.TabsControllerBuilder tabsControllerBuilder = new TabsController.TabsControllerBuilder(
                activity,
                mMiTabs,
                mVpRoom,
                mTabTitles,
                mColorTabNormal,
                mColorTabSelected,
                mColorTabIndicator
        );

        tabsControllerBuilder.build().show();
    }

    public final void initViewPager() {
        // Uses the child fragment manager, so the tab pages are nested in this fragment rather
        // than added to the activity.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), mTabTitles);
        tabFragmentAdapter.setFragments(tabFragments);
        mVpRoom.setAdapter(tabFragmentAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_main_room);
    }

    /**
     * Called for clicks on the add and rank buttons; the add icon opens the room-type dialog, the
     * rank icon opens the "/home/rank" route from the activity with request code 0, and any other
     * id is ignored.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imgAdd) {
            showRoomOpenDialog();
        } else if (viewId == R.id.ic_rank) {
            ARouter.getInstance().build("/home/rank").navigation(activity, 0);
        }
    }


    public final void showRoomOpenDialog() {
        RoomOpenDialog dialog = new RoomOpenDialog(activity);
        // roomType is compared with TextUtils.equals, so a null type matches no branch and falls
        // through to a plain createRoom.
        dialog.setCallback(roomType -> {
            // A fresh RoomInfo is made for each selection and filled only by the branch that runs;
            // the game branches never use it.
            RoomInfo roomInfo = new RoomInfo();

            if (TextUtils.equals(roomType, "drawGame")){
                GameDrawSettingDialog gameDrawSettingDialog = new GameDrawSettingDialog(activity);
                // After the draw settings dialog reports round, category and dictionary ids, a
                // room is fetched and joined by the id in the response. Errors go to showError.
                gameDrawSettingDialog.setDismissCallback((round,cateId,dictId) -> {
                    // The subscription is added to the inherited compositeDisposable along with
                    // the fragment's other subscriptions.
                    compositeDisposable.add(
                            DrawShareManager.getInstance().fetchRoom(round, cateId, dictId)
                            .subscribe(response -> RoomRouter.getInstance().joinRoom(activity, roomType, response.getRoomId()), error -> showError(error)
                    ));
                }).show();
            } else if (TextUtils.equals(roomType, "spyGame")){
                GameSpySettingDialog spyDialog = new GameSpySettingDialog(activity);
                // Same pattern as the draw game: the two spy settings select the room to fetch,
                // and a successful response is joined by room id.
                spyDialog.setDismissCallback((type1, type2) -> {
                    compositeDisposable.add(
                            DrawGameManager.getInstance().fetchDrawRoom(type1, type2)
                            .subscribe(response -> RoomRouter.getInstance().joinRoom(activity, roomType, response.getRoomId()), error -> showError(error)
                    ));
                }).show();
            }
            else if (TextUtils.equals(roomType, "wolfGame")){
                // No settings dialog here: the room is fetched with the fixed id "wolfGame" and
                // joined directly.
                compositeDisposable.add(
                        WolfGameManager.getInstance().fetchRoomById("wolfGame")
                        .subscribe(response -> RoomRouter.getInstance().joinRoom(activity, roomType, response.getRoomId()), error -> showError(error)
                ));
            }
            else if (TextUtils.equals(roomType, "sing")) {
                // The sing settings are copied into roomInfo and the room is created only inside
                // the dialog's callback.
                RoomSingSettingDialog singSettingDialog = new RoomSingSettingDialog(activity, (singerType, singerCount, singVoteAble) -> {
                    roomInfo.setSingerType(singerType);
                    roomInfo.setSingerCount(singerCount);
                    roomInfo.setSingVoteAble(singVoteAble);
                    createRoom(roomType, roomInfo);
                });
                singSettingDialog.show();
            } else if (TextUtils.equals(roomType, "marry")) {
                RoomMiaiSettingDialog miaiSettingDialog = new RoomMiaiSettingDialog(activity, sweetValueLimit -> {
                    roomInfo.setSweetValueLimit(sweetValueLimit);
                    createRoom(roomType, roomInfo);
                });
                miaiSettingDialog.show();
            } else if (TextUtils.equals(roomType, "iyato")) {
                RoomIyatoSettingDialog iyatoSettingDialog = new RoomIyatoSettingDialog(activity,
                        (sweetValueLimit, closeSkipOption) -> {
                    // Inverted flag: closeSkipOption true stores blind-date mode 0, false stores
                    // 1.
                    roomInfo.setBlindDateMode(closeSkipOption ? 0 : 1);
                    roomInfo.setSweetValueLimit(sweetValueLimit);
                    createRoom(roomType, roomInfo);
                });
                iyatoSettingDialog.show();
            } else if (TextUtils.equals(roomType, "bigBed")) {
                // The bed types differ only in bedMode: "1" for bigBed, "2" for cpBed.
                roomInfo.setBedMode("1");
                createRoom(roomType, roomInfo);
            } else if (TextUtils.equals(roomType, "cpBed")) {
                roomInfo.setBedMode("2");
                createRoom(roomType, roomInfo);
            } else {
                // Every other type is created with an empty RoomInfo.
                createRoom(roomType, roomInfo);
            }
        }).show();
    }

    /**
     * Creates the room on the server and hands the result to OpenRoomCallback2 with this fragment
     * and the type, which can reach compositeDisposable through the static getter.
     */
    public final void createRoom(String roomType, RoomInfo roomInfo) {
        String roomName = AppPrefs.getInstance().getRoomTitle();
        // A null or empty saved title falls back to the user's nickname. Example: with title ""
        // and nickname "Ann", the room is named "Ann". This needs a logged-in user, since
        // getUserInfo is dereferenced.
        if (TextUtils.isEmpty(roomName)) {
            roomName = SessionManager.getInstance().getUserInfo().getNickname();
        }
        RoomRemoteManager.getInstance().createRoom(roomType, roomName, roomInfo)
                .subscribe(new OpenRoomCallback2(MainRoomFragment.this, roomType));
    }
}
