/*
 * Fills the recommended-music list rows and downloads a track when its download view is tapped.
 * setData2 keeps musicList as the unfiltered source, while the inherited data list holds what is
 * shown; the filter reads musicList and swaps data. Each download subscription goes into
 * disposables. Its progress callbacks store the progress on the bean and redraw the row. Its
 * completion marks the bean as local, saves it through SessionManager and posts a local-update
 * event.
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

import app.config.Constants;
import app.common.core.module.music.repository.MusicRepository;
import app.session.SessionManager;
import app.ui.toast.ToastUtils;
import app.util.DurationFormatter;
import app.util.EventBus;
import app.util.FileUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class RvMusicRecommendAdapter extends BaseRvAdapter<MusicBean, RvMusicRecommendAdapter.ViewHolder> implements Filterable {

    public MusicFilter musicFilter;
    /**
     * Full list from the last setData2 call; every filter run starts from it, so a narrowed data
     * list can be widened again.
     */
    public List<MusicBean> musicList;

    /**
     * Holds every download subscription. Once it is disposed, RxJava disposes anything added later
     * at once, so downloads started after releaseResources do not run.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RvMusicRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData2(List<MusicBean> data) {
        musicList = data;
        super.setData2(data);
    }

    public void releaseResources() {
        disposables.dispose();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rv_music_recommend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        final MusicBean bean = data.get(position);

        holder.mTvName.setText(bean.getName());
        holder.mTvDuration.setText(DurationFormatter.formatSeconds(bean.getSeconds()));
        holder.mTvSize.setText(FileUtils.formatSize(bean.getSize()));
        holder.mTvSinger.setText(bean.getUploaderName());
        // State 2 disables the play icon and state 3 shows it selected; other states leave it
        // enabled and unselected.
        holder.mIvPlayState.setEnabled(bean.getState() != 2);
        holder.mIvPlayState.setSelected(bean.getState() == 3);

        // Scanned beans hide the download view and grey out their text in state 2. Other beans
        // keep their text enabled and show the download view only in state 2.
        if (bean.isScan()) {
            holder.mDownloadView.setVisibility(View.INVISIBLE);
            holder.mTvName.setEnabled(bean.getState() != 2);
            holder.mTvSinger.setEnabled(bean.getState() != 2);
        } else {
            holder.mTvName.setEnabled(true);
            holder.mTvSinger.setEnabled(true);
            holder.rootView.setEnabled(true);
            holder.mDownloadView.setVisibility(bean.getState() == 2 ? View.VISIBLE : View.INVISIBLE);
            float progress = bean.getProgress();
            // A progress of exactly 0 plays the finish animation; any other value, e.g. 0.4,
            // starts the view if it is idle and sets 0.4.
            if (progress == 0.0F) {
                holder.mDownloadView.showFinishAnimation();
            } else {
                holder.mDownloadView.startIfIdle();
                holder.mDownloadView.setProgress(progress);
            }
        }
        // Listeners are set again on every bind because holders are reused, so each click acts on
        // the bean bound last.
        holder.mDownloadView.setOnClickListener((View v) -> downloadMusic(bean, holder, position));
        holder.mIvPlayState.setOnClickListener((View v) -> {
            // Marks the icon selected at once; the next bind resets it from the bean state.
            holder.mIvPlayState.setSelected(true);
            EventBus.getInstance().post(new Event("EVENT_TYPE_MUSIC_PLAY", bean));
        });
    }

    @Override
    public Filter getFilter() {
        if (musicFilter == null) {
            musicFilter = new MusicFilter();
        }
        return musicFilter;
    }

    class MusicFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // A null or empty constraint returns musicList itself, so the full list is shown
            // again.
            if (TextUtils.isEmpty(constraint)) {
                results.values = musicList;
                results.count = musicList.size();
            } else {
                List<MusicBean> filterResult = new ArrayList<>();
                for (MusicBean music : musicList) {
                    String searchStr = constraint.toString();
                    // Case-sensitive substring test on the name: 'Love' matches 'Lovers' but not
                    // 'lovers'.
                    if (music.getName().contains(searchStr)) {
                        filterResult.add(music);
                    }
                }
                results.values = filterResult;
                results.count = filterResult.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces only the shown list; musicList stays whole for later queries.
            data = (List<MusicBean>) results.values;
            notifyDataSetChanged();
        }
    }

    public final void downloadMusic(MusicBean bean, ViewHolder holder, int position) {
        disposables.add(MusicRepository.getInstance().downloadProgress(bean)
                .subscribe((progress) -> {
                    bean.setProgress(progress);
                    replaceItem(bean);
                }, (throwable) -> {
                    throwable.printStackTrace();
                    showToastRes(R.string.str_rv_music_recommend_adapter);
                    // Progress is reset to 0 without calling replaceItem, so the row shows it on
                    // its next bind.
                    bean.setProgress(0.0F);
                }, () -> {
                    // The path is the music directory and the md5 value joined with no separator
                    // added here.
                    bean.setLocalPath(Constants.MUSIC_DIR + bean.getMd5value());
                    bean.setState(1);
                    // State 1 with scan set moves the row into the scanned branch of bind, which
                    // hides the download view.
                    bean.setScan(true);
                    // 下载成功
                    ToastUtils.showSuccess(String.format("%s%s", bean.getName(), context.getString(R.string.str_rv_music_recommend_adapter_2)));
                    SessionManager.getInstance().upsertMusic(bean);
                    replaceItem(bean);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_MUSIC_LOCAL_UPDATE"));
                }));
    }

    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mIvPlayState;
        public TextView mTvName;
        public TextView mTvSinger;
        public DownloadView mDownloadView;
        public TextView mTvDuration;
        public TextView mTvSize;

        /**
         * Same view as itemView, kept so that bind can re-enable the whole row.
         */
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }
}
