/*
 * Lets the user pick a room type from a flow-laid-out list, enter a title, and open a room of that
 * type. onCreate inflates the layout and runs initViews, which restores the last saved title and
 * room type from AppPrefs. If none is saved, the title falls back to the user's nickname and the
 * selection to the first list entry. A tap on the create view, or the keyboard's done or Enter
 * key, calls submit, which hands the selected type name to openRoom. The three game types fetch a
 * game room, join it through RoomRouter and finish the screen; every other type may show a
 * settings dialog, fills a RoomInfo and calls createRoom.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.room.adapter.RvRoomOpenAdapter;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import app.session.AppPrefs;
import app.session.RoomRouter;
import app.session.SessionManager;
import draw.game.service.DrawGameManager;
import draw.game.service.DrawShareManager;
import draw.game.service.WolfGameManager;
import app.room.config.RoomTypeItem;
import app.room.socket.RoomRemoteManager;
import app.room.listener.OpenRoomCallback;
import app.util.StatusBarUtils;
import app.client.core.widget.decoration.GridSpaceDecoration;

import java.util.List;

/**
 * 开房间
 */
@Route(path = "/room/create")
public class RoomOpenActivity extends BaseActivity {

    /**
     * Title input; it and mRvItems are assigned by RoomOpenActivity_ViewBinding and must already
     * be bound when initViews runs.
     */
    public EditText mEtTitle;
    public RecyclerView mRvItems;

    public RvRoomOpenAdapter adapter;

    /**
     * Pixel size of the dp_10 dimension, filled in by the binding and used as spacing for the type
     * list.
     */
    public int mDp10;

