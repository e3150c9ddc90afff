/*
 * Shows couple-diary entries as recycler rows. Each row has the author's avatar, a date split into
 * day, year.month and weekday, status tips, text, an image grid and an optional voice clip. An
 * entry counts as the viewer's own when its uid1 matches the user cached at construction. Only own
 * entries get tips, the delete and private icons and the remind button. The constructor subscribes
 * to player events to flip each entry's play flag and refresh its row. release() disposes that
 * subscription.
 */
package com.renverio.renverio.module.diary.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CouplingDiaryList;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.adapter.NineImageAdapter;
import com.renverio.renverio.nim.custom.CustomCpDiaryAttachment;
import com.renverio.renverio.service.TrendVoiceService;
import com.renverio.renverio.widget.AudioPlayView;
import com.renverio.renverio.widget.ExpandableTextView;
import com.renverio.renverio.widget.NineGridView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import app.callback.ValueCallback;
import app.session.SessionManager;
import app.dallara.ui.WatcherItem;
import app.ui.toast.ToastUtils;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.DurationFormatter;
import app.main.core.module.diary.data.DiaryRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Used as : 情侣日记适配器
 */
public class CouplingDiaryAdapter extends BaseRvAdapter<CouplingDiaryList.Diary, CouplingDiaryAdapter.ViewHolder> {
    /**
     * This is the partner's profile. Its head and frame are read for every entry that the viewer
     * did not write.
     */
    public CouplingDiaryList.CpDataBean cpData;
    /**
     * The user is read once, here. isMine keeps comparing against this copy for the adapter's
     * whole life.
     */
    public UserInfoBean currentUser;
    /**
     * Pixel cell sizes for 1, 2, 4 and any other number of images, read from dimension resources
     * in the constructor.
     */
    public int singleImageSize;
    public int twoImageSize;
    public int fourImageSize;
    public int nineImageSize;
    public int imageSpace;
    /**
     * Holds the event-bus subscription made in the constructor. release() disposes it.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Receives the id of the diary whose delete icon was tapped.
     */
    public ValueCallback<String> deleteListener;
    public ValueCallback<Map<String, String>> publishListener;

