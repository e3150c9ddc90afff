/*
 * Shows a list of saved audio recordings. Each row has an editable name, a creation time, a player
 * view whose width grows with the clip's duration, and more and release buttons. One MusicPlayer
 * serves the whole list and reports back to this adapter by path. The adapter remembers the row
 * now playing and the one before it, and sends each callback to whichever of those two holds that
 * path. A tap pauses the same item if it is playing, and otherwise moves the current pair to last
 * and plays the tapped item. The owner must call stopPlayer to release the player.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.renverio.renverio.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomRecordBean;
import com.renverio.renverio.widget.AudioPlayView;

import audio.AudioPlayCallback;
import app.callback.ItemCallback;
import app.cache.RoomRecordCache;
import app.util.DurationFormatter;
import app.common.core.util.TimeUtils;

public class RvUserRecordAdapter extends BaseRvAdapter<RoomRecordBean, RvUserRecordAdapter.ViewHolder>
        implements AudioPlayCallback {

    /**
     * Records and holders tapped most recently (current) and just before that (last). Player
     * callbacks compare their path with these to pick a row, and they stay null until the first
     * tap.
     */
    public RoomRecordBean lastRecord, currentRecord;
    public ViewHolder lastHolder, currentHolder;
    public app.callback.ItemCallback<RoomRecordBean> moreListener;
    public final MusicPlayer musicPlayer;

    /**
     * The widest a player view gets is 60% of the screen's shorter side, truncated; for example,
     * 1080 gives 648.
     */
    public static int getMaxWidth() {
        return (int) (ScreenUtil.screenMin * 0.6);
    }

    /**
     * The narrowest width is 40% of the same side; for example, 1080 gives 432.
     */
    public static int getMinWidth() {
        return (int) (ScreenUtil.screenMin * 0.4);
    }

    public app.callback.ItemCallback<RoomRecordBean> releaseListener;

    public RvUserRecordAdapter(Context context) {
        super(context);
        musicPlayer = new MusicPlayer(context);
        musicPlayer.setListener(this);
        musicPlayer.setDelayMillis(16L);
    }

    /**
     * Releases the shared player; within this adapter, release is called only from here.
     */
    public void stopPlayer() {
        musicPlayer.release();
    }

    @Override
    public void onStop(String recordPath) {
        // The last row is checked before the current one. When both hold the same path, as after
        // re-tapping a paused item, the last holder is the one updated.
        if (null != lastRecord && lastRecord.getPath().equals(recordPath)) {
            lastHolder.mSeekPlayer.stop();
        } else if (null != currentRecord && currentRecord.getPath().equals(recordPath)) {
            currentHolder.mSeekPlayer.stop();
        }
    }

    @Override
    public void onInterrupt(String recordPath) {
        // Besides stopping the view, this resets its label to the record's full duration text.
        if (null != lastRecord && lastRecord.getPath().equals(recordPath)) {
            lastHolder.mSeekPlayer.stop();
            lastHolder.mSeekPlayer.setAudioLength(String.format("%s", DurationFormatter.format(lastRecord.getDuration())));
        } else if (null != currentRecord && currentRecord.getPath().equals(recordPath)) {
            currentHolder.mSeekPlayer.stop();
            currentHolder.mSeekPlayer.setAudioLength(String.format("%s", DurationFormatter.format(currentRecord.getDuration())));
        }
    }

    @Override
    public void onPrepared(String recordPath) {
        // The view enters its playing state only once the player reports that the path is ready.
        if (null != lastRecord && lastRecord.getPath().equals(recordPath)) {
            lastHolder.mSeekPlayer.play();

        } else if (null != currentRecord && currentRecord.getPath().equals(recordPath)) {
            currentHolder.mSeekPlayer.play();
        }
    }

    @Override
    public void onComplete(String recordPath) {
        if (null != lastRecord && lastRecord.getPath().equals(recordPath)) {
            lastHolder.mSeekPlayer.setAudioLength(String.format("%s", DurationFormatter.format(lastRecord.getDuration())));
            lastHolder.mSeekPlayer.stop();
            lastHolder.mSeekPlayer.setAudioLength(String.format("%s", DurationFormatter.format(lastRecord.getDuration())));
        } else if (null != currentRecord && currentRecord.getPath().equals(recordPath)) {
            currentHolder.mSeekPlayer.stop();
            currentHolder.mSeekPlayer.setAudioLength(String.format("%s", DurationFormatter.format(currentRecord.getDuration())));
        }
    }

    @Override
    public void onPlaying(String recordPath, long progress) {
        // Fraction played is progress divided by 1000 and then by the duration; for example,
        // progress 15000 with duration 30 gives 0.5. Unlike the other callbacks, this one targets
        // the current row without comparing paths.
        float f = progress * 1.0f / 1000 / currentRecord.getDuration();
        currentHolder.mSeekPlayer.setProgress(f);
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycle_items_user_record, parent, false);
        return new ViewHolder(view);
    }

    public RvUserRecordAdapter setMoreListener(app.callback.ItemCallback<RoomRecordBean> moreListener) {
        this.moreListener = moreListener;
        return this;
    }

    public RvUserRecordAdapter setReleaseListener(app.callback.ItemCallback<RoomRecordBean> releaseListener) {
        this.releaseListener = releaseListener;
        return this;
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int i) {
        RoomRecordBean item = data.get(i);
        holder.mEtName.setText(item.getName());
        // Creation time is multiplied by 1000 as a long before formatting.
        holder.mTvTime.setText(TimeUtils.formatTime(item.getCreateTime() * 1000L));

        // Width is set on every bind because a holder can be reused for an item of a different
        // length.
        applyDurationWidth(holder, item.getDuration());

        // Listeners are set again on every bind so the lambdas capture this row's item and holder.
        // Identity with currentRecord decides between pause and play: any other item, or the same
        // item while paused, moves current into last and plays from its path.
        holder.mSeekPlayer.setOnClickListener(v -> {
            if (currentRecord == item && musicPlayer.isPlaying()) {
                musicPlayer.pause();
            } else {
                lastRecord = currentRecord;
                lastHolder = currentHolder;

                currentRecord = item;
                currentHolder = holder;
                musicPlayer.play(item.getPath());
            }
        });

        // On the keyboard's done action, the typed text becomes the item's name and the field
        // loses focus. Returning false leaves the event unconsumed, so default handling still
        // runs.
        holder.mEtName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String name = holder.mEtName.getText().toString();
                item.setName(name);
                RoomRecordCache.getInstance().remove(item);
                holder.mEtName.clearFocus();
            }
            return false;
        });
        // The label starts as the full duration, the same text that onInterrupt and onComplete
        // restore.
        holder.mSeekPlayer.setAudioLength(String.format("%s", DurationFormatter.format(item.getDuration())));
        holder.mIvMore.setOnClickListener(v -> {
            if (moreListener != null) {
                moreListener.onItem(item);
            }
        });

        holder.mBtnRelease.setOnClickListener(v -> {
            if (releaseListener != null) {
                releaseListener.onItem(item);
            }
        });
    }

    /**
     * Sets the player view's width for a duration, with 180 as the point past which the widest
     * size is used.
     */
    public final void applyDurationWidth(ViewHolder holder, long duration) {
        final int dur1 = 180;

        final int w = computeWidth(duration, dur1);

        ViewGroup.LayoutParams layoutParams = holder.mSeekPlayer.getLayoutParams();
        layoutParams.width = w;
        holder.mSeekPlayer.setLayoutParams(layoutParams);
    }

    public final int computeWidth(long duration, int dur1) {
        // 规则：
        // 1) duration<=0 -> minWidth
        // 2) duration>0 && duration<=dur1 : 非线性增长，起始增长快，后面变慢，用 atan 逐渐逼近 maxWidth
        // 3) duration>dur1 -> maxWidth

        final int minW = getMinWidth();
        final int maxW = getMaxWidth();

        if (duration <= 0) {
            return minW;
        }

        if (duration <= dur1) {
            // 0.6366197723675814 = 2/π，使 2/π·atan(duration/k) 落在 [0,1)
            // k 控制“前快后慢”的曲率：k 越小增长越快（也越“快到顶”）
            final double k = 10.0;
            // duration / k divides as double, so short durations still give fractions. With minW
            // 400 and maxW 600, duration 10 gives atan(1) = π/4, and times 2/π that is 0.5, so 400
            // + 200·0.5 = 500. Duration 180 gives about 0.965, so 592 after truncation.
            int w = (int) ((maxW - minW) * 0.6366197723675814 * Math.atan(duration / k) + minW);
            // 防御（正常不会越界）
            if (w < minW) return minW;
            if (w > maxW) return maxW;
            return w;
        }

        // Past dur1 the width is held at maxW, so 181 gets 600 in the example above, a small step
        // up from 592.
        return maxW;
    }


    /**
     * Row views, filled in from the row layout by RvUserRecordAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {

        public EditText mEtName;
        public ImageView mIvMore;
        public AudioPlayView mSeekPlayer;
        public TextView mBtnRelease;
        public TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
