/*
 * Creates a new music group or edits an existing one. The group, if any, arrives as a parcel
 * extra, and all local musics are loaded with the group's current members pre-selected. Tapping a
 * row toggles its selection. On back press, relation rows are rebuilt from the selected rows,
 * stored, and the result is set to OK before the activity closes. A new group is obtained from the
 * repository by title, while an existing one has its stored relations replaced and may be renamed.
 */
package com.renverio.renverio.module.music.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean_;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.module.music.adapter.RvMusicMenuDetailAdapter;
import com.renverio.renverio.widget.EmptyView;

import app.common.core.module.music.repository.MusicRepository;
import app.util.view.keyboard.KeyboardUtils;

import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.OnClick;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/music/group/detail")
public class MusicMenuDetailActivity extends BaseActivity {

    @BindView(R.id.et_bar_title)
    public EditText mEtBarTitle;
    @BindView(R.id.rv_music)
    public RecyclerView mRvMusic;
    @BindView(R.id.tv_local_count)
    public TextView mTvLocalCount;
    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;

    /**
     * Null means a new group is being created. It is set by initGroup, which must run before
     * initViews and loadMusics, because both branch on it.
     */
    public MusicGroupBean group;
    public RvMusicMenuDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_menu_detail);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);

        initGroup();
        initViews();
        initData();
    }

    @Override
    public void onDestroy() {
        // The adapter may still be null if onCreate failed before initViews.
        if (adapter != null) adapter.releaseResources();
        super.onDestroy();
    }

    @OnClick({R.id.back_view, R.id.clear_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                onBackPressed();
                break;
            case R.id.clear_view:
                // Despite its id, this control opens the soft keyboard on the title field and does
                // not clear the text.
                KeyboardUtils.showSoftInput(mEtBarTitle);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The OK result is set first on every path, so the caller, which reloads on request code 3
        // with OK, refreshes its list. Closing happens only after any asynchronous save has
        // succeeded, and on error the activity stays open with the error logged.
        setResult(RESULT_OK);
        if (group == null) {  // new music group
            String title = mEtBarTitle.getText().toString().trim();
            disposables.add(MusicRepository
                    .getInstance()
                    .fetchMusicGroup(title)
                    .subscribe(music -> {
                        // The group returned for the title receives one relation per selected row,
                        // and its count is set to the number of relations before it is saved.
                        List<MusicAndGroupRelationBean> rs = buildRelations(music);
                        music.getMusicData().addAll(rs);
                        music.setMusicCount(rs.size());
                        MusicRepository.getInstance().saveMusicGroup(music);
                        super.onBackPressed();
                    }, this::logError));
        } else {
            // The stored copy is preferred, and the parceled group is the fallback when none is
            // stored.
            MusicGroupBean defPlay = MusicRepository.getInstance().findMusicGroup(group.get_id());
            if (defPlay == null) defPlay = group;
            List<MusicAndGroupRelationBean> rs = buildRelations(defPlay);
            defPlay.getMusicData().clear();

            // delete all relations
            QueryBuilder<MusicAndGroupRelationBean> builder = App.getBox(MusicAndGroupRelationBean.class).query();
            // Removing every stored row with this group id before re-adding means deselected
            // musics do not survive in the relation table.
            builder.equal(MusicAndGroupRelationBean_.groupId, defPlay.get_id(), QueryBuilder.StringOrder.CASE_SENSITIVE);
            builder.build().remove();

            defPlay.getMusicData().addAll(rs);
            defPlay.setMusicCount(defPlay.getMusicData().size());
            MusicRepository.getInstance().saveMusicGroup(defPlay);

            String modified = mEtBarTitle.getText().toString().trim();
            // Rename only when the trimmed title differs from the original name. The activity then
            // finishes after the repository call succeeds.
            if (!modified.equals(group.getName())) {
                disposables.add(MusicRepository
                        .getInstance()
                        .addMusicToGroup(modified, group.get_id())
                        .subscribe(music -> super.onBackPressed(), this::logError));
            } else {
                super.onBackPressed();
            }
        }
    }

    public final void initGroup() {
        group = getIntent().getParcelableExtra("EXTRA_MUSIC_GROUP_INFO");
    }

    public final void initViews() {
        if (group == null) {
            // Default title for a new group. The caret is then moved to the end of the text.
            mEtBarTitle.setText("自定义歌单");
        } else {
            mEtBarTitle.setText(group.getName());
        }
        mEtBarTitle.setSelection(mEtBarTitle.length());

        mRvMusic.setLayoutManager(new LinearLayoutManager(activityContext));
        adapter = new RvMusicMenuDetailAdapter(activityContext);
        // Only the tapped row is redrawn. These select flags are what buildRelations reads on back
        // press.
        adapter.setOnItemClickListener((music, position) -> {
            music.setSelect(!music.isSelect());
            adapter.notifyItemChanged(position);
        });
        mRvMusic.setAdapter(adapter);
    }

    public final void initData() {
        loadMusics();
    }

    public final void loadMusics() {
        disposables.add(MusicRepository.getInstance()
                .fetchMusics()
                .subscribe(musics -> {
                    // Without a group, an id, or a member list, all local musics are shown as
                    // loaded. Otherwise the group's musics are merged in first.
                    if (group == null || TextUtils.isEmpty(group.get_id()) || group.getMusics() == null) {
                        showMusics(musics);
                    } else {
                        disposables.add(MusicRepository
                                .getInstance()
                                .fetchGroupMusics(group)
                                .subscribe(groupInfo -> {
                                    List<MusicBean> groupMusics = groupInfo.getMusics();
                                    // Merge by MusicBean equality. For example, local [A, B] with
                                    // group members [B, C] becomes [A, B selected, C selected], so
                                    // C is appended and selected.
                                    for (MusicBean mb : groupMusics) {
                                        if (!musics.contains(mb)) {
                                            mb.setSelect(true);
                                            musics.add(mb);
                                        } else {
                                            // Marks every equal entry, not only the first.
                                            for (MusicBean inB : musics)
                                                if (inB.equals(mb))
                                                    inB.setSelect(true);
                                        }
                                    }
                                    showMusics(musics);
                                }, this::logError));
                    }
                }, this::logError));
    }

    public final void showMusics(List<MusicBean> data) {
        adapter.addData(data);
        // The label is followed by the total row count in parentheses, including any appended
        // group musics.
        mTvLocalCount.setText(String.format("%s(%d)", getString(R.string.local_music_list), data.size()));
        mEmptyView.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one relation per selected adapter row, keyed by the given group's id and the music's
     * md5. A relation is marked synced when that md5 is in the original group's music ids. For
     * example, ids [a, b] with selected rows a and c give relations a (synced) and c (not synced),
     * and updatedIds is [a].
     */
    public final List<MusicAndGroupRelationBean> buildRelations(MusicGroupBean musicBean) {
        List<MusicAndGroupRelationBean> r = new ArrayList<>();
        List<String> mIds = null;
        if (group != null) mIds = group.getMusics();
        List<String> updatedIds = new ArrayList<>();
        List<MusicBean> musics = adapter.getData();
        for (MusicBean music : musics) {
            if (music.isSelect()) {
                MusicAndGroupRelationBean b = new MusicAndGroupRelationBean();
                b.setGroupId(musicBean.get_id());
                b.setMusicBeanId(music.getMd5value());
                // For a new group mIds stays null, so no relation is marked synced.
                if (mIds != null && mIds.contains(music.getMd5value())) {
                    updatedIds.add(music.getMd5value());
                    b.setSync(true);
                }
                r.add(b);
            }
        }
        // Only an existing group triggers the batch update of the matched ids. Its success result
        // is ignored and errors are only printed.
        if (group != null) {
            disposables.add(MusicRepository.getInstance().batchUpdateMusics(
                    updatedIds,
                    group.get_id(),
                    true)
                    .subscribe(async -> {
                    }, Throwable::printStackTrace)
            );
        }
        return r;
    }

}