    public CouplingDiaryAdapter(Context context) {
        super(context);
        singleImageSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_single_image_size);
        twoImageSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_120);
        fourImageSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_100);
        nineImageSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_image_size_2);
        imageSpace = context.getResources().getDimensionPixelSize(R.dimen.dp_4);
        currentUser = SessionManager.getInstance().getUserInfo();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Events are handled on the main thread because the handler changes data and calls
        // notifyItemChanged.
        disposables.add(EventBus.getInstance().toObservable(Event.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getType()) {
                        // 播放完成
                        case "EVENT_TYPE_TREND_PLAYER_COMPLETE":
                        case "EVENT_TYPE_TREND_PLAYER_STOP":
                            // The event data only has to contain the entry's voice value. Entries
                            // with an empty voice are skipped, because every string contains the
                            // empty string and would match. Only the first matching entry is
                            // updated.
                            String voiceUrl = event.getData();
                            for (CouplingDiaryList.Diary diary : data) {
                                if (TextUtils.isEmpty(diary.getVoice())) continue;
                                if (voiceUrl.contains(diary.getVoice())) {
                                    diary.setPlay(false);
                                    // The rebind runs bindVoice, which calls play() or stop() on
                                    // the row's view according to the flag just set.
                                    notifyItemChanged(data.indexOf(diary));
                                    break;
                                }
                            }
                            break;
                        case "EVENT_TYPE_TREND_PLAYER_START":
                            String audio = event.getData();
                            for (CouplingDiaryList.Diary diary : data) {
                                if (TextUtils.isEmpty(diary.getVoice())) continue;
                                if (audio.contains(diary.getVoice())) {
                                    diary.setPlay(true);
                                    notifyItemChanged(data.indexOf(diary));
                                    break;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Passes the reused holder's grid to its own recycle call before the holder is rebound.
        holder.mGridView.recycle();
    }

    @Override
    public boolean isEmpty() {
        return data == null || data.size() == 0;
    }

    /**
     * Stops event handling for this adapter. A second call does nothing because of the isDisposed
     * check.
     */
    public void release() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public CouplingDiaryAdapter setDeleteListener(ValueCallback<String> deleteListener) {
        this.deleteListener = deleteListener;
        return this;
    }

    public CouplingDiaryAdapter setOnPublishListener(ValueCallback<Map<String, String>> publishListener) {
        this.publishListener = publishListener;
        return this;
    }

    /**
     * This must be set before entries by the partner are bound, since their avatar is read from
     * it.
     */
    public CouplingDiaryAdapter setCpData(CouplingDiaryList.CpDataBean cpData) {
        this.cpData = cpData;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_coupling_diary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(final ViewHolder vh, final int position) {
        final CouplingDiaryList.Diary diary = data.get(position);

        if (isMine(diary)) {
            vh.mVipHead.setHeadInfo(currentUser.getHead(), currentUser.getHeadFrame());
        } else {
            vh.mVipHead.setHeadInfo(cpData.getHead(), cpData.getHeadFrame());
        }

        vh.mTextViewTitle.setText(diary.getTitle());

        long createTs = diary.getCreateTs();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createTs * 1000);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6. MONTH
        // is zero-based, so a value of 2 prints as month 3. The "%d.%d" format adds no padding,
        // giving "year.3".
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int dDay = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        vh.mTextViewDateDay.setText(String.valueOf(dDay));
        vh.mTextViewYearAndMonth.setText(String.format(Locale.CHINA, "%d.%d", year, month));
        vh.mTextViewWeek.setText(String.format(Locale.CHINA, "星期%s", DurationFormatter.getWeekName(context, weekday)));

        // This is reset first because holders are reused. Only bindRemindButton makes it visible
        // again.
        vh.mViewSendMsg.setVisibility(View.GONE);

        if (isMine(diary)) {

            // For own entries, a partner read time takes first place. Next, a delayed entry still
            // before its unlock time shows the unlock tip. In every other case the tips are hidden
            // and the remind button may appear. Stored timestamps are in seconds and are
            // multiplied by 1000 before use.
            if (diary.getCpReadTs() > 0) {
                showBabyVisitTip(diary.getCpReadTs() * 1000, vh);
            } else if (diary.getCanReadAfterDays() > 0 && diary.getEnableTs() > 0) {
                long serverTime = SessionManager.getInstance().getServerTime();

                // The server time comes from the session, not the device clock. The entry stays
                // locked while that time is strictly before the unlock moment.
                if (serverTime < (diary.getEnableTs() * 1000)) {
                    showUnlockTip(diary.getEnableTs() * 1000, vh);
                } else {
                    hideTipViews(vh);

                    bindRemindButton(vh, diary);
                }
            } else {
                hideTipViews(vh);

                bindRemindButton(vh, diary);
            }
            vh.mImageViewDelete.setVisibility(View.VISIBLE);

            vh.mImageViewDelete.setOnClickListener(v -> {
                if (deleteListener != null) {
                    deleteListener.onValue(diary.get_id());
                }
            });
            vh.mImageViewPrivate.setVisibility(diary.isIsPrivate() ? View.VISIBLE : View.GONE);
        } else {
            // Partner entries get no tips, delete icon or private mark. Their send view stays
            // hidden from the reset above.
            hideAllTips(vh);
        }

        bindContent(vh, diary, position);

        bindImages(vh, diary, position);

        bindVoice(vh, diary, position);
    }

    public final void bindVoice(ViewHolder vh, CouplingDiaryList.Diary diary, int position) {
        // A null or empty voice hides the player. Otherwise the path, length and play state are
        // applied on every bind, so a reused view matches this entry.
        if (TextUtils.isEmpty(diary.getVoice())) {
            vh.mAudioPlayView.setVisibility(View.GONE);
        } else {
            vh.mAudioPlayView.setAudioPath(diary.getVoice());
            vh.mAudioPlayView.setVisibility(View.VISIBLE);
            vh.mAudioPlayView.setAudioLength(diary.getVoiceSeconds());
            if (diary.isPlay()) {
                vh.mAudioPlayView.play();
            } else {
                vh.mAudioPlayView.stop();
            }
            vh.mAudioPlayView.setOnClickListener(v -> {
                TrendListBean.TrendBean trendBean = new TrendListBean.TrendBean();
                trendBean.setVoice(diary.getVoice());
                // The tap hands TrendVoiceService a bean that carries only the voice value. This
                // entry's play flag is changed only by the event handler in the constructor, not
                // by the tap.
                TrendVoiceService.play(context, trendBean);
            });
        }
    }

    public final void hideTipViews(ViewHolder vh) {
        vh.mImageViewTip.setVisibility(View.GONE);
        vh.mTextViewTip.setVisibility(View.GONE);
    }

    public final void bindContent(ViewHolder vh, CouplingDiaryList.Diary diary, int position) {
        String content = diary.getContent();
        vh.mTextViewContent.setContent(content, position);
        // Empty content hides the text view. The content and its row position are still passed to
        // setContent first.
        vh.mTextViewContent.setVisibility((content.length() == 0 ?
                View.GONE : View.VISIBLE));
    }

    public final void bindRemindButton(ViewHolder vh, CouplingDiaryList.Diary diary) {
        // An entry that was already reminded gets no listener, and its view stays hidden from the
        // reset in bindItemViewHolder.
        if (!diary.isReminded()) {
            vh.mViewSendMsg.setVisibility(View.VISIBLE);
            vh.mViewSendMsg.setOnClickListener(v -> {
                CustomCpDiaryAttachment attachment = new CustomCpDiaryAttachment();
                // Builds a custom P2P message to uid2 with an empty text body and a diary
                // attachment. Push and unread count are enabled in the config below.
                IMMessage customMessage = MessageBuilder.createCustomMessage(
                        diary.getUid2(), SessionTypeEnum.P2P, "", attachment);
                customMessage.setPushContent("[情侣日记]");
                CustomMessageConfig config = new CustomMessageConfig();
                config.enablePush = true;
                config.enableUnreadCount = true;
                customMessage.setConfig(config);
                NIMClient.getService(MsgService.class).sendMessage(customMessage, false);
                // The sent message object is also posted on the event bus under the insert-message
                // type.
                EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", customMessage));

                vh.mViewSendMsg.setVisibility(View.GONE);

                // The entry is marked locally so that a rebind does not show the button again.
                diary.setReminded(true);
                ToastUtils.showResource(R.string.str_coupling_diary_adapter);

                // The server call is made after the local updates, and its result is not observed
                // here.
                DiaryRepository.getInstance().remindDiary(diary.get_id()).subscribe();
            });
        }
    }

    public final boolean isMine(CouplingDiaryList.Diary diary) {
        return TextUtils.equals(currentUser.get_id(), diary.getUid1());
    }

    public final void hideAllTips(ViewHolder vh) {
        vh.mImageViewTip.setVisibility(View.GONE);
        vh.mTextViewTip.setVisibility(View.GONE);
        vh.mImageViewDelete.setVisibility(View.GONE);
        vh.mImageViewPrivate.setVisibility(View.GONE);
    }

    public final void bindImages(ViewHolder vh, CouplingDiaryList.Diary diary, int position) {
        NineImageAdapter nineImageAdapter;
        // The grid keeps one NineImageAdapter across binds. It is created only when the grid does
        // not already hold one.
        if (vh.mGridView.getAdapter() instanceof NineImageAdapter) {
            nineImageAdapter = (NineImageAdapter) vh.mGridView.getAdapter();
        } else {
            nineImageAdapter = new NineImageAdapter(context);
            vh.mGridView.setAdapter(nineImageAdapter);
        }

        List<String> images = diary.getImages();
        if (images != null && !images.isEmpty()) {
            int imageSize;
            int imagesSize = images.size();
            // Cell size depends on the image count. Counts of 1, 2 and 4 have their own sizes, and
            // every other count uses nineImageSize; for example, 3 images get nineImageSize cells.
            if (imagesSize == 1) {
                imageSize = singleImageSize;
            } else if (imagesSize == 2) {
                imageSize = twoImageSize;
            } else if (imagesSize == 4) {
                imageSize = fourImageSize;
            } else {
                imageSize = nineImageSize;
            }

            ArrayList<WatcherItem> items = new ArrayList<>();
            for (String image : images) {
                // Thumbnails are always requested at nineImageSize, whatever cell size was chosen.
                // Each viewer item pairs this thumbnail with the full-size URL.
                String downUrl = ImageUrlUtils.getThumbUrl(image, nineImageSize);
                WatcherItem item = new WatcherItem();
                item.setUrl(ImageUrlUtils.getFullUrl(image));
                item.setThumbPath(downUrl);
                items.add(item);
            }

            vh.mGridView.setItemSize(imageSize, imageSize);
            vh.mGridView.setSpace(imageSpace);
            nineImageAdapter.setImages(images);
            vh.mGridView.setVisibility(View.VISIBLE);
            vh.mGridView.setOnImageClickListener((imagePosition, parent) ->
                    WatcherActivity.startWithList((Activity) context, items, imagePosition, null));

            vh.mGridView.setOnImageLongClickListener((index, view) -> {
                if (itemLongClickListener != null) {
                    // A long press on any image is reported as a long press on the whole entry,
                    // with its row position.
                    itemLongClickListener.onItemAction(diary, position);
                }
            });
        } else {
            vh.mGridView.setVisibility(View.GONE);
        }
    }

    public final void showUnlockTip(long enableTime, ViewHolder vh) {
        vh.mImageViewTip.setVisibility(View.VISIBLE);
        vh.mTextViewTip.setVisibility(View.VISIBLE);
        vh.mImageViewTip.setImageResource(R.mipmap.ic_coupling_diary_adapter_10);
        // The text after the pattern passes through as a literal because it holds no pattern
        // letters. format receives the boxed long and reads it as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm" + "  打开");
        vh.mTextViewTip.setText(simpleDateFormat.format(enableTime));
    }

    public final void showBabyVisitTip(long cpReadTime, ViewHolder vh) {
        vh.mImageViewTip.setVisibility(View.VISIBLE);
        vh.mTextViewTip.setVisibility(View.VISIBLE);
        vh.mImageViewTip.setImageResource(R.mipmap.ic_coupling_diary_adapter_9);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm" + "  宝宝来过");
        // This works like the unlock tip but with a different icon and suffix. cpReadTime arrives
        // already in milliseconds.
        vh.mTextViewTip.setText(simpleDateFormat.format(cpReadTime));
    }

    /**
     * These fields are filled by CouplingDiaryAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView mVipHead;
        public TextView mTextViewTitle;
        public TextView mTextViewDateDay;
        public TextView mTextViewYearAndMonth;
        public TextView mTextViewWeek;
        public ExpandableTextView mTextViewContent;
        public AudioPlayView mAudioPlayView;
        public NineGridView mGridView;
        public ImageView mImageViewTip;
        public TextView mTextViewTip;
        public ImageView mImageViewPrivate;
        public ImageView mImageViewDelete;
        public View mViewSendMsg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
