/*
 * Shows the locally stored music list and handles picking, scanning, adding and deleting tracks. A
 * LazyLoadFragment, it reads selection flags from its arguments, subscribes to event-bus updates,
 * builds the list, and loads rows from MusicRepository in loadData. Tapping a row either toggles a
 * multi-selection reported through callback, or returns a rotated list of rows to the host through
 * setResult; with forceSync the row first goes through an upload-and-cache step. Play events from
 * the host's player change a row's state, and deletions post a group-update event. Results from
 * the select and explorer screens come in through onActivityResult, using request codes 1 (add)
 * and 2 (delete).
 */
package com.renverio.renverio.module.music.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.module.music.adapter.RvMusicLocalAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.ActionSheetDialog;

import app.base.LazyLoadFragment;
import app.callback.ValueCallback;
import app.session.SessionManager;
import app.common.core.module.music.repository.MusicRepository;
import app.music.listener.MusicLocalAddFunction;
import app.music.listener.MusicLocalRefreshListener;
import app.music.listener.MusicLocalSearchWatcher;
import app.util.upload.CosUploader;
import app.util.EventBus;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class MusicLocalFragment extends LazyLoadFragment {
    /**
     * selectedBeans holds the rows found by the latest scan; musicList mirrors the adapter rows
     * after each load and deletion.
     */
    public ArrayList<MusicBean> selectedBeans, musicList;
    public EditText mEtSearch;
    public RecyclerView mRvMusic;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;
    public RvMusicLocalAdapter adapter;

    /**
     * Copied from the arguments in readArguments; the click handler checks selectLocalMult before
     * selectSingle.
     */
    public boolean selectGroup, selectLocalMult, forceSync;
    public MusicScanDialog scanDialog;
    public boolean selectSingle;
    /**
     * Given the current multi-selection after each toggle; the host uses it to change its button
     * label.
     */
    public ValueCallback<ArrayList<MusicBean>> callback;

    public MusicLocalFragment() {
        selectedBeans = new ArrayList<>();
        musicList = new ArrayList<>();
    }

    // Accessor used by the refresh and search listeners
    public static RvMusicLocalAdapter getAdapter(MusicLocalFragment fragment) {
        return fragment.adapter;
    }

    public static MusicLocalFragment newInstance() {
        return new MusicLocalFragment();
    }

    @Override
    public void initView() {
        // Arguments are read first because the click handler reads the flags; events are
        // registered before the adapter is created.
        readArguments();
        initEvents();
        initViews();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_music_local);
    }

    @Override
    public void loadData() {
        compositeDisposable.add(MusicRepository.getInstance()
                .getLocalMusics()
                .subscribe(list -> {
                    mRefresh.finishRefresh();
                    // musicList is emptied before the adapter takes the new list and is refilled
                    // afterwards, so it ends up holding exactly the loaded rows.
                    musicList.clear();
                    adapter.setData2(list);
                    musicList.addAll(list);

                    // The empty view with its add button is shown only when the load returns no
                    // rows.
                    mEmptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    // Both paths end the pull-to-refresh, so the spinner never stays running after
                    // a failed load.
                    mRefresh.finishRefresh();
                    showError(throwable);
                }));
    }

    @Override
    public void onDestroy() {
        // adapter is still null if the lazy fragment never built its views.
        if (adapter != null) {
            adapter.releaseResources();
        }
        super.onDestroy();
    }

    public void scanAndSelect() {
        // The previous scan's results are cleared so that only files from this scan are passed on.
        selectedBeans.clear();
        showScanDialog();
            // Needs the adapter, so it can run only after initViews; each synced file arrives one
            // at a time and its path is shown in the dialog as progress.
            compositeDisposable.add(MusicRepository.getInstance()
                    .syncMusicIds(adapter.getData())
                    .subscribe(file -> {
                      selectedBeans.add(file);
                      scanDialog.updateProgress(file.getLocalPath());
                    }, throwable -> {
                      scanDialog.dismiss();
                      showError(throwable);
                    }, () -> {
                      // The select screen is opened with request code 1; its result comes back
                      // through the host to onActivityResult, which adds the returned music and
                      // reloads.
                      if (selectedBeans.size() != 0) {
                        MusicRepository.getInstance().setMusics(selectedBeans);
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/music/select")
                                .withString("EXTRA_MUSIC_SELECT_TITLE",
                                        getString(R.string.str_music_local_fragment_3))
                                .navigation(activity, 1);
                      } else {
                          showToastRes(R.string.str_music_local_fragment_4);
                      }
                      // The dialog is closed on completion whether or not anything was found; the
                      // error path closes it separately.
                      scanDialog.dismiss();
                    }));
    }
    public ArrayList<MusicBean> getSelectedMusic() {
        // Returns null rather than an empty list when the views were never built; the host treats
        // both the same way.
        return adapter == null ? null : adapter.getSelectedMusics();
    }


    public final void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments the flags keep their false defaults.
        if (bundle != null) {
            selectGroup = bundle.getBoolean("EXTRA_MUSIC_SELECT_GROUP");
            selectLocalMult = bundle.getBoolean("EXTRA_MUSIC_SELECT_LOCAL_MULT");
            forceSync = bundle.getBoolean("EXTRA_MUSIC_SELECT_FORCE_SYNC");
            selectSingle = bundle.getBoolean("EXTRA_MUSIC_SELECT_SINGLE");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen may return no data; nothing is done in that case.
        if (data == null) return;
        try {
            ArrayList<MusicBean> musicBeans = data.getParcelableArrayListExtra("EXTRA_MUSIC_DATA");
            // Nothing happens unless the result is OK and carries an EXTRA_MUSIC_DATA list; any
            // exception in this block is printed and dropped.
            if (resultCode == Activity.RESULT_OK && musicBeans != null) {
                if (requestCode == 1) {
                    SessionManager.getInstance()
                            .insertMissingMusic(musicBeans);
                    loadData();
                } else if (requestCode == 2) {
                    deleteMusics(musicBeans);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initEvents() {

        compositeDisposable.add(EventBus.getInstance()
                .toObservable(Event.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Reloads on local-update events; play events set the state of the first row
                    // whose local path equals the event data.
                    switch (event.getType()) {
                        case "EVENT_TYPE_MUSIC_LOCAL_UPDATE":
                            loadData();
                            break;
                        case "EVENT_TYPE_MUSIC_PLAY_ON_START": {
                            // The event data is the player's data source, which the host sets from
                            // the bean's local path, so it is compared with getLocalPath.
                            String md5 = event.getData();
                            for (MusicBean bean :
                                    adapter.getData()) {
                                if (bean.getLocalPath().equals(md5)) {
                                    // State 3 marks the row as playing; stop and complete both set
                                    // it back to 1.
                                    bean.setState(3);
                                    adapter.replaceItem(bean);
                                    break;
                                }
                            }
                            break;
                        }
                        case "EVENT_TYPE_MUSIC_PLAY_ON_STOP": {
                            String md5 = event.getData();
                            for (MusicBean bean :
                                    adapter.getData()) {
                                if (bean.getLocalPath().equals(md5)) {
                                    bean.setState(1);
                                    adapter.replaceItem(bean);
                                    break;
                                }
                            }
                            break;
                        }
                        case "EVENT_TYPE_MUSIC_PLAY_ON_COMPLETE": {
                            String md5 = event.getData();
                            for (MusicBean bean :
                                    adapter.getData()) {
                                if (bean.getLocalPath().equals(md5)) {
                                    bean.setState(1);
                                    adapter.replaceItem(bean);
                                    break;
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }, Throwable::printStackTrace));
        // The refresh and search listeners get this fragment and can reach the adapter through
        // getAdapter.
        mRefresh.setOnMultiPurposeListener(new MusicLocalRefreshListener(this));
        mEtSearch.addTextChangedListener(new MusicLocalSearchWatcher(this));
    }

    public final void initViews() {
        // The cast requires the host activity to be a MusicHomeActivity; the button opens its scan
        // or add popup.
        mEmptyView.setActionButton("去添加", v -> ((MusicHomeActivity)activity).showPopup());
        mRvMusic.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvMusicLocalAdapter(activity);
        adapter.setOnItemClickListener((item, position) -> {
            if (selectLocalMult) {
                // With forceSync set, a tap first goes through the upload-and-cache step in
                // handleSingleSelect before it counts as selected.
                if (forceSync) {
                    handleSingleSelect(item);
                } else {
                    // State 2 rows cannot be picked without forceSync; a toast is shown instead.
                    if (item.getState() == 2) {
                        showToastRes(R.string.str_music_local_fragment_2);
                    } else {
                        adapter.toggleSelection(item);
                        if (callback != null) {
                            callback.onValue(adapter.getSelectedMusics());
                        }
                    }
                }
            } else if (selectSingle) {
                if (forceSync) {
                    handleSingleSelect(item);
                } else {
                    if (item.getState() == 2) {
                        showToastRes(R.string.str_music_local_fragment_2);
                    } else {
                        // Return the list starting at the clicked item, wrapping around and skipping state 2
                        List<MusicBean> list = adapter.getData();
                        ArrayList<MusicBean> list1 = new ArrayList<>();
                        ArrayList<MusicBean> list2 = new ArrayList<>();
                        // Example: rows A, B, C, D with C tapped (index 2) give list1 = C, D, A,
                        // B, so the result starts at the tapped row and wraps around.
                        int index = list.indexOf(item);
                        list1.addAll(list.subList(index, list.size()));
                        list1.addAll(list.subList(0, index));
                        for (MusicBean bean :
                                list1) {
                            if (bean.getState() != 2)
                                list2.add(bean);
                            // The check runs after adding, so the list stops at 31 rows: the loop
                            // breaks once the 31st row has been added.
                            if (list2.size() > 30) break;
                        }
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", list2);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }
            }
        });
        // A long press opens the row menu with the pressed item and its position.
        adapter.setOnItemLongClickListener((BaseRvAdapter.ItemCallback<MusicBean>) this::showItemMenu);
        mRvMusic.setAdapter(adapter);
    }


    /**
     * Posted after deletions, with no data, so listeners can refresh their music groups.
     */
    public final void postGroupUpdate() {
        EventBus.getInstance().post(new Event("EVENT_TYPE_MUSIC_GROUP_UPDATE"));
    }

    public final void showScanDialog() {
        // The dialog is created once and reused by later scans.
        if (scanDialog == null) {
            scanDialog = new MusicScanDialog(activity);
        }
        scanDialog.show();
    }

    public final void handleSingleSelect(MusicBean item) {
        showSubmitLoading();
        // The mapping step runs on the io scheduler, and the result is handled on the main thread
        // because it touches the adapter and the activity.
        compositeDisposable.add(Observable.just(item)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new MusicLocalAddFunction(item))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Multi mode toggles the tapped item itself; single mode returns the mapped
                    // bean as the only entry.
                    if (selectLocalMult) {
                        adapter.toggleSelection(item);
                        if (callback != null) {
                            callback.onValue(adapter.getSelectedMusics());
                        }
                    } else if (selectSingle) {
                        Intent intent = new Intent();
                        ArrayList<MusicBean> list = new ArrayList<>();
                        list.add((MusicBean) bean);
                        intent.putParcelableArrayListExtra("EXTRA_MUSIC_SELECT_DATA", list);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }, (Consumer<Throwable>) this::showError, this::dismissLoading));
    }

    // Uploads the file unless it is already stored remotely, then saves the item
    public static MusicBean cacheMusic(MusicBean item, MusicBean qualifiedFile) throws Exception {
        // Key is "/music/" plus the MD5 value, e.g. md5 "abc" → "/music/abc". Upload and save
        // happen only when the key is absent. qualifiedFile is returned either way. Upload failures
        // propagate to the caller; a failed save is only logged.
        String key = "/music/" + qualifiedFile.getMd5value();
        boolean exist = CosUploader.getInstance().exists(key);
        if (!exist) {
            CosUploader.getInstance().upload(qualifiedFile.getLocalPath(), "/music/" + qualifiedFile.getMd5value());
            MusicRepository.getInstance().uploadMusic(item).subscribe(r -> { }, Throwable::printStackTrace);
        }
        return qualifiedFile;
    }

    public final void showItemMenu(MusicBean item, int position) {
        new ActionSheetDialog(activity)
                .setItems(new String[]{getString(R.string.str_music_local_fragment), getString(R.string.str_family_notice_item_listener_3)})
                .setDismissCallback((dialog, which, label) -> {
                    // The chosen item is matched by its label text rather than by index, so each
                    // label must be unique.
                    if (getString(R.string.str_music_local_fragment).equals(label)) {
                        // All current rows go into the repository for the select screen; the rows
                        // picked there come back under request code 2 and are deleted.
                        MusicRepository.getInstance().setMusics(adapter.getData());
                        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/music/select")
                                .withString("EXTRA_MUSIC_SELECT_TITLE",
                                        getString(R.string.str_music_local_fragment))
                                .navigation(activity, 2);
                    } else if (getString(R.string.str_family_notice_item_listener_3).equals(label)) {
                        deleteMusic(item);
                    }
                })
                .show();
    }

    public final void deleteMusic(MusicBean item) {
        compositeDisposable.add(MusicRepository.getInstance()
                .removeMusic(item)
                .subscribe(f -> {
                    adapter.removeItem(item);
                    musicList.remove(item);
                    mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    showToastRes(R.string.str_user_info_game_update_dialog);
                    // The group-update event is posted after each successful delete.
                    postGroupUpdate();
                }, (Consumer<Throwable>) this::showError));
    }

    public final void deleteMusics(List<MusicBean> items) {
        compositeDisposable.add(MusicRepository.getInstance()
                .deleteMusics(items)
                .subscribe(f -> {
                    // After the bulk delete succeeds, the deleted items are passed to
                    // SessionManager.storeMusicList before they are removed from the list.
                    SessionManager.getInstance()
                            .storeMusicList(items);
                    adapter.removeData(items);
                    musicList.removeAll(items);
                    mEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    showToastRes(R.string.str_user_info_game_update_dialog);
                    postGroupUpdate();
                }, (Consumer<Throwable>) this::showError));
    }

    /**
     * Returns this so that the call can be chained onto newInstance.
     */
    public MusicLocalFragment setCallback(ValueCallback<ArrayList<MusicBean>> callback) {
        this.callback = callback;
        return this;
    }
}
