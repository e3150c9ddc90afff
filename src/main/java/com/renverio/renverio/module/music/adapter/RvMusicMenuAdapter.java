/*
 * Lists music groups with a track count, an edit action and a cloud sync status, and uploads a
 * group's tracks when the status is tapped. bindItemViewHolder fills the text, hides the status
 * and wires the clicks, then calls updateItemStatus. updateItemStatus recounts synced relations
 * off the main thread. startUpload turns each relation into its MusicBean, uploads the file
 * through cacheMusic where needed, then calls uploadMusic and updateMusic, marking relations
 * synced as results arrive. Every subscription is held in disposables until releaseResources.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.ResponseBean;

import app.callback.ItemCallback;
import app.common.core.module.music.repository.MusicRepository;
import app.util.upload.CosUploader;
import app.session.SessionManager;

import io.objectbox.relation.ToMany;
import com.renverio.renverio.R;

public class RvMusicMenuAdapter extends BaseRvAdapter<MusicGroupBean, RvMusicMenuAdapter.ViewHolder> {

    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Receives the group when its edit text is tapped; while it is null, taps do nothing.
     * setOnEditListener sets it and returns the adapter for chaining.
     */
    public app.callback.ItemCallback<MusicGroupBean> onEditListener;

    public RvMusicMenuAdapter(Context context) {
        super(context);
    }

    public void releaseResources() {
        disposables.dispose();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_music_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        MusicGroupBean groupBean = data.get(position);
        holder.mTvMenu.setText(groupBean.getName());
        holder.mTvCount.setText(String.format("%d%s", groupBean.getMusicCount(), context.getString(R.string.str_rv_music_menu_adapter)));
        // Starts hidden so a recycled row shows no stale status until updateItemStatus delivers
        // the new one.
        holder.mTvCloud.setVisibility(View.INVISIBLE);
        holder.mTvEdit.setOnClickListener(
                v -> {
                    if (onEditListener != null)
                        onEditListener.onItem(groupBean);
                }
        );

        holder.mTvCloud.setOnClickListener(
                v -> startUpload(groupBean, holder)
        );

        updateItemStatus(groupBean, holder);
    }

    public final void startUpload(MusicGroupBean groupBean, ViewHolder holder) {
        // The flag is set here and cleared only in the error path. After a successful run, further
        // taps on this group do nothing; after a failure the flag is cleared and the row redrawn.
        if (groupBean.isStartUpload())
            return;

        groupBean.setStartUpload(true);

        // Reloads the group from the repository so the relation list is current; all counts below
        // come from this copy.
        MusicGroupBean m = MusicRepository.getInstance().findMusicGroup(groupBean.get_id());

        holder.mTvCount.setText(String.format("%d%s", m.getMusicData().size(), context.getString(R.string.str_rv_music_menu_adapter)));
        holder.mTvCloud.setText(String.format("%d/%d", countSynced(m), m.getMusicData().size()));

        // Each relation is mapped to its MusicBean by md5. This first flatMap runs on the io
        // scheduler, so cacheMusic's file upload stays off the main thread; the stages after
        // observeOn begin on the main thread.
        disposables.add(io.reactivex.Observable.fromIterable(m.getMusicData())
                .flatMap(
                        data -> {
                            final MusicBean musicBean = SessionManager.getInstance().findMusicByMd5(data.getMusicBeanId());
                            final String key = "/music/" + musicBean.getMd5value();
                            // files already stored remotely, or without a local copy, are not uploaded
                            if (CosUploader.getInstance().exists(key) || TextUtils.isEmpty(musicBean.getLocalPath())) {
                                // These beans skip cacheMusic but still pass through uploadMusic
                                // and updateMusic, with scan set to false.
                                return io.reactivex.Observable.just(musicBean)
                                        .map(bean -> {
                                            return bean.setScan(false);
                                        });
                            }

                            return io.reactivex.Observable.just(musicBean)
                                    .map(RvMusicMenuAdapter::cacheMusic);
                        }
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(
                        musicBean -> MusicRepository.getInstance().uploadMusic(musicBean)
                                .map(response -> {
                                    return mapUploadResult(musicBean, response);
                                })
                )
                .flatMap(
                        music -> MusicRepository.getInstance().updateMusic(music, m.get_id(), false)
                )
                .subscribe(
                        music -> {
                            // Every relation whose music id matches the result's md5 is marked
                            // synced and stored in the box. The group's md5 list then gains that
                            // value once.
                            for (MusicAndGroupRelationBean data : m.getMusicData()) {
                                if (data.getMusicBeanId().equals(music.getMd5value())) {
                                    data.setSync(true);
                                    App.getBox(MusicAndGroupRelationBean.class).put(data);
                                }
                            }

                            if (!groupBean.getMusics().contains(music.getMd5value())) {
                                groupBean.getMusics().add(music.getMd5value());
                            }

                            // Shows synced over total: 3 of 5 relations synced gives "3/5". The
                            // status hides once the synced count equals getMusicCount.
                            holder.mTvCloud.setText(String.format("%d/%d", countSynced(m), m.getMusicData().size()));
                            holder.mTvCloud.setVisibility(countSynced(m) == m.getMusicCount() ? View.INVISIBLE : View.VISIBLE);
                        },
                        throwable -> {
                            logError(throwable);
                            groupBean.setStartUpload(false);
                            replaceItem(groupBean);
                        }
                ));
    }

    public static MusicBean mapUploadResult(MusicBean musicBean, ResponseBean rsp) throws Exception {
        return musicBean;
    }

    /**
     * Uploads the local file under "/music/" plus the md5 value, then clears scan.
     */
    public static MusicBean cacheMusic(MusicBean musicBean) throws Exception {
        final String key = "/music/" + musicBean.getMd5value();
        CosUploader.getInstance().upload(musicBean.getLocalPath(), key);
        musicBean.setScan(false);

        return musicBean;
    }

    /**
     * Returns without drawing anything when the group or its relation list is missing.
     */
    public final void updateItemStatus(MusicGroupBean groupBean, ViewHolder holder) {
        MusicGroupBean m = MusicRepository.getInstance().findMusicGroup(groupBean.get_id());
        if (m == null || m.getMusicData() == null)
            return;

        // Shows the larger of the relation count and the bean's own count: 4 relations and a count
        // of 6 show 6.
        holder.mTvCount.setText(
                String.format("%d%s", Math.max(m.getMusicData().size(), groupBean.getMusicCount()), context.getString(R.string.str_rv_music_menu_adapter))
        );

        disposables.add(io.reactivex.Observable.just(m)
                .map(
                        g -> {
                            final ToMany<MusicAndGroupRelationBean> data = g.getMusicData();
                            // The text is empty when there are no relations or all are synced, a
                            // string resource when none are, and "i/n" otherwise: 2 of 5 gives
                            // "2/5".
                            if (data != null && data.size() != 0) {
                                int i = 0;
                                for (MusicAndGroupRelationBean item : data) {
                                    if (item.isSync())
                                        i += 1;
                                }

                                if (i == data.size()) {
                                    return "";
                                }
                                if (i == 0) {
                                    return context.getString(R.string.str_rv_music_menu_adapter_2);
                                }
                                return String.format("%d/%d", i, data.size());
                            }
                            return "";
                        }
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(statusText -> {
                    // Hidden when the text is empty, or when the synced count equals
                    // getMusicCount, which can differ from the relation list's size.
                    holder.mTvCloud.setVisibility(
                            (TextUtils.isEmpty(statusText) || countSynced(m) == m.getMusicCount()) ? View.INVISIBLE : View.VISIBLE
                    );
                    holder.mTvCloud.setText(statusText);
                }));
    }

    /**
     * Counts the relations marked synced. startUpload uses it for the "i/n" text, and both status
     * paths use it for visibility.
     */
    public final int countSynced(MusicGroupBean m) {
        int i = 0;
        for (MusicAndGroupRelationBean item : m.getMusicData()) {
            if (item.isSync())
                i += 1;
        }

        return i;
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public TextView mTvCloud;

        public TextView mTvCount;

        public TextView mTvEdit;

        public TextView mTvMenu;


        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public RvMusicMenuAdapter setOnEditListener(app.callback.ItemCallback<MusicGroupBean> listener) {
        this.onEditListener = listener;
        return this;
    }

}
