/*
 * Lists music groups with pull-to-refresh. Creating or editing a group opens the detail screen
 * with request code 3, and the list reloads on an OK result or on a group-update event. When the
 * arguments enable group selection, tapping a group returns a result to the host activity and
 * finishes it. With force-sync set, the result is the group itself, provided all its relations are
 * synced. Otherwise it is the list of musics whose files exist on disk, with a download prompt
 * when some are missing. A long press offers a delete menu.
 */
package com.renverio.renverio.module.music.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.App;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean_;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.module.music.adapter.RvMusicMenuAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.base.LazyLoadFragment;
import app.session.SessionManager;
import app.common.core.module.music.repository.MusicRepository;
import app.music.listener.MusicMenuRefreshListener;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.ResourceUtils;
import app.config.AppConstants;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class MusicMenuFragment extends LazyLoadFragment {

    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;
    @BindView(R.id.rv_music_menu)
    public RecyclerView mRvMusicMenu;
    @BindView(R.id.rl_refresh)
    public SmartRefreshLayout mRefresh;
    /**
     * Resolved from colour resources by the view binding when it is bound.
     */
    @ColorInt
    public int mColor33, mColor03, mColorPrimary;

    public RvMusicMenuAdapter adapter;
    /**
     * All three flags stay false when no arguments are given. selectGroup enables tap-to-choose,
     * and forceSync picks the return-the-group path in chooseGroup.
     */
    public boolean selectGroup, selectSingle, forceSync;
    /**
     * A single entry, so the action sheet offers only delete.
     */
    public String[] menuItems = new String[]{ResourceUtils.getString(R.string.delete)};
    public CustomAlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_music_menu);
    }

    public static MusicMenuFragment newInstance() {
        return new MusicMenuFragment();
    }

    @Override
    public void initView() {
        // Arguments are read before the views and listeners are set up.
        readArguments();
        initViews();
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectGroup = arguments.getBoolean("EXTRA_MUSIC_SELECT_GROUP");
            forceSync = arguments.getBoolean("EXTRA_MUSIC_SELECT_FORCE_SYNC");
            selectSingle = arguments.getBoolean("EXTRA_MUSIC_SELECT_SINGLE");
        }
    }

    public final void initViews() {
        // Opens the detail screen without a group extra, so it creates a new group. Request code 3
        // matches the check in onActivityResult.
        mEmptyView.setActionButton(getString(R.string.create_personal_list), (v) -> ARouter
                .getInstance()
                .build("/music/group/detail")
                .navigation(activity, 3));

        // Any event of the group-update type reloads the list. The subscription lives in
        // compositeDisposable.
        compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(musicEvent -> {
                    if ("EVENT_TYPE_MUSIC_GROUP_UPDATE".equals(musicEvent.getType())) {
                        loadData();
                    }
                }, Throwable::printStackTrace));

        mRefresh.setOnMultiPurposeListener(new MusicMenuRefreshListener(this));
        mRvMusicMenu.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvMusicMenuAdapter(activity);
        // Editing passes the group as a parcel under the extra the detail screen reads.
        adapter.setOnEditListener(musicGroup -> ARouter
                .getInstance()
                .build("/music/group/detail")
                .withParcelable("EXTRA_MUSIC_GROUP_INFO", musicGroup)
                .navigation(activity, 3));
        adapter.setOnItemClickListener((musicGroup, position) -> {
            if (selectGroup) chooseGroup(musicGroup, position);
        });
        adapter.setOnItemLongClickListener((musicGroupBean, position) -> showActionSheet(musicGroupBean));
        mRvMusicMenu.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for the detail screen's request code and an OK result, which that screen
        // sets on every back press.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK)
                loadData();
        }
    }

    @Override
    public void loadData() {
        // The group list is fetched only after the first repository call succeeds. Every success
        // or error path ends the refresh animation.
        compositeDisposable.add(MusicRepository
                .getInstance()
                .fetchMusicsWithState()
                .subscribe(musics -> {
                    compositeDisposable.add(MusicRepository.getInstance()
                            .fetchMusicGroups()
                            .subscribe(res -> {
                                adapter.setData2(res.getList());
                                // The empty view is made INVISIBLE rather than GONE here, so it
                                // still takes its layout space.
                                mEmptyView.setVisibility(res.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                                mRefresh.finishRefresh();
                            }, e -> {
                                showError(e);
                                mRefresh.finishRefresh();
                            }));
                }, e -> {
                    showError(e);
                    mRefresh.finishRefresh();
                }));
    }

    @Override
    public void onDestroy() {
        if (adapter != null) adapter.releaseResources();
        super.onDestroy();
    }

    /**
     * First refreshes the stored group's relations from the session music list. Each local music
     * whose md5 is in the tapped group's id list gets a relation. Stored relations are replaced
     * only when at least one match exists and a stored group was found. For example, ids [a, b, c]
     * with local musics a and c yields two relations.
     */
    public final void chooseGroup(MusicGroupBean groupBean, int position) {
        // fetch all local musics
        MusicGroupBean defPlay = MusicRepository.getInstance().findMusicGroup(groupBean.get_id());
        List<MusicBean> locals = SessionManager.getInstance().getMusicList();
        List<String> ids = groupBean.getMusics();
        if (locals != null && !locals.isEmpty() && ids != null && !ids.isEmpty()) {
            List<MusicAndGroupRelationBean> rs = new ArrayList<>();
            for (MusicBean mb : locals) {
                if (ids.contains(mb.getMd5value())) {
                    MusicAndGroupRelationBean r = new MusicAndGroupRelationBean();
                    r.setGroupId(groupBean.get_id());
                    r.setMusicBeanId(mb.getMd5value());
                    // Always true at this point because of the outer check, so every relation
                    // built here is marked synced.
                    if (ids != null && ids.contains(mb.getMd5value()))
                        r.setSync(true);
                    rs.add(r);
                }
            }
            if (!rs.isEmpty() && defPlay != null) {
                defPlay.getMusicData().clear();
                defPlay.getMusicData().addAll(rs);
                MusicRepository.getInstance().saveMusicGroup(defPlay);
            }
        }

        // The force-sync path needs a stored group with at least one relation, and every relation
        // must be synced. Relations left from an earlier save can still be unsynced when no local
        // music matched above.
        if (forceSync) {
            if (defPlay == null || defPlay.getMusicData() == null || defPlay.getMusicData().size() == 0) {
                new CommonMsgDialog(activity)
                        .setContent(getString(R.string.no_music_can_play))
                        .show();
                return;
            }

            boolean canPlay = true;
            for (MusicAndGroupRelationBean b : defPlay.getMusicData()) {
                if (!b.isSync()) {
                    canPlay = false;
                    break;
                }
            }

            if (canPlay) {
                final Intent intent = new Intent();
                // The returned group carries the tapped item's name.
                defPlay.setName(groupBean.getName());
                intent.putExtra("EXTRA_MUSIC_SELECT_DATA_GROUP",
                        defPlay);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                new CommonMsgDialog(activity)
                        .setContent(getString(R.string.no_all_music_can_sync))
                        .show();
            }
            return;
        }

        // find local paths
        if (defPlay != null && defPlay.getMusicData() != null) {
            List<String> undownloadIds = new ArrayList<>();
            ArrayList<MusicBean> canPlay = new ArrayList<>();
            for (MusicAndGroupRelationBean r : defPlay.getMusicData()) {
                MusicBean ml = SessionManager.getInstance().findMusicByMd5(r.getMusicBeanId());
                if (ml != null) {
                    if (FileUtils.isFileExists(ml.getLocalPath())) {
                        canPlay.add(ml);
                        continue;
                    } else if (FileUtils.isFileExists(AppConstants.MUSIC_DOWNLOAD_DIR + ml.getMd5value())) {
                        ml.setLocalPath(AppConstants.MUSIC_DOWNLOAD_DIR + ml.getMd5value());
                        canPlay.add(ml);
                        continue;
                    }
                    undownloadIds.add(ml.getMd5value());
                }
            }
            // True only when every relation resolved to an existing file. For example, 3 relations
            // with 2 files present gives false and a dialog for the 1 missing id, while 0
            // relations gives true with an empty list and shows the no-music dialog.
            boolean all = canPlay.size() == defPlay.getMusicData().size();
            if (all) {
                if (canPlay.size() == 0) {
                    new CommonMsgDialog(activity)
                            .setContent(getString(R.string.no_music_can_play))
                            .show();
                } else {
                    final Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", canPlay);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            } else {
                showDownloadDialog(undownloadIds, position);
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void showDownloadDialog(List<String> undownIds, int position) {
        // The dialog is built once and reused. Its confirm listener is replaced on each call, so
        // it downloads the latest ids. A toast is shown per downloaded music, and on completion
        // the row is redrawn unless the fragment's disposables were disposed.
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(activity)
                    .setConfirmText(getString(R.string.download_music))
                    .setCancelText(getString(R.string.cancel))
                    .setContent(getString(R.string.no_all_music_can_play));
        }
        alertDialog.setOnConfirmListener(() -> MusicRepository
                .getInstance()
                .downloadMusics(undownIds)
                .subscribe(music -> showToast(String.format("%s%s", music.getName(), ResourceUtils.getString(R.string.download_success))),
                        Throwable::printStackTrace,
                        () -> {
                            if (!compositeDisposable.isDisposed())
                                adapter.notifyItemChanged(position);
                        }))
                .show();
    }

    /**
     * Deletion runs in order once the repository call succeeds: the adapter's counts are updated,
     * every relation row for the group id is removed, the group is removed from the store, and
     * then the empty view is updated. Errors go to showError.
     */
    public final void deleteGroup(MusicGroupBean musicGroup) {
        compositeDisposable.add(MusicRepository
                .getInstance()
                .deleteMusic(musicGroup.get_id())
                .subscribe(res -> {
                    // modify adapter data
                    adapter.countSynced(musicGroup);

                    // delete relation table
                    QueryBuilder<MusicAndGroupRelationBean> b = App.getBox(MusicAndGroupRelationBean.class).query();
                    b.equal(MusicAndGroupRelationBean_.groupId, musicGroup.get_id(), QueryBuilder.StringOrder.CASE_SENSITIVE);
                    b.build().remove();

                    // delete relation object
                    MusicRepository.getInstance().removeMusicGroup(musicGroup);
                    mEmptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                }, this::showError));
    }

    /**
     * The callback ignores the chosen position and text and deletes the group.
     */
    public final void showActionSheet(MusicGroupBean mb) {
        new ActionSheetDialog(activity)
                .setItems(menuItems)
                .setDismissCallback((dialog, p, text) -> deleteGroup(mb))
                .show();
    }

}