    // Gives the open-room callback access to this activity's context.
    public static Context getActivityContext(RoomOpenActivity activity) {
        return activity.activityContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_open);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(this, true);
        initViews();
        initData();
    }

    /**
     * The back view (id_room_open_activity_2, held as viewBack in the binding) closes the screen;
     * the create view (id_room_open_activity, held as viewCreate) submits.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_room_open_activity_2:
                finish();
                break;
            case R.id.id_room_open_activity:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a selected type; with none it shows a prompt and opens nothing. The title is passed
     * even when empty because createRoom substitutes the nickname, and the game types ignore it.
     */
    public final void submit() {
        RoomTypeItem item = adapter.getSelected();
        String title = mEtTitle.getText().toString();
        if (item == null) {
            showToast("请选择房间类型");
            return;
        }
        openRoom(item.getName(), title);
    }

    public final void initViews() {
        // 编辑回车监听
        mEtTitle.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME done action or a hardware Enter key-down; event can be null
            // for soft-keyboard actions, so it is null-checked first. Returning true consumes the
            // action.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null &&
                            KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                            KeyEvent.ACTION_DOWN == event.getAction())) {
                submit();
                return true;
            }
            return false;
        });

        mRvItems.setLayoutManager(new FlowLayoutManager());
        mRvItems.addItemDecoration(new GridSpaceDecoration(
                0, 0, mDp10, mDp10));
        adapter = new RvRoomOpenAdapter(activityContext);
        // buildItems(true) supplies the selectable types; their getName values are the keys
        // openRoom matches on.
        List<RoomTypeItem> data = RoomTypeItem.buildItems(true);
        adapter.setData(data);
        String title = AppPrefs.getInstance().getRoomTitle();
        if (TextUtils.isEmpty(title)) {
            title = SessionManager.getInstance().getUserInfo().getNickname();
        }

        String roomType = AppPrefs.getInstance().getRoomType();
        // Defaults to the first type. For example, if the saved type equals the name of the third
        // item, selectedIndex becomes 2; an unknown or empty saved type keeps 0.
        int selectedIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(roomType, data.get(i).getName())) {
                selectedIndex = i;
                break;
            }
        }
        adapter.setSelectedIndex(selectedIndex);
        mRvItems.setAdapter(adapter);
        mEtTitle.setText(title);
        // Moves the cursor after the prefilled text so typing appends to it.
        mEtTitle.setSelection(mEtTitle.length());
    }

    public final void initData() {

    }

    /**
     * Chooses the flow by type name. The game branches use only name and never read roomInfo or
     * the title. Every other branch ends in createRoom, either directly or once a settings dialog
     * reports its values.
     */
    public final void openRoom(String name, String title) {
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setTitle(title);
        if (TextUtils.equals(name, "drawGame")) {
            //您画我猜房间
            new GameDrawSettingDialog(activityContext)
                    .setDismissCallback((scoreType, guessPerson, gameRound) -> {
                        // The subscription is kept in disposables; on success the returned room id
                        // is joined under the same type name and this screen finishes, and errors
                        // only go to logError.
                        disposables.add(DrawShareManager.getInstance()
                                .fetchRoom(scoreType, guessPerson, gameRound)
                                .subscribe(gameRoom -> {
                                    RoomRouter
                                            .getInstance()
                                            .joinRoom(activityContext, name, gameRoom.getRoomId());
                                    finish();
                                }, this::logError));
                    })
                    .show();
        } else if (TextUtils.equals(name, "spyGame")) {
            new GameSpySettingDialog(activityContext)
                    .setDismissCallback((spyTheme, gameRound) -> {
                        disposables.add(DrawGameManager.getInstance()
                                .fetchDrawRoom(spyTheme, gameRound)
                                .subscribe(gameRoom -> {
                                    RoomRouter
                                            .getInstance()
                                            .joinRoom(activityContext, name, gameRoom.getRoomId());
                                    finish();
                                }, this::logError));
                    })
                    .show();
        } else if (TextUtils.equals(name, "wolfGame")) {
            // Unlike the other two games, no settings dialog is shown; the room is fetched right
            // away with the fixed key wolfGame.
            disposables.add(WolfGameManager.getInstance()
                    .fetchRoomById("wolfGame")
                    .subscribe(gameRoom -> {
                        RoomRouter
                                .getInstance()
                                .joinRoom(activityContext, name, gameRoom.getRoomId());
                        finish();
                    }, this::logError));
        } else if (TextUtils.equals(name, "sing")) {
            new RoomSingSettingDialog(activityContext, (singerType, singerCount, singVoteAble) -> {
                roomInfo.setSingerType(singerType);
                roomInfo.setSingerCount(singerCount);
                roomInfo.setSingVoteAble(singVoteAble);
                createRoom(name, roomInfo);
            }).show();
        } else if (TextUtils.equals(name, "marry")) {
            new RoomMiaiSettingDialog(activityContext, sweetValueLimit -> {
                roomInfo.setSweetValueLimit(sweetValueLimit);
                createRoom(name, roomInfo);
            }).show();
        } else if (TextUtils.equals(name, "iyato")) {
            new RoomIyatoSettingDialog(activityContext, (limit, male) -> {
                // male true maps to blind-date mode 0, false to 1.
                roomInfo.setBlindDateMode(male ? 0 : 1);
                roomInfo.setSweetValueLimit(limit);
                createRoom(name, roomInfo);
            }).show();
        } else if (TextUtils.equals(name, "bigBed")) { // 多人大床房
            // Bed mode is sent as a string: 1 here, 2 for cpBed.
            roomInfo.setBedMode("1");
            createRoom(name, roomInfo);
        } else if (TextUtils.equals(name, "cpBed")) { // CP大床房
            roomInfo.setBedMode("2");
            createRoom(name, roomInfo);
        } else {
            // Any other type name is created with only the title set.
            createRoom(name, roomInfo);
        }
    }

    /**
     * Resolves an empty title to the user's nickname before the request. The response goes to an
     * OpenRoomCallback that is given this activity and the type name.
     */
    public final void createRoom(String name, RoomInfo roomInfo) {
        String title = roomInfo.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = SessionManager.getInstance().getUserInfo().getNickname();
        }
        // 真正打开房间
        RoomRemoteManager.getInstance()
                .createRoom(name, title, roomInfo)
                .subscribe(new OpenRoomCallback(this, name));
    }
}
