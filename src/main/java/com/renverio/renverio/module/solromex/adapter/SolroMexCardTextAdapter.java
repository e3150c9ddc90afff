/*
 * Shows swipeable text cards and plays user recordings for the card the user opened.
 * createViewHolder picks one of two card layouts from fakeMode. bindViewHolder fills in the text
 * and wires the card's buttons. Tapping a card's play area makes that holder currentHolder and
 * asks ReadContentListener for content. setData then loads soundList and calls playCurrent.
 * playCurrent shows the recording's user on currentHolder and starts MusicPlayer, whose callbacks
 * toggle the play icon. onCardSwiped stops audio and clears currentHolder, and release frees the
 * player and pending requests.
 */
package com.renverio.renverio.module.solromex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.cardswipe.CardBaseAdapter;

import audio.AudioPlayCallback;
import app.session.SessionManager;
import app.user.data.UserRepository;
import app.common.base.ui.drawable.BackgroundConfig;
import app.ui.toast.ToastUtils;
import app.util.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SolroMexCardTextAdapter extends CardBaseAdapter<ReadContent, SolroMexCardTextAdapter.BaseHolder>
        implements AudioPlayCallback {

    /**
     * One rounded white background with a coloured stroke, built once and shared by every card.
     */
    public final BackgroundConfig cardBackground;
    public final UserInfoBean currentUser;
    /**
     * Recordings for the open card; currentIndex points into this list.
     */
    public List<OtherResult.SoundBean> soundList = new ArrayList<>();
    public int currentIndex = 0;
    /**
     * While true, playCurrent refuses to play; set through setRecording.
     */
    public boolean recording = false;
    public final CompositeDisposable disposables;
    public final MusicPlayer musicPlayer;
    public boolean fakeMode;
    /**
     * The card that receives user info and play-state updates; null when no card is open or after
     * a swipe.
     */
    public SolroMexCardTextAdapter.BaseHolder currentHolder;
    public SolroMexCardTextAdapter.ReadContentListener listener2;

    public SolroMexCardTextAdapter(Context context, boolean fakeMode) {
        super(context);
        this.fakeMode = fakeMode;
        currentUser = SessionManager.getInstance().getUserInfo();
        disposables = new CompositeDisposable();
        musicPlayer = new MusicPlayer(context);
        // Routes the player's prepared, stop and complete events to the AudioPlayCallback methods
        // below.
        musicPlayer.setListener(this);

        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dimen_horizontal_inset);
        int strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
        BackgroundConfig.Builder builder = new BackgroundConfig.Builder();
        builder.setFillColor(Color.WHITE);
        builder.setRadius(radius);
        builder.setStrokeWidth(strokeWidth);
        builder.setStrokeColor(context.getResources().getColor(R.color.color_solro_mex_card_text_adapter));
        this.cardBackground = builder.build();
    }

    @Override
    public SolroMexCardTextAdapter.BaseHolder createViewHolder(int viewType, ViewGroup parent) {
        // fakeMode is fixed at construction, so all holders from one adapter are of one type.
        // bindViewHolder relies on this when it casts to FakeHolder or Holder.
        if (fakeMode) {
            View view = inflater.inflate(R.layout.item_solro_mex_card_text_2, parent, false);
            return new SolroMexCardTextAdapter.FakeHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_solro_mex_card_text, parent, false);
            return new SolroMexCardTextAdapter.Holder(view);
        }
    }

    public void setData(List<OtherResult.SoundBean> list) {
        // The index resets before the list is replaced, so a new list always starts at its first
        // recording.
        currentIndex = 0;
        soundList.clear();
        soundList.addAll(list);
        // An empty list only shows a toast; nothing plays and the previous audio is not stopped
        // here.
        if (soundList.isEmpty()) {
            ToastUtils.show("该鉴定暂无更多数据");
        } else {
            playCurrent();
        }
    }

    @Override
    public void bindViewHolder(SolroMexCardTextAdapter.BaseHolder holder, int position, ReadContent item) {
        final ReadContent content = item;

        // Every bind resets the card to its initial look: play area shown, user row hidden, both
        // icons deselected.
        holder.rootView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holder.rootView.setBackground(cardBackground);
        holder.mLayoutPlayOther.setVisibility(View.VISIBLE);
        holder.mLayoutOther.setVisibility(View.GONE);
        holder.mIvPlayerState.setSelected(false);
        holder.mIvLike.setSelected(false);

        // The holder becomes current before the listener is called with showProgress false. Later
        // playCurrent calls then draw onto this card.
        holder.mLayoutPlayOther.setOnClickListener(v -> {
            this.currentHolder = holder;
            if (listener2 != null)
                listener2.onContentAction(content, false);
        });

        // toggleLike acts on currentHolder and the recording at currentIndex, not on the card
        // passed to this bind.
        holder.mIvLike.setOnClickListener(v -> toggleLike());

        holder.mIvPlayerState.setOnClickListener(v -> {
            if (musicPlayer.isPlaying()) {
                stopPlaying();
            } else {
                playCurrent();
            }
        });

        // At the last recording the listener is asked for more; otherwise the next one plays
        holder.mIvRefresh.setOnClickListener(v -> {
            // Example with 3 recordings: taps at index 0 and 1 advance and play; at index 2 (size
            // - 1) the listener is called with true instead. An empty list gives size - 1 = -1, so
            // it also asks the listener.
            if (currentIndex >= soundList.size() - 1) {
                if (listener2 != null)
                    listener2.onContentAction(content, true);
            } else {
                currentIndex++;
                playCurrent();
            }
        });

        // The source is wrapped in corner brackets and the character name gets a full-width colon.
        if (holder instanceof SolroMexCardTextAdapter.FakeHolder) {
            ((SolroMexCardTextAdapter.FakeHolder) holder).mTvContent.setText(content.getContent());
            ((SolroMexCardTextAdapter.FakeHolder) holder).mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            ((SolroMexCardTextAdapter.FakeHolder) holder).mTvFrom.setText(String.format("「%s」", content.getFrom()));
            ((SolroMexCardTextAdapter.FakeHolder) holder).mTvCharacter.setText(String.format("%s：", content.getCharacter()));
        } else {
            ((SolroMexCardTextAdapter.Holder) holder).mTvContent.setText(content.getContent());
            ((SolroMexCardTextAdapter.Holder) holder).mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    public final void toggleLike() {
        try {
            // An empty list or an index past the end throws here, and the catch below turns that
            // into a toast.
            OtherResult.SoundBean sound = soundList.get(currentIndex);
            if (sound == null) return;

            if (currentHolder == null) return;

            String userId = sound.getUserData().get_id();
            final SolroMexCardTextAdapter.BaseHolder holder = this.currentHolder;
            // nowLiked is the state being requested: the opposite of the icon at tap time.
            final boolean nowLiked = !holder.mIvLike.isSelected();

            Observable<ResponseBean> observable;
            // A selected icon means the user is already followed, so this request unfollows.
            if (this.currentHolder.mIvLike.isSelected()) {
                observable = UserRepository.instance().unfollowUser(userId);
            } else {
                observable = UserRepository.instance().followUserAsResponse(userId);
            }
            disposables.add(observable.subscribe(friend -> {
                        // The icon changes only if the same card is still current when the
                        // response arrives. A card swiped meanwhile is left alone.
                        if (holder == this.currentHolder) {
                            holder.mIvLike.setSelected(nowLiked);
                        }
                        int newRelation = nowLiked ? 1 : 0;
                        // Every recording by the same user gets the new relation (1 followed, 0
                        // not). A later playCurrent on any of them then shows a matching icon.
                        for (OtherResult.SoundBean s : soundList) {
                            if (TextUtils.equals(s.getUserData().get_id(), userId)) {
                                s.getUserData().setRelation(newRelation);
                            }
                        }
                    }, ToastUtils::showError)
            );
        } catch (Exception e) {
            ToastUtils.show("该鉴定暂无更多数据");
        }
    }

    public void playCurrent() {
        try {
            // Playback is blocked while recording; setRecording(false) lifts this.
            if (recording) {
                ToastUtils.showSuccess("正在录音，无法播放");
                return;
            }
            if (this.currentHolder != null) {
                // The card switches from the play prompt to the user row.
                this.currentHolder.mLayoutOther.setVisibility(View.VISIBLE);
                this.currentHolder.mLayoutPlayOther.setVisibility(View.GONE);
            }

            // get throws when the list is empty or the index is out of range; the catch shows a
            // toast and nothing plays.
            OtherResult.SoundBean bean = soundList.get(currentIndex);
            if (this.currentHolder != null) {
                BasicUserInfoBean userInfo = bean.getUserData();

                this.currentHolder.mIvAvatar.setHeadInfo(userInfo.getHead(), "");
                this.currentHolder.mTvName.setVipInfo(userInfo.getNickname(), 0);

                // Any relation above 0 counts as followed, matching the 1 and 0 written by
                // toggleLike.
                boolean isFriend = userInfo.getRelation() > 0;
                this.currentHolder.mIvLike.setSelected(isFriend);
                boolean isCurrent = TextUtils.equals(userInfo.get_id(), currentUser.get_id());
                // For the signed-in user's own recording the like icon is hidden but keeps its
                // space.
                this.currentHolder.mIvLike.setVisibility(isCurrent ? View.INVISIBLE : View.VISIBLE);
            }

            if (bean != null) {
                // The recording's file name is turned into a URL before it is handed to the
                // player.
                String url = ImageUrlUtils.getFileUrl(bean.getFileName());
                musicPlayer.play(url);
            }
        } catch (Exception e) {
            ToastUtils.show("该鉴定暂无更多数据");
        }
    }

    public void stopPlaying() {
        // Does nothing when the player is idle.
        if (musicPlayer.isPlaying()) {
            musicPlayer.stop();
        }
    }

    /**
     * The top card has been swiped away: its recording stops and its holder no longer receives
     * playback updates.
     */
    public void onCardSwiped() {
        stopPlaying();
        currentHolder = null;
    }

    /**
     * Call once when done. Requests started by toggleLike after dispose are disposed as soon as
     * they are added.
     */
    public void release() {
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        if (disposables != null)
            disposables.dispose();
    }

    public SolroMexCardTextAdapter setRecording(boolean recording) {
        this.recording = recording;
        // Turning recording on also stops any current playback. The method returns this so calls
        // can be chained.
        if (this.recording) {
            if (musicPlayer.isPlaying()) {
                musicPlayer.stop();
            }
        }
        return this;
    }

    public SolroMexCardTextAdapter setListener(SolroMexCardTextAdapter.ReadContentListener listener2) {
        this.listener2 = listener2;
        return this;
    }

    @Override
    public void onSwipeProgress(View view, float progress) {

    }

    @Override
    public void onPrepared(String file) {
        // Marks the current card's play icon as playing once audio is ready. With no current card,
        // nothing changes.
        if (currentHolder != null) {
            currentHolder.mIvPlayerState.setSelected(true);
        }
    }

    @Override
    public void onInterrupt(String file) {
        // An interrupted, completed or stopped recording resets the icon to not playing.
        if (currentHolder != null) {
            currentHolder.mIvPlayerState.setSelected(false);
        }
    }

    @Override
    public void onPlaying(String file, long time) {

    }

    @Override
    public void onComplete(String file) {
        if (currentHolder != null) {
            currentHolder.mIvPlayerState.setSelected(false);
        }
    }

    @Override
    public void onStop(String file) {
        if (currentHolder != null) {
            currentHolder.mIvPlayerState.setSelected(false);
        }
    }

    /**
     * The view fields are filled by the matching ViewBinding class. rootView keeps the item view
     * so bind can set its background and layer type.
     */
    static class BaseHolder extends CardBaseAdapter.ViewHolder {

        public View rootView;

        public LinearLayout mLayoutPlayOther;
        public VipHeadView mIvAvatar;
        public ImageView mIvPlayerState;
        public VipTextView mTvName;
        public ImageView mIvLike;
        public ImageView mIvRefresh;
        public LinearLayout mLayoutOther;

        public BaseHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    /**
     * Holder for the standard layout, which has only a content text.
     */
    static class Holder extends SolroMexCardTextAdapter.BaseHolder {

        public TextView mTvContent;

        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the fakeMode layout, which adds source and character texts.
     */
    static class FakeHolder extends SolroMexCardTextAdapter.BaseHolder {

        public TextView mTvContent;
        public TextView mTvFrom;
        public TextView mTvCharacter;

        public FakeHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * showProgress is false when a card's play area is tapped and true when refresh reaches the
     * last recording.
     */
    public interface ReadContentListener {
        void onContentAction(ReadContent bean, boolean showProgress);
    }

}
