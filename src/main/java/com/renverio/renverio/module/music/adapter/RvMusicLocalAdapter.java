/*
 * Lists MusicBean tracks with play, download and selection controls, and narrows them by name
 * through a Filter. setData2 stores the full list in musicList, the filter writes its result into
 * data, and bindItemViewHolder draws each row from the bean's state, scan flag and progress.
 * Tapping the download view calls startDownload, whose subscription updates the bean and its row
 * until completion saves the bean. Every subscription is added to disposables, which
 * releaseResources disposes.
 */
package com.renverio.renverio.module.music.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.widget.DownloadView;

import app.config.AppConstants;
import app.common.core.module.music.repository.MusicRepository;
import app.util.EventBus;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.renverio.renverio.R;

public class RvMusicLocalAdapter extends BaseRvAdapter<MusicBean, RvMusicLocalAdapter.ViewHolder> implements Filterable {

    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public ArrayList<MusicBean> selectedMusics = new ArrayList<>();
    /**
     * Holds beans with a download in flight; an entry leaves on error or on completion, which
     * allows another attempt.
     */
    public final Set<MusicBean> downloading = new HashSet<>();
    /**
     * The unfiltered source. The filter always reads from this list, so clearing the query brings
     * back every track.
     */
    public List<MusicBean> musicList;
    public MusicFilter filter;

    public RvMusicLocalAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the full list before the base class takes it as data. MusicFilter reads musicList, so
     * this must run before filtering.
     */
    @Override
    public void setData2(List<MusicBean> data) {
        this.musicList = data;
        super.setData2(data);
    }

    /**
     * Once disposed, the CompositeDisposable also disposes anything added later, so downloads
     * started afterwards are cancelled at once.
     */
    public void releaseResources() {
        disposables.dispose();
    }

    public ArrayList<MusicBean> getSelectedMusics() {
        return selectedMusics;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new MusicFilter();
        }

        return filter;
    }

    public void toggleSelection(MusicBean item) {
        if (selectedMusics.contains(item)) {
            selectedMusics.remove(item);
        } else {
            selectedMusics.add(item);
        }

        replaceItem(item);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_rv_music_local, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        MusicBean item = data.get(position);
        holder.mTvName.setText(item.getName());
        holder.mTvSinger.setText(item.getSinger());
        holder.mIvPlayState.setEnabled(item.getState() != 2);
        holder.mIvPlayState.setSelected(item.getState() == 3);

        // Scanned items hide the download view and grey out their text at state 2. All other items
        // keep their text enabled and show the download view only at state 2.
        if (item.isScan()) {
            holder.mDownloadView.setVisibility(View.INVISIBLE);
            holder.mTvName.setEnabled(item.getState() != 2);
            holder.mTvSinger.setEnabled(item.getState() != 2);
        } else {
            holder.mTvName.setEnabled(true);
            holder.mTvSinger.setEnabled(true);
            holder.itemView.setEnabled(true);
            boolean isNetMusicEnable = item.getState() == 2;
            holder.mDownloadView.setVisibility(isNetMusicEnable ? View.VISIBLE : View.INVISIBLE);

            // A progress of 0 plays the finish animation. Any other value starts the view if it is
            // idle and then shows that value.
            float progress = item.getProgress();
            if (progress == 0) {
                holder.mDownloadView.showFinishAnimation();
            } else {
                holder.mDownloadView.startIfIdle();
                holder.mDownloadView.setProgress(progress);
            }
        }

        // The tick and the download view never show together: while the download view is visible
        // the tick is gone; otherwise the tick follows selectedMusics.
        if (holder.mDownloadView.getVisibility() != View.VISIBLE) {
            holder.mIvSelect.setVisibility(selectedMusics.contains(item) ? View.VISIBLE : View.GONE);
        } else {
            holder.mIvSelect.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, so a recycled holder acts on the item now bound
        // to it.
        holder.mDownloadView.setOnClickListener(
                v -> startDownload(item, holder, position)
        );

        holder.mIvPlayState.setOnClickListener(
                v -> {
                    holder.mIvPlayState.setSelected(true);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_MUSIC_PLAY", item));
                }
        );

    }

    public final void startDownload(final MusicBean model, final ViewHolder holder, int position) {
        // Set.add returns false for a bean that is already downloading, so a repeated tap creates
        // no second subscription.
        if (!downloading.add(model)) {
            return;
        }
        //下载
        disposables.add(MusicRepository.getInstance().downloadProgress(model)
                .subscribe(
                        progress -> {
                            model.setProgress(progress);
                            replaceItem(model);
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            showToastRes(R.string.str_rv_music_recommend_adapter);
                            // On failure progress is reset to 0, so the next bind takes the
                            // finish-animation branch, and the bean is removed from downloading so
                            // it can be retried.
                            model.setProgress(0);
                            downloading.remove(model);
                        },
                        () -> {
                            // On completion the bean points at the music directory plus its md5
                            // value and becomes state 1 and scanned, so its download view is
                            // hidden on the next bind. It is then saved through SessionManager and
                            // redrawn.
                            model.setLocalPath(AppConstants.MUSIC_DIR + model.getMd5value());

                            model.setState(1);
                            model.setScan(true);

                            ToastUtils.showInfo(String.format("%s%s", model.getName(), context.getString(R.string.str_rv_music_recommend_adapter_2)));

                            SessionManager.getInstance().upsertMusic(model);
                            downloading.remove(model);
                            replaceItem(model);
                        }
                ));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvPlayState;

        public TextView mTvName;

        public TextView mTvSinger;

        public DownloadView mDownloadView;

        public ImageView mIvSelect;

        /**
         * Keeps the row root in a field of this class; bind uses it to enable the whole row.
         */
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

    }

    class MusicFilter extends Filter {

        public MusicFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence s) {
            FilterResults results = new FilterResults();
            if (TextUtils.isEmpty(s)) {
                results.values = musicList;
                results.count = musicList.size();
            } else {

                List<MusicBean> list = new ArrayList<>();

                for (MusicBean musicBean : musicList) {
                    String str = s.toString();
                    if (musicBean.getName().contains(str)) {
                        list.add(musicBean);
                    }
                }
                results.values = list;
                results.count = list.size();
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence s, FilterResults results) {
            // Replaces data with the filter output; musicList is left unchanged.
            data = (List<MusicBean>) results.values;
            notifyDataSetChanged();
        }
    }
}
