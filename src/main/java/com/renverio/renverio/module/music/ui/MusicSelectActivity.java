/*
 * Routed screen at /music/select that shows the music list already stored in MusicRepository and
 * lets the user pick items. Tapping a row toggles its selection, the bar button selects or clears
 * all, and confirm returns the selection as EXTRA_MUSIC_DATA with RESULT_OK. The repository list
 * is the hand-off into this screen and is cleared when the activity is destroyed.
 */
package com.renverio.renverio.module.music.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicSelectAdapter;

import app.common.core.module.music.repository.MusicRepository;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐选择页面
 */
@Route(path = "/music/select")
public class MusicSelectActivity extends BaseActivity {
    public String title;
    public List<MusicBean> musicList;
    public RvMusicSelectAdapter adapter;

    public TextView mTvBarTitle;
    public TextView mTvBarAll;
    public RecyclerView mRvMusic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_music_select);

        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // loadIntentData must run before initViews, which uses title and musicList.
        loadIntentData();
        initViews();
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy(), the repository's list is dropped so it is not kept past this
        // screen; the cast types the null argument as List<MusicBean>.
        super.onDestroy();
        // 清除列表数据
        MusicRepository.getInstance().setMusics((List<MusicBean>) null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bar_all: {
                // When every row is selected, for example 10 of 10, the selection is cleared;
                // otherwise, for example 7 of 10, all rows are selected. With no rows, 0 equals 0
                // and it clears.
                if (adapter.getSelectedMusic().size() == adapter.getItemCount()) {
                    adapter.clearSelection();
                } else {
                    adapter.selectAll();
                }
                break;
            }
            case R.id.tvConfirm: {
                // 确定
                Intent result = new Intent();
                ArrayList<MusicBean> selectedMusics = adapter.getSelectedMusic();
                ArrayList<MusicBean> temp = new ArrayList<>();
                // At most the first 2000 selected items are returned, so 2500 selected yields
                // items 0 to 1999.
                if (selectedMusics.size() > 2000) {
                    temp.addAll(selectedMusics.subList(0, 2000));
                } else {
                    temp.addAll(selectedMusics);
                }
                result.putParcelableArrayListExtra("EXTRA_MUSIC_DATA", temp);
                setResult(Activity.RESULT_OK, result);
                finish();
                break;
            }
        }
    }

    public final void initViews() {
        mTvBarTitle.setText(title);

        mRvMusic.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvMusicSelectAdapter(activityContext);
        adapter.setOnItemClickListener((data, position) -> {
            // The adapter holds the selection; the activity only reads it on confirm or
            // toggle-all.
            adapter.toggleSelection(data, position);
        });
        mRvMusic.setAdapter(adapter);

        adapter.setData2(musicList);
    }

    /**
     * 加载Intent中数据.
     */
    public final void loadIntentData() {
        Intent intent = getIntent();

        title = intent.getStringExtra("EXTRA_MUSIC_SELECT_TITLE");
        musicList = MusicRepository.getInstance().getMusics();
        // Without a list in the repository, the activity finishes.
        if (musicList == null) {
            finish();
        }
    }
}
