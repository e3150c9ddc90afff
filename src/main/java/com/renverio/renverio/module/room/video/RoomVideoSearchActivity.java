/*
 * Screen reached at route /room/video/search, where the user either picks a video source from a
 * list of movie configs or types a search word. The choice goes back to the caller as an
 * EventVideoDiscover under EXTRA_SEARCH_RESULT. onCreate sets the layout and bar colours, then
 * initViews creates the adapter and initData loads the list into it. A raw config is returned at
 * once. A typed word or a non-raw config opens /room/video/web for a result with request code 1,
 * and onActivityResult passes a matching result on and finishes.
 */
package com.renverio.renverio.module.room.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.EventVideoDiscover;
import com.renverio.renverio.bean.room.RoomMovieConfigList;
import com.renverio.renverio.module.room.adapter.RvRoomMovieConfigAdapter;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

import app.room.socket.RoomRemoteManager;
import app.util.StatusBarUtils;

import app.client.core.widget.decoration.GridSpaceDecoration;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import com.renverio.renverio.R;

@Route(path = "/room/video/search")
public class RoomVideoSearchActivity extends BaseActivity {

    public int mDp5;
    public EditText mEtSearch;
    public RecyclerView mRvItems;
    public RvRoomMovieConfigAdapter adapter;

    public final void openWebSearch() {
        // The typed text, which may be empty, is wrapped in a config with only the name set and
        // sent as JSON. Request code 1 ties the reply to onActivityResult.
        String word = mEtSearch.getText().toString();
        RoomMovieConfigList.RoomMovieConfig config = new RoomMovieConfigList.RoomMovieConfig();
        config.setName(word);
        ARouter.getInstance().build("/room/video/web")
                .withBoolean("EXTRA_SEARCH_TYPE", true)
                .withString("EXTRA_SEARCH_WORD", App.getGson().toJson(config))
                .navigation(this, 1);
    }

    public final void initData() {
        // Requests the list with arguments 1 and 20. The loaded list replaces the adapter data,
        // failures go to logError, and the subscription is kept in disposables.
        disposables.add(RoomRemoteManager.getInstance().getMovieConfigList(1, 20)
                .subscribe(pagedList -> adapter.setData2(pagedList.getList()), (Consumer<Throwable>) this::logError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to request 1 that carries an EventVideoDiscover is passed on,
        // unchanged, as this screen's result. Any other reply leaves the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            Serializable object = data.getSerializableExtra("EXTRA_SEARCH_RESULT");
            if (object instanceof EventVideoDiscover) {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_SEARCH_RESULT", object);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_video_search);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_trend_topic_exit_voice_listener_2));
        showTip();
        // initViews must come before initData, because the data callback writes to adapter, which
        // initViews creates.
        initViews();
        initData();
    }

    public final void initViews() {
        mEtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // keyEvent is null for IME actions, so the Enter-key branch checks it first. Returning
            // true consumes the action.
            if (i == EditorInfo.IME_ACTION_GO
                    || (keyEvent != null
                    && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                openWebSearch();
                return true;
            }
            return false;
        });
        mRvItems.setLayoutManager(new FlowLayoutManager());
        mRvItems.addItemDecoration(new GridSpaceDecoration(mDp5));
        adapter = new RvRoomMovieConfigAdapter(activityContext);
        adapter.setOnItemClickListener((config, position) -> {
            // A raw config is returned directly with its url and name, the same result shape that
            // onActivityResult passes on. Other configs open the web page with the whole config as
            // JSON.
            if (config.isRaw()) {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_SEARCH_RESULT", new EventVideoDiscover(config.getUrl(), config.getName()));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ARouter.getInstance().build("/room/video/web")
                        .withBoolean("EXTRA_SEARCH_TYPE", true)
                        .withString("EXTRA_SEARCH_WORD", App.getGson().toJson(config))
                        .navigation(this, 1);
            }
        });
        mRvItems.setAdapter(adapter);
    }
}
