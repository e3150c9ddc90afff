/*
 * Renders a room's chat list. Each RoomMsgBean's message type is used as the RecyclerView view
 * type: createItemViewHolder maps it to a layout and holder class, and bindItemViewHolder maps the
 * same value to a bind method. Holders extending BaseHasHeadHolder first fill the sender header
 * through bindUserInfo; each bind method then parses the message's text, ext or content, often as
 * JSON, and builds plain or spanned text with coloured or clickable ranges. Click callbacks come
 * from the adapter's listener fields, asynchronous lookups share one CompositeDisposable that
 * release() disposes, and refreshMessage re-binds a single message after its state changes.
 */
package com.renverio.renverio.module.room.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.renverio.renverio.App;
import com.renverio.renverio.GlideApp;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatGiftBean;
import com.renverio.renverio.bean.RedPacketBean;
import com.renverio.renverio.bean.RoomMsgBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.room.RoomCmdLiaoTaBean;
import com.renverio.renverio.bean.room.RoomMsgAuctionEnd;
import app.callback.ItemCallback;
import app.session.SessionManager;
import app.data.cache.CardConfigRepository;
import app.data.cache.GiftCache;
import app.room.model.LuckyNumberInfo;
import app.room.config.RoomTextConfig;
import app.room.socket.RoomRemoteManager;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import app.user.data.UserRepository;
import app.session.AppLogger;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import com.renverio.renverio.widget.TwoColorSpan;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.dallara.WatcherActivity;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.renverio.renverio.widget.span.LinkClickableSpan;
import app.dallara.ui.WatcherItem;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.room.adapter.RoomUserListTypeToken;
import app.room.adapter.UserInfoClickSpan;
import app.room.adapter.ImageHolderLoadListener;
import app.core.shared.data.api.GiftApi;
import com.renverio.renverio.R;

/**
 * data, context, inflater, itemLongClickListener, showToast and logError come from BaseRvAdapter;
 * this class supplies the type mapping, the bind methods and the holder classes.
 */
public class RvRoomChatAdapter extends BaseRvAdapter<RoomMsgBean, RvRoomChatAdapter.ChatViewHolder> {

    /**
     * Used by avatar taps and by name taps in gift, props, punish-accept, auction and system-tip
     * rows. Avatar listeners keep the value passed at bind time, while the name-tap lambdas read
     * this field at the moment of the tap.
     */
    public app.callback.ItemCallback<RoomUserInfoBean> userClickListener;
    /**
     * Passed into bindUserInfo for avatar long presses, so a change reaches a row only on its next
     * bind.
     */
    public app.callback.ItemCallback<RoomUserInfoBean> userLongClickListener;
    /**
     * Read when a wish row's view button is tapped, so a change applies to rows already on screen.
     */
    public app.callback.ItemCallback<RoomMsgBean> wishClickListener;
    /**
     * Read at tap time by the view button of zodiac rows; receives the whole message.
     */
    public app.callback.ItemCallback<RoomMsgBean> zodiacClickListener;
    /**
     * Read at tap time when a red-packet code is tapped; receives the whole message, not the
     * parsed packet.
     */
    public app.callback.ItemCallback<RoomMsgBean> redPacketClickListener;
    /**
     * Collects every subscription started while binding auction rows or following a sender. Only
     * release() disposes it; after that, CompositeDisposable disposes any newly added subscription
     * at once, so later binds load no auction images.
     */
    public final CompositeDisposable disposables;
    /**
     * Snapshot of the signed-in user taken at construction; compared by id to decide whether a
     * mention targets the local user and whether a follow button is shown.
     */
    public final UserInfoBean currentUser;
    /**
     * Single span instance marking mentions of the local user, built in the constructor from two
     * theme colours.
     */
    public final TwoColorSpan atSpan;
    /**
     * Used for Glide requests, image preview and clickable user spans.
     */
    public Activity activity;

    /**
     * Read only while a row is bound (activated state and createTextColorSpan), so rows already on
     * screen keep the old look until they are bound again.
     */
    public boolean isDarkTheme;

    public int cornerRadius;                   //图片圆角
    public int maxImageSize;                   //图片最大显示尺寸
    public int minImageSize;                   //图片最小显示尺寸

    /**
     * Resolves the mention colours and the three image sizes from the activity's resources once,
     * so binding does not repeat those lookups for every row.
     */
    public RvRoomChatAdapter(Activity activity) {
        super(activity);

        this.activity = activity;
        disposables = new CompositeDisposable();
        currentUser = SessionManager.getInstance().getUserInfo();
        atSpan = new TwoColorSpan(activity.getResources().getColor(R.color.color_primary_2), activity.getResources().getColor(R.color.color_at_span));
        cornerRadius = activity.getResources().getDimensionPixelSize(R.dimen.dimen_dp_8);
        maxImageSize = activity.getResources().getDimensionPixelSize(R.dimen.dimen_max_image_size);
        minImageSize = activity.getResources().getDimensionPixelSize(R.dimen.dimen_min_image_size);
    }


    /**
     * The view type is the message type itself, so each message type gets its own holder pool;
     * createItemViewHolder and bindItemViewHolder must list the same values.
     */
    @Override
    public int getItemViewType(int position) {
        RoomMsgBean item = data.get(position);
        return item.getMessageType();
    }

    /**
     * Several types share a layout but get different holders: 2 and 15 use layout 7, 22 and 23
     * layout 12, 12 and 14 layout 15, and 110 shares layout 19 with the final branch. Any type not
     * listed here falls through to a TextHasHeadHolder.
     */
    @Override
    public ChatViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 100
                || viewType == 11) {
            View noticeHolder = inflater.inflate(R.layout.item_rv_room_chat_11, parent, false);
            return new NoticeHolder(noticeHolder);
        } else if (viewType == 200) {
            View view = inflater.inflate(R.layout.item_rv_room_chat_18, parent, false);
            return new SystemTipHolder(view);
        } else if (viewType == 201) {
            View view = inflater.inflate(R.layout.item_rv_room_chat_9, parent, false);
            return new LuckyNumHolder(view);
        }else if (viewType == 2) {
            View giftHolder = inflater.inflate(R.layout.item_rv_room_chat_7, parent, false);
            return new GiftHasHeadHolder(giftHolder);
        }else if (viewType == 22) {
            View giftHolder = inflater.inflate(R.layout.item_rv_room_chat_12, parent, false);
            return new RandomDiceHeadHolder(giftHolder);
        }else if (viewType == 23) {
            View giftHolder = inflater.inflate(R.layout.item_rv_room_chat_12, parent, false);
            return new RandomCyclesHeadHolder(giftHolder);
        } else if (viewType == 21) {
            View view = inflater.inflate(R.layout.item_rv_room_chat_3, parent, false);
            return new PunishAcceptHolder(view);
        } else if (viewType == 20) {
            View view = inflater.inflate(R.layout.item_rv_room_chat_4, parent, false);
            return new PunishRejectHolder(view);
        } else if (viewType == 3) {
            View followHolder = inflater.inflate(R.layout.item_rv_room_chat_6, parent, false);
            return new FollowHasHeadHolder(followHolder);
        } else if (viewType == 5) {
            View giftHolder = inflater.inflate(R.layout.item_rv_room_chat, parent, false);
            return new GiftHasHeadHolder(giftHolder);
        } else if (viewType == 6) {
            View redPacketHolder = inflater.inflate(R.layout.item_rv_room_chat_13, parent, false);
            return new RedPacketHasHeadHolder(redPacketHolder);
        } else if (viewType == 7) {
            View redPacketHolder = inflater.inflate(R.layout.item_rv_room_chat_17, parent, false);
            return new RedPacketReceiptHolder(redPacketHolder);
        } else if (viewType == 8) {
            View redPacketHolder = inflater.inflate(R.layout.item_rv_room_chat_14, parent, false);
            return new RedPacketFinishHolder(redPacketHolder);
        } else if (viewType == 9) {
            View redPacketHolder = inflater.inflate(R.layout.item_rv_room_chat_16, parent, false);
            return new RedPacketRainStartHolder(redPacketHolder);
        } else if (viewType == 12) {
            View redPacketHolder = inflater.inflate(R.layout.item_rv_room_chat_15, parent, false);
            return new RedPacketRainResultHolder(redPacketHolder);
        } else if (viewType == 14) {
            View lotteryHolder = inflater.inflate(R.layout.item_rv_room_chat_15, parent, false);
            return new LotteryResultHolder(lotteryHolder);
        } else if (viewType == 24) {
            View imgHolder = inflater.inflate(R.layout.item_rv_room_chat_8, parent, false);
            return new ImageHolder(imgHolder);
        } else if (viewType == 25) {
            View view = inflater.inflate(R.layout.item_rv_room_chat_5, parent, false);
            return new EggHolder(view);
        } else if (viewType == 15) {
            View propsHolder = inflater.inflate(R.layout.item_rv_room_chat_7, parent, false);
            return new PropsHolder(propsHolder);
        } else if (viewType == 16) {
            View wishBuyHolder = inflater.inflate(R.layout.item_rv_room_chat_20, parent, false);
            return new WishBuyHolder(wishBuyHolder);
        } else if (viewType == 17) {
            View holder = inflater.inflate(R.layout.item_rv_room_chat_10, parent, false);
            return new LuckyZodiacBuyHolder(holder);
        } else if (viewType == 110) {
            View liaoTaHolder = inflater.inflate(R.layout.item_rv_room_chat_19, parent, false);
            return new LiaoTaHolder(liaoTaHolder);
        } else if (viewType == 111) {
            View emojiHolder = inflater.inflate(R.layout.item_rv_room_chat_2, parent, false);
            return new BigEmojiHolder(emojiHolder);
        } else {
            View textHolder = inflater.inflate(R.layout.item_rv_room_chat_19, parent, false);
            return new TextHasHeadHolder(textHolder);
        }
    }

    /**
     * Dispatches on the same type values as createItemViewHolder; every cast relies on that
     * pairing, and a type that reaches a branch with another holder class throws
     * ClassCastException.
     */
    @Override
    public void bindItemViewHolder(ChatViewHolder viewHolder, int position) {
        try {
            // Runs before the dispatch so the theme state is applied to every row type, even when
            // the type-specific binding later throws.
            viewHolder.setHolderActivated(isDarkTheme);
            int type = getItemViewType(position);
            if (type == 100
                    || type == 11) {
                bindNoticeHolder((NoticeHolder) viewHolder, data.get(position));
            } else if (type == 200) {
                bindSystemTipHolder((SystemTipHolder) viewHolder, data.get(position));
            } else if (type == 201) {
                bindLuckyNumHolder((LuckyNumHolder) viewHolder, data.get(position));
            } else if (type == 2) {
                bindGiftHolder((GiftHasHeadHolder) viewHolder, data.get(position));
            } else if (type == 22) {
                bindRandomDiceHolder((RandomDiceHeadHolder) viewHolder, data.get(position));
            } else if (type == 23) {
                bindRandomCyclesHolder((RandomCyclesHeadHolder) viewHolder, data.get(position));
            } else if (type == 21) {
                bindPunishAcceptHolder((PunishAcceptHolder) viewHolder, data.get(position));
            } else if (type == 20) {
                bindPunishRejectHolder((PunishRejectHolder) viewHolder, data.get(position));
            } else if (type == 3) {
                bindFollowHolder((FollowHasHeadHolder) viewHolder, data.get(position));
            } else if (type == 5) {
                bindAuctionEndHolder((GiftHasHeadHolder) viewHolder, data.get(position));
            } else if (type == 6) {
                bindRedPacketHolder((RedPacketHasHeadHolder) viewHolder, data.get(position));
            } else if (type == 7) {
                bindRedPacketReceiptHolder((RedPacketReceiptHolder) viewHolder, data.get(position));
            } else if (type == 8) {
                bindRedPacketFinishHolder((RedPacketFinishHolder) viewHolder, data.get(position));
            } else if (type == 9) {
                bindRedPacketRainStartHolder((RedPacketRainStartHolder) viewHolder, data.get(position));
            } else if (type == 12) {
                bindRedPacketRainResultHolder((RedPacketRainResultHolder) viewHolder, data.get(position));
            } else if (type == 14) {
                bindLotteryResultHolder((LotteryResultHolder) viewHolder, data.get(position));
            } else if (type == 24) {
                bindImageHolder((ImageHolder) viewHolder, data.get(position), position);
            } else if (type == 25) {
                bindEggHolder((EggHolder) viewHolder, data.get(position), position);
            } else if (type == 15) {
                bindPropsHolder((PropsHolder) viewHolder, data.get(position));
            } else if (type == 16) {
                bindWishBuyHolder((WishBuyHolder) viewHolder, data.get(position));
            } else if (type == 17) {
                bindLuckyZodiacHolder((LuckyZodiacBuyHolder) viewHolder, data.get(position));
            } else if (type == 110) {
                bindLiaoTaHolder((LiaoTaHolder) viewHolder, data.get(position));
            }else if (type == 111) {
                bindBigEmojiHolder((BigEmojiHolder) viewHolder, data.get(position));
            }
            else {
                bindTextHolder((TextHasHeadHolder) viewHolder, data.get(position));
            }
        } catch (Exception e) {
            AppLogger.getInstance().log("RvRoomChatAdapter", "doOnBindViewHolder" + e);
        }
    }

    /**
     * Parses the content as RoomCmdLiaoTaBean and builds one line: a set phrase around the bean's
     * name, then every target nickname separated by the list separator. Offsets are recorded while
     * appending, because spans can only be placed once the SpannableString exists. Each nickname
     * range includes its trailing separator, except the last. Example: with name "X" the prefix is
     * 7 chars, so users A and B get ranges [7,9) covering "A" plus separator and [9,10).
     */
    public final void bindLiaoTaHolder(LiaoTaHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        Gson gson = new Gson();
        RoomCmdLiaoTaBean bean = gson.fromJson(item.getContent(), RoomCmdLiaoTaBean.class);
        StringBuilder builder = new StringBuilder();
        List<int[]> listRange = new ArrayList<>();
        builder.append("用");
        builder.append(bean.getName());
        builder.append(" 撩了一下");
        List<RoomUserInfoBean> users = bean.getUsers();
        for (int i = 0; i < users.size(); i++) {
            RoomUserInfoBean user = users.get(i);
            int[] range = new int[2];
            range[0] = builder.length();
            builder.append(user.getNickname());
            if (i < users.size() - 1) {
                builder.append("、");
            }
            range[1] = builder.length();
            listRange.add(range);
        }
        SpannableString spannableString = new SpannableString(builder.toString());
        for (int i = 0; i < users.size(); i++) {
            RoomUserInfoBean user = users.get(i);
            int[] range = listRange.get(i);
            spannableString.setSpan(createUserSpan(user), range[0], range[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Clickable spans only receive taps when the TextView has a LinkMovementMethod.
        holder.mTvMsgText.setMovementMethod(new LinkMovementMethod());
        holder.mTvMsgText.setText(spannableString);
    }

    /**
     * The emoji id is a drawable resource id stored as a decimal string, and Glide plays it as a
     * GIF into the emoji view; a non-numeric id throws NumberFormatException, which
     * bindItemViewHolder logs.
     */
    public final void bindBigEmojiHolder(BigEmojiHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        Integer resId = Integer.parseInt(item.getEmojiId());
        GlideApp.with(activity).asGif()
                .load(resId)
                .into(holder.mIvEmoji);
    }


    /**
     * Text holds the face value 1 to 6, drawn from resIds[value - 1]; unparsable text falls back
     * to 1. Ext doubles as a played marker stored on the message object, not on the holder: when
     * empty, the row plays a one-shot roll and sets ext to "1", so later binds of the same message
     * (scrolling back, refreshMessage) show the final face without replaying. A value outside 1 to
     * 6 throws on the array access and the outer catch logs it.
     */
    public final void bindRandomDiceHolder(RandomDiceHeadHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        int[] resIds = {R.mipmap.ic_res_ids_40, R.mipmap.ic_res_ids_41, R.mipmap.ic_res_ids_42, R.mipmap.ic_res_ids_43, R.mipmap.ic_res_ids_44, R.mipmap.ic_res_ids_45};
        String text = item.getText();
        int index = 0;
        try {
            index = Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
            index = 1;
        }
        if (TextUtils.isEmpty(item.getExt())) {
            item.setExt("1");
            AnimationDrawable drawable = new AnimationDrawable();
            int i = 0;
            // i % 6 cycles through the faces: the 16 frames show faces 1 to 6, 1 to 6, then 1 to
            // 4.
            while (i < 16) {
                Drawable frame = context.getResources().getDrawable(resIds[i % resIds.length]);
                // 1000 / 12 is integer division, 83 ms per frame; with the result frame that is 17
                // frames, about 1.4 s.
                drawable.addFrame(frame, 1000 / 12);
                i++;
            }
            // The result frame is added last, so a one-shot animation comes to rest on the rolled
            // face.
            int oneShotDrawable = resIds[index - 1];
            Drawable frame = context.getResources().getDrawable(oneShotDrawable);
            drawable.addFrame(frame, 1000 / 12);
            drawable.setOneShot(true);
            holder.mIvIcon.setImageDrawable(drawable);
            drawable.start();
        } else {
            int oneShotDrawable = resIds[index - 1];
            holder.mIvIcon.setImageResource(oneShotDrawable);
        }
    }

    /**
     * Same played-marker scheme as the dice, but with three images indexed directly by the text
     * value 0 to 2; unparsable text gives 0. The roll adds 4 × 3 = 12 cycling frames plus the
     * result, each 1000 / 6 = 166 ms, about 2.2 s in total, and later binds show only the result
     * image. A value outside 0 to 2 throws on the array access and is logged by
     * bindItemViewHolder.
     */
    public final void bindRandomCyclesHolder(RandomCyclesHeadHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        int[] resIds = {R.mipmap.ic_res_ids_37, R.mipmap.ic_res_ids_38, R.mipmap.ic_res_ids_39};
        String text = item.getText();
        int index = 0;
        try {
            index = Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
            index = 0;
        }
        if (TextUtils.isEmpty(item.getExt())) {
            item.setExt("1");
            AnimationDrawable drawable = new AnimationDrawable();
            int i = 0;
            while (i < 4 * resIds.length) {
                Drawable frame = context.getResources().getDrawable(resIds[i % resIds.length]);
                drawable.addFrame(frame, 1000 / 6);
                i++;
            }

            int oneShotDrawable = resIds[index ];
            Drawable frame = context.getResources().getDrawable(oneShotDrawable);
            drawable.addFrame(frame, 1000 / 6);
            drawable.setOneShot(true);
            holder.mIvIcon.setImageDrawable(drawable);
            drawable.start();
        } else {
            int oneShotDrawable = resIds[index];
            holder.mIvIcon.setImageResource(oneShotDrawable);
        }
    }



    /**
     * Ext holds a JSON array of winners and text the title shown in the header. The header gains a
     * plural suffix when there is more than one winner, and each winner gets a line of its own
     * with no newline after the last. The title range takes the theme text colour and each
     * nickname the highlight colour. Example: the header opens with 2 chars, so a title "Spin"
     * occupies [2,6).
     */
    public final void bindLotteryResultHolder(LotteryResultHolder holder, RoomMsgBean item) {
        String title = item.getText();
        String ext = item.getExt();
        // RoomUserListTypeToken provides the generic List type, so Gson produces a list of
        // RoomUserInfoBean rather than of untyped maps.
        List<RoomUserInfoBean> users = App.getGson().fromJson(ext,
                new RoomUserListTypeToken(this).getType());
        StringBuilder builder = new StringBuilder();
        int[] range = new int[2];
        List<int[]> listRangeUser = new ArrayList<>();
        builder.append("在");
        builder.append(" ");
        range[0] = builder.length();
        builder.append(title);
        range[1] = builder.length();
        builder.append(" ");
        builder.append("发起的大转盘中，ta").append(users.size() > 1 ? "们" : "").append("是美貌智慧与运气的结合:");
        builder.append("\n");
        for (int i = 0; i < users.size(); i++) {
            RoomUserInfoBean user = users.get(i);
            int[] rangeUser = new int[2];
            builder.append("恭喜");
            builder.append(" ");
            rangeUser[0] = builder.length();
            builder.append(user.getNickname());
            rangeUser[1] = builder.length();
            builder.append(" ");
            builder.append("中奖了");
            if (i < users.size() - 1) {
                builder.append("\n");
            }
            listRangeUser.add(rangeUser);
        }
        // Spans are applied only after the full text is built, since a SpannableString's text
        // cannot change after creation.
        SpannableString spannableString = new SpannableString(builder.toString());
        spannableString.setSpan(createTextColorSpan(), range[0], range[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        for (int i = 0; i < users.size(); i++) {
            int[] rangeUser = listRangeUser.get(i);
            spannableString.setSpan(createHighlightSpan(), rangeUser[0], rangeUser[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.mTvContent.setText(spannableString);
    }

    /**
     * Text is JSON for RainResult: the starter's nickname and the list of users with their coin
     * amounts. The header states how many users are listed; each line pairs a nickname in the text
     * colour with a coin amount in the highlight colour, followed by the currency string resource.
     * The two range lists run in parallel, entry i of each belonging to user i.
     */
    public final void bindRedPacketRainResultHolder(RedPacketRainResultHolder holder, RoomMsgBean item) {
        String title = item.getText();
        RoomMsgBean.RainResult rainResult = App.getGson().fromJson(title, RoomMsgBean.RainResult.class);
        List<RoomMsgBean.RainResultUser> users = rainResult.getUsers();
        StringBuilder builder = new StringBuilder();
        List<int[]> listRange1 = new ArrayList<>();
        List<int[]> listRange2 = new ArrayList<>();
        int[] range = new int[2];
        builder.append("在");
        builder.append(" ");
        range[0] = builder.length();
        builder.append(rainResult.getNickname());
        range[1] = builder.length();
        builder.append(" ");
        builder.append("发起的红包雨中，他们是手速与运气的结合")
                .append("(前").append(users.size()).append("名):");
        builder.append("\n");
        for (int i = 0; i < users.size(); i++) {
            RoomMsgBean.RainResultUser user = users.get(i);
            int[] range1 = new int[2];
            int[] range2 = new int[2];
            builder.append("恭喜");
            builder.append(" ");
            range1[0] = builder.length();
            builder.append(user.getNickname());
            range1[1] = builder.length();
            builder.append(" ");
            builder.append("抢到了");
            range2[0] = builder.length();
            builder.append(user.getCoin());
            range2[1] = builder.length();
            builder.append(App.getInstance().getString(R.string.str_exchange_type_2));
            if (i < users.size() - 1) {
                builder.append("\n");
            }
            listRange1.add(range1);
            listRange2.add(range2);
        }
        SpannableString spannableString = new SpannableString(builder.toString());
        spannableString.setSpan(createTextColorSpan(), range[0], range[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        for (int i = 0; i < users.size(); i++) {
            int[] range1 = listRange1.get(i);
            int[] range2 = listRange2.get(i);
            spannableString.setSpan(createTextColorSpan(), range1[0], range1[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(createHighlightSpan(), range2[0], range2[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.mTvContent.setText(spannableString);
    }

    /**
     * Builds a clickable, coloured span for one user's name; it reacts to taps only when the
     * TextView has a LinkMovementMethod, as bindLiaoTaHolder sets. A new span per name is needed
     * because one span object can mark only one range in a Spannable.
     */
    public final LinkClickableSpan createUserSpan(BasicUserInfoBean basicUserInfo) {
        return new UserInfoClickSpan(this, activity, Color.parseColor("#D9FFD916"), basicUserInfo);
    }

    /**
     * Ext holds a start delay; empty or unparsable ext leaves 0. A positive delay adds the timed
     * wording and picks the reminder hint, otherwise the grab-now hint is shown. Tapping anywhere
     * in the row opens the red-packet detail route for this packet id with the rain type.
     */
    public final void bindRedPacketRainStartHolder(RedPacketRainStartHolder holder, RoomMsgBean item) {
        String ext = item.getExt();
        int time = 0;
        try {
            time = Integer.parseInt(ext);
        } catch (Exception e) {

        }
        boolean hasTime = time > 0;
        holder.mTvUser.setText(String.format("%s发起了%s", item.getText(), hasTime ? "定时" : ""));
        holder.mTvDes.setText(hasTime ? "大家记得来抢呀~" : "大家快抢呀~");

        String redPacketId = item.getRedPacketId();
        holder.clickView.setOnClickListener(v -> {
            // navigation(Activity, 0) starts the detail screen for a result with request code 0,
            // and the cast requires the adapter's context to be an Activity.
            ARouter.getInstance().build("/room/redpacket/detail")
                    .withString("EXTRA_RED_PACKET_ID", redPacketId)
                    .withString("EXTRA_RED_PACKET_TYPE", "红包雨")
                    .navigation((Activity) context, 0);
        });
    }

    /**
     * Text is a JSON object whose nickname, redPacketId and time entries are read as strings; the
     * description shows time as a number of seconds. Tapping the row opens the detail route with
     * the same type string the receipt row uses.
     */
    public final void bindRedPacketFinishHolder(RedPacketFinishHolder holder, RoomMsgBean item) {
        String text = item.getText();
        Map<String, Object> map = CommonUtils.jsonToMap(App.getGson(), text);
        String nickname = (String) map.get("nickname");
        String redPacketId = (String) map.get("redPacketId");
        String time = (String) map.get("time");
        holder.mTvUser.setText(String.format("%s的", nickname));
        holder.mTvDes.setText(String.format("%s秒被领完了。", time));

        holder.clickView.setOnClickListener(v -> {
            ARouter.getInstance().build("/room/redpacket/detail")
                    .withString("EXTRA_RED_PACKET_ID", redPacketId)
                    .withString("EXTRA_RED_PACKET_TYPE", "口令红包")
                    .navigation((Activity) context, 0);
        });
    }

    /**
     * Text is the nickname of the user who claimed the packet, and the packet id comes from the
     * message itself; tapping the row opens that packet's detail.
     */
    public final void bindRedPacketReceiptHolder(RedPacketReceiptHolder holder, RoomMsgBean item) {
        String text = item.getText();
        String redPacketId = item.getRedPacketId();
        holder.mTvUser.setText(String.format("%s领取了你的", text));

        holder.clickView.setOnClickListener(v -> {
            ARouter.getInstance().build("/room/redpacket/detail")
                    .withString("EXTRA_RED_PACKET_ID", redPacketId)
                    .withString("EXTRA_RED_PACKET_TYPE", "口令红包")
                    .navigation((Activity) context, 0);
        });
    }

    /**
     * Shows the gift image, receiver name and count from the message's gift info. Tapping the
     * receiver builds a bare RoomUserInfoBean carrying only the receiver id and passes it to
     * userClickListener, read at tap time; an empty receiver id makes the tap do nothing.
     */
    public final void bindGiftHolder(GiftHasHeadHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        ChatGiftBean giftInfo = item.getGiftInfo();
        ImageLoader.loadImage(context, ImageUrlUtils.giftImageUrl(giftInfo.getImg()), holder.mIvGift);
        holder.mTvGiftReceiver.setText(giftInfo.getReceiver());
        holder.mTvGiftCount.setText(String.valueOf(giftInfo.getCount()));
        holder.mTvGiftReceiver.setOnClickListener(view -> {
            if (TextUtils.isEmpty(giftInfo.getReceiverId())) return;
            if (userClickListener != null) {
                RoomUserInfoBean userInfoBean = new RoomUserInfoBean();
                userInfoBean.set_id(giftInfo.getReceiverId());
                userClickListener.onItem(userInfoBean);
            }
        });
    }




    /**
     * Text is JSON for RoomMsgAuctionEnd. The item image is fetched asynchronously: by gift id
     * when present, otherwise by magic-item id through the card config repository; with neither,
     * the image view keeps what it showed before. Because holders are reused while requests are
     * pending, boundItem records the message this holder now shows, and each callback draws only
     * when that is still the same object.
     */
    public final void bindAuctionEndHolder(GiftHasHeadHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        RoomMsgAuctionEnd content = App.getGson().fromJson(item.getText(), RoomMsgAuctionEnd.class);
        // Set before subscribing, so a callback that fires synchronously during subscribe still
        // passes the identity check.
        holder.boundItem = item;
        if (!TextUtils.isEmpty(content.getGiftId())) {
            disposables.add(GiftApi.getInstance().getGift(content.getGiftId())
                    .subscribe(giftBean -> {
                        if (holder.boundItem == item)
                            ImageLoader.loadImage(context, ImageUrlUtils.giftImageUrl(giftBean.getImg()), holder.mIvGift);
                    }));

        } else if (!TextUtils.isEmpty(content.getMagicItemId())) {
            disposables.add(CardConfigRepository.getInstance().observeById(content.getMagicItemId())
                    .subscribe(cardConfigBean -> {
                        if (holder.boundItem == item)
                            ImageLoader.loadImage(context, ImageUrlUtils.propsImageUrl(cardConfigBean.getImg()), holder.mIvGift);
                    }));
        }
        // Auctioneer name and content are joined in one string; tapping it opens the auctioneer by
        // id, or does nothing when the id is empty.
        holder.mTvGiftReceiver.setText(String.format("%s的%s", content.getAuctorName(), content.getContent()));
        holder.mTvGiftCount.setText(String.valueOf(content.getCount()));
        holder.mTvGiftReceiver.setOnClickListener(view -> {
            if (TextUtils.isEmpty(content.getAuctorId())) return;
            if (userClickListener != null) {
                RoomUserInfoBean userInfoBean = new RoomUserInfoBean();
                userInfoBean.set_id(content.getAuctorId());
                userClickListener.onItem(userInfoBean);
            }
        });
    }

    public final void bindTextHolder(TextHasHeadHolder viewHolder, RoomMsgBean dataBean) {
        viewHolder.bindUserInfo(context, dataBean, userClickListener, userLongClickListener);
        BasicUserInfoBean atInfo = dataBean.getAtInfo();
        String content = "";
        if (atInfo != null) {
            if (dataBean.isPrivate()) {
                //私信
                if (atInfo.get_id().equals(currentUser.get_id())) {
                    content = "私信@我 ";
                } else {
                    content = "私信@" + atInfo.getNickname() + " ";
                }
            } else {
                if (atInfo.get_id().equals(currentUser.get_id())) {
                    content = "@我 ";
                } else {
                    content = "@" + atInfo.getNickname() + " ";
                }
            }
        }
        String fullContent = content + dataBean.getText();
        SpannableString spannableContent = new SpannableString(fullContent);
        if (atInfo != null && !TextUtils.isEmpty(content)
                && atInfo.get_id().equals(currentUser.get_id())) {
            spannableContent.setSpan(atSpan, 0, content.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        viewHolder.mTvMsgText.setText(spannableContent);
    }

    /**
     * Sizes the image view from the message's stated dimensions: each side is first raised to at
     * least minImageSize; if either side exceeds maxImageSize, the longer side becomes
     * maxImageSize and the other is scaled by the aspect ratio with integer division, still
     * floored at minImageSize. Example with min 100 and max 400: 800 × 200 becomes 400 ×
     * max(400·200/800, 100) = 400 × 100, while 50 × 30 becomes 100 × 100.
     */
    public final void bindImageHolder(ImageHolder holder, RoomMsgBean item, int position) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        ViewGroup.LayoutParams params = holder.mImageView.getLayoutParams();
        params.width = Math.max(item.getImageWidth(), minImageSize);
        params.height = Math.max(item.getImageHeight(), minImageSize);
        // The division is always by the larger side, which exceeds maxImageSize in this branch, so
        // it is not zero when maxImageSize is non-negative.
        if (item.getImageWidth() > maxImageSize || item.getImageHeight() > maxImageSize) {
            if (item.getImageWidth() > item.getImageHeight()) {
                params.width = maxImageSize;
                params.height = Math.max(params.width * item.getImageHeight() / item.getImageWidth(), minImageSize);
            } else {
                params.height = maxImageSize;
                params.width = Math.max(params.height * item.getImageWidth() / item.getImageHeight(), minImageSize);
            }
        }

        holder.mImageView.setLayoutParams(params);
        // While a local path is set the row shows only the placeholder and the progress bar;
        // refreshMessage clears the path and re-binds the row, which then takes the Glide branch.
        if (!TextUtils.isEmpty(item.getLocalImagePath())) {
            holder.mImageView.setImageResource(R.mipmap.ic_rv_room_chat_adapter_9);
            holder.progressBar.setVisibility(View.VISIBLE);

        } else {
            // Loads a thumbnail of the message's image URL sized by minImageSize, center-cropped
            // and then rounded with cornerRadius; the holder is handed to ImageHolderLoadListener
            // as the request listener.
            GlideApp.with(holder.mImageView)
                    .load(ImageUrlUtils.thumbnailUrl(ImageUrlUtils.originalImageUrl(item.getText()), minImageSize))
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_rv_room_chat_adapter_9)
                            .transform(new CenterCrop(), new RoundedCorners(cornerRadius)))
                    .listener(new ImageHolderLoadListener(this, holder))
                    .into(holder.mImageView);

        }
        holder.mImageView.setOnClickListener(view -> showImagePreview(holder.mImageView, item));
        // Passes the message and the position captured at bind time to the base adapter's item
        // long-click listener, and always consumes the press so no click follows.
        holder.mImageView.setOnLongClickListener(view -> {
            if (itemLongClickListener != null)
                itemLongClickListener.onItemAction(item, position);
            return true;
        });
    }

    /**
     * Opens the full-screen viewer with a single entry at index 0: the full-size URL of the
     * message image plus the same thumbnail URL the row itself loaded.
     */
    public final void showImagePreview(ImageView imageView, RoomMsgBean item) {
        ArrayList<WatcherItem> watcherItems = new ArrayList<>();
        WatcherItem storeItem = new WatcherItem();
        storeItem.setUrl(ImageUrlUtils.originalImageUrl(item.getText()));
        storeItem.setThumbPath(ImageUrlUtils.thumbnailUrl(ImageUrlUtils.originalImageUrl(item.getText()), minImageSize));
        watcherItems.add(storeItem);
        WatcherActivity.startWithList(activity, watcherItems, 0, null);
    }


    /**
     * Hides the follow button when the message says the sender is already followed or the sender
     * is the local user.
     */
    public final void bindFollowHolder(FollowHasHeadHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        holder.mTvMsgText.setText(item.getText());
        boolean isSelf = TextUtils.equals(item.getFromAccount(), currentUser.get_id());
        holder.mBtnFollow.setVisibility(item.isFollow() || isSelf ? View.GONE : View.VISIBLE);
        holder.mBtnFollow.setOnClickListener(v -> followSender(item));
    }

    /**
     * Follows the message's sender; on success marks the message followed and calls
     * refreshMessage, whose re-bind hides the button. Errors go to the base adapter's logError.
     * refreshMessage finds the row by message id, so a message with an empty id is marked but not
     * redrawn until it is bound again.
     */
    public final void followSender(RoomMsgBean item) {
        disposables.add(UserRepository.instance()
                .followUser(item.getFromAccount())
                .subscribe(followUserBean -> {
                    showToast("已关注");
                    item.setFollow(true);
                    refreshMessage(item);
                }, this::logError));
    }

    /**
     * Same as bindGiftHolder except that the image URL is built by the props URL builder.
     */
    public final void bindPropsHolder(PropsHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        ChatGiftBean giftInfo = item.getGiftInfo();
        ImageLoader.loadImage(context, ImageUrlUtils.propsImageUrl(giftInfo.getImg()), holder.mIvGift);
        holder.mTvGiftReceiver.setText(giftInfo.getReceiver());
        holder.mTvGiftCount.setText(String.valueOf(giftInfo.getCount()));
        holder.mTvGiftReceiver.setOnClickListener(view -> {
            if (TextUtils.isEmpty(giftInfo.getReceiverId())) return;
            if (userClickListener != null) {
                RoomUserInfoBean userInfoBean = new RoomUserInfoBean();
                userInfoBean.set_id(giftInfo.getReceiverId());
                userClickListener.onItem(userInfoBean);
            }
        });
    }

    /**
     * Ext is JSON for GoldenEggResult, supplying the prize icon, name and count shown under the
     * sender header.
     */
    public final void bindEggHolder(EggHolder holder, RoomMsgBean item, int position) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        String ext = item.getExt();
        GoldenEggResult result = new Gson().fromJson(ext, GoldenEggResult.class);
        ImageLoader.loadImage(context, ImageUrlUtils.eggImageUrl(result.getIcon()), holder.mIvEgg);
        holder.mTvEgg.setText(result.getName());
        holder.mTvCount.setText(String.valueOf(result.getCount()));
    }

    /**
     * Reads the message's gift info exactly as bindGiftHolder does: gift image, receiver name,
     * count, and a receiver tap that opens the receiver by id.
     */
    public final void bindPunishAcceptHolder(PunishAcceptHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        ChatGiftBean giftInfo = item.getGiftInfo();
        ImageLoader.loadImage(context, ImageUrlUtils.giftImageUrl(giftInfo.getImg()), holder.mIvGift);
        holder.mTvGiftReceiver.setText(giftInfo.getReceiver());
        holder.mTvGiftCount.setText(String.valueOf(giftInfo.getCount()));
        holder.mTvGiftReceiver.setOnClickListener(view -> {
            if (TextUtils.isEmpty(giftInfo.getReceiverId())) return;
            if (userClickListener != null) {
                RoomUserInfoBean userInfoBean = new RoomUserInfoBean();
                userInfoBean.set_id(giftInfo.getReceiverId());
                userClickListener.onItem(userInfoBean);
            }
        });
    }

    /**
     * The message text fills the target-name view under the sender header.
     */
    public final void bindPunishRejectHolder(PunishRejectHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        holder.mTvTargetName.setText(item.getText());
    }

    /**
     * Types 100 and 11 share this method. The icon is hidden first and shown only for type 11,
     * which also replaces the text with the message's content, so a type-100 row shows getText
     * without an icon.
     */
    public final void bindNoticeHolder(NoticeHolder viewHolder, RoomMsgBean dataBean) {
        viewHolder.mTvNotice.setText(dataBean.getText());
        viewHolder.mIvType.setVisibility(View.GONE);
        if (dataBean.getMessageType() == 11) {
            //显示通知栏
            viewHolder.mIvType.setImageResource(R.mipmap.ic_rv_room_chat_adapter_10);
            viewHolder.mIvType.setVisibility(View.VISIBLE);
            viewHolder.mTvNotice.setText(dataBean.getContent());
        }
    }

    /**
     * Text is JSON for RoomTextConfig. Key, subtitle, hint and url fill the four text views, and
     * the subtitle and hint views collapse when empty. Tapping the action view opens the user
     * whose id is in title, the target view the user whose id is in description; an empty id makes
     * the tap do nothing.
     */
    public final void bindSystemTipHolder(SystemTipHolder holder, RoomMsgBean item) {
        RoomTextConfig config = App.getGson().fromJson(item.getText(), RoomTextConfig.class);
        holder.mTvUserAction.setText(config.getKey());
        holder.mTvUserTarget.setText(config.getSubtitle());
        holder.mTvUserTarget.setVisibility(TextUtils.isEmpty(config.getSubtitle()) ? View.GONE : View.VISIBLE);
        holder.mTvText1.setText(config.getHint());
        holder.mTvText1.setVisibility(TextUtils.isEmpty(config.getHint()) ? View.GONE : View.VISIBLE);
        holder.mTvText2.setText(config.getUrl());
        holder.mTvUserAction.setOnClickListener(view -> {
            if (TextUtils.isEmpty(config.getTitle())) return;
            if (userClickListener != null) {
                RoomUserInfoBean userInfoBean = new RoomUserInfoBean();
                userInfoBean.set_id(config.getTitle());
                userClickListener.onItem(userInfoBean);
            }
        });
        holder.mTvUserTarget.setOnClickListener(view -> {
            if (TextUtils.isEmpty(config.getDescription())) return;
            if (userClickListener != null) {
                RoomUserInfoBean userInfoBean = new RoomUserInfoBean();
                userInfoBean.set_id(config.getDescription());
                userClickListener.onItem(userInfoBean);
            }
        });
    }

    /**
     * Builds "name time number": the name in the theme text colour and the lucky number in the
     * highlight colour. Example: name "Ann", time "12:00", number 7 gives "Ann 12:00 7", with the
     * name span at [0,3) and the number span at [10,11).
     */
    public final void bindLuckyNumHolder(LuckyNumHolder holder, RoomMsgBean item) {
        LuckyNumberInfo luckyNumberInfo = App.getGson().fromJson(item.getText(), LuckyNumberInfo.class);
        StringBuilder builder = new StringBuilder();
        int[] range1 = new int[2];
        int[] range2 = new int[2];
        range1[0] = builder.length();
        builder.append(luckyNumberInfo.getName());
        range1[1] = builder.length();
        builder.append(" ").append(luckyNumberInfo.getTime()).append(" ");
        range2[0] = builder.length();
        builder.append(luckyNumberInfo.getLuckyNumber());
        range2[1] = builder.length();
        SpannableString spannableString = new SpannableString(builder.toString());
        spannableString.setSpan(createTextColorSpan(), range1[0], range1[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(createHighlightSpan(), range2[0], range2[1], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.mTvContent.setText(spannableString);
    }

    /**
     * Text is JSON for RedPacketBean; the code view shows the code and its selected state mirrors
     * isPick. Tapping the code passes the whole message to redPacketClickListener, read at tap
     * time.
     */
    public final void bindRedPacketHolder(RedPacketHasHeadHolder holder, RoomMsgBean item) {
        holder.bindUserInfo(context, item, userClickListener, userLongClickListener);
        String content = item.getText();
        Gson gson = App.getGson();
        RedPacketBean redPacket = gson.fromJson(content, RedPacketBean.class);
        holder.mTvCode.setText(redPacket.getRedbagCode());
        holder.mTvCode.setSelected(redPacket.isPick());
        holder.mTvCode.setOnClickListener(view -> {
            if (redPacketClickListener != null) redPacketClickListener.onItem(item);
        });
    }

    /**
     * This row has no sender header: the avatar takes the message user's head with an empty frame,
     * and the description combines the nickname with the card count stored in text. The view
     * button forwards the message to wishClickListener, read at tap time.
     */
    public final void bindWishBuyHolder(WishBuyHolder holder, RoomMsgBean roomMsgBean) {
        BasicUserInfoBean userInfo = roomMsgBean.getUserInfo();
        holder.mIvAvatar.setHeadInfo(userInfo.getHead(), "");
        holder.mTvDes.setText(String.format("%s 使用了%s张幸运卡参与心愿礼", userInfo.getNickname(), roomMsgBean.getText()));
        holder.mTvView.setOnClickListener(v -> {
            if (null != wishClickListener) wishClickListener.onItem(roomMsgBean);
        });
    }

    /**
     * Mirrors bindWishBuyHolder with its own wording, forwarding the message to
     * zodiacClickListener when the view button is tapped.
     */
    public final void bindLuckyZodiacHolder(LuckyZodiacBuyHolder holder, RoomMsgBean item) {
        BasicUserInfoBean userInfo = item.getUserInfo();
        holder.mIvAvatar.setHeadInfo(userInfo.getHead(), "");
        holder.mTvDes.setText(String.format("%s 使用了%s张幸运卡参与幸运星", userInfo.getNickname(), item.getText()));
        holder.mTvView.setOnClickListener(v -> {
            if (null != zodiacClickListener) zodiacClickListener.onItem(item);
        });
    }

    /**
     * Base of every row holder; keeps the item view in its own field so setHolderActivated, called
     * before each bind, can toggle the activated state that state-list resources read.
     */
    static class ChatViewHolder extends BaseRvAdapter.BaseViewHolder {
        public View itemView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public void setHolderActivated(boolean isDarkTheme) {
            itemView.setActivated(isDarkTheme);
        }
    }

    /**
     * Besides the row, the type icon also receives the theme state through ResourceUtils.
     */
    static class NoticeHolder extends ChatViewHolder {

        public ImageView mIvType;
        public TextView mTvNotice;

        public NoticeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setHolderActivated(boolean isDarkTheme) {
            super.setHolderActivated(isDarkTheme);
            ResourceUtils.setViewActivated(mIvType, isDarkTheme);
        }
    }

    /**
     * Holder for system tips; two of its text views carry user taps set in bindSystemTipHolder.
     */
    static class SystemTipHolder extends ChatViewHolder {
        public TextView mTvUserAction;
        public TextView mTvUserTarget;
        public TextView mTvText1;
        public TextView mTvText2;

        public SystemTipHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the lucky-number line, which has no sender header.
     */
    static class LuckyNumHolder extends ChatViewHolder {
        public TextView mTvContent;

        public LuckyNumHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for rows that start with the sender's avatar, name, tags and title; each subclass's
     * bind method calls bindUserInfo before filling its own views.
     */
    static class BaseHasHeadHolder extends ChatViewHolder {
        public VipHeadView mIvAvatar;
        public VipTextView mTvUser;
        public RoomUserTagView mUserTagView;
        public UserTitleView mTvUserTitle;

        /**
         * Pixel size of the dp_60 dimension, filled by the view binding.
         */
        public int mDp60;

        public BaseHasHeadHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs the message's user info through RoomRemoteManager.cacheUserInfo and uses the bean
         * it returns; a null message or a null result leaves the header views as they were. The
         * listeners are captured by the lambdas, so changes to the adapter's listener fields reach
         * this row only on its next bind.
         */
        public void bindUserInfo(Context context, RoomMsgBean data,
                                 app.callback.ItemCallback<RoomUserInfoBean> userClickListener,
                                 app.callback.ItemCallback<RoomUserInfoBean> userLongClickListener) {
            if (data == null) return;
            RoomUserInfoBean userInfo = RoomRemoteManager.getInstance().cacheUserInfo(data.getUserInfo());
            if (userInfo == null) return;
            // The selected state carries the isWoman flag into the name view's styling.
            mTvUser.setSelected(userInfo.isWoman());
            mTvUser.setVipInfo(userInfo.getNickname(), userInfo.getVip());
            mIvAvatar.setHeadInfo(userInfo.getHead(),userInfo.getHeadFrame());
            mIvAvatar.setOnClickListener(view -> {
                if (userClickListener != null) {
                    userClickListener.onItem(userInfo);
                }
            });
            mIvAvatar.setOnLongClickListener(view -> {
                if (userLongClickListener != null) {
                    userLongClickListener.onItem(userInfo);
                }
                // Returning true consumes the long press so it does not also trigger the click
                // listener.
                return true;
            });
            mTvUserTitle.setUserTitle(userInfo.getTitle());
            mUserTagView.setUserInfo(userInfo);
        }
    }



    /**
     * Shared by plain gift rows (type 2) and auction-end rows (type 5), which the adapter fills
     * with different bind methods.
     */
    static class GiftHasHeadHolder extends BaseHasHeadHolder {
        public ImageView mIvGift;
        public TextView mTvGiftReceiver;
        public TextView mTvGiftCount;

        /**
         * Declares its own mDp60, hiding BaseHasHeadHolder.mDp60; the subclass binding sets this
         * field and the base binding sets the other.
         */
        public int mDp60;

        /**
         * Message last passed to bindAuctionEndHolder, compared by reference in its asynchronous
         * image callbacks; no other bind method sets it.
         */
        public Object boundItem;

        public GiftHasHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Dice row; its icon shows the roll animation or the final face.
     */
    static class RandomDiceHeadHolder extends BaseHasHeadHolder {
        public ImageView mIvIcon;

        public RandomDiceHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Three-image roll row; its icon is filled by bindRandomCyclesHolder.
     */
    static class RandomCyclesHeadHolder extends BaseHasHeadHolder {
        public ImageView mIvIcon;

        public RandomCyclesHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Filled from the message's gift info, like a gift row.
     */
    static class PunishAcceptHolder extends BaseHasHeadHolder {
        public ImageView mIvGift;
        public TextView mTvGiftReceiver;
        public TextView mTvGiftCount;

        public int mDp60;

        public PunishAcceptHolder(View itemView) {
            super(itemView);
        }
    }

    static class PunishRejectHolder extends BaseHasHeadHolder {
        public TextView mTvTargetName;

        public PunishRejectHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The follow button's visibility and click are set on every bind, since a reused holder may
     * have shown another sender.
     */
    static class FollowHasHeadHolder extends BaseHasHeadHolder {
        public LinearLayout mLayoutValue;
        public TextView mTvMsgText;
        public Button mBtnFollow;

        public int mDp60;

        public FollowHasHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Default holder for plain text and for any message type without a branch of its own.
     */
    static class TextHasHeadHolder extends BaseHasHeadHolder {
        public LinearLayout mLayoutValue;
        public TextView mTvMsgText;
        public View mLayoutMsgText;

        public int mDp60;

        public TextHasHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Uses the same layout as TextHasHeadHolder but receives the spanned target list built by
     * bindLiaoTaHolder.
     */
    static class LiaoTaHolder extends BaseHasHeadHolder {
        public LinearLayout mLayoutValue;
        public TextView mTvMsgText;
        public View mLayoutMsgText;

        public int mDp60;

        public LiaoTaHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the view into which a resource GIF is played.
     */
    static class BigEmojiHolder extends BaseHasHeadHolder {
        public ImageView mIvEmoji;


        public BigEmojiHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the resized image view and the progress bar shown while a local path is set.
     */
    public static class ImageHolder extends BaseHasHeadHolder {
        public ImageView mImageView;

        public ProgressBar progressBar;

        public ImageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Filled from the GoldenEggResult JSON in ext.
     */
    static class EggHolder extends BaseHasHeadHolder {
        public TextView mTvEgg;
        public ImageView mIvEgg;
        public TextView mTvCount;

        public int mDp60;

        public EggHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Filled like a gift row, but with a props image URL.
     */
    static class PropsHolder extends BaseHasHeadHolder {
        public ImageView mIvGift;
        public TextView mTvGiftReceiver;
        public TextView mTvGiftCount;

        public int mDp60;

        public PropsHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * No sender header: avatar and text are filled directly from the message's user info.
     */
    static class WishBuyHolder extends ChatViewHolder {
        public VipHeadView mIvAvatar;
        public YTTextView mTvDes;
        public YTTextView mTvView;

        public WishBuyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Same shape as WishBuyHolder, with its own click listener.
     */
    static class LuckyZodiacBuyHolder extends ChatViewHolder {
        public VipHeadView mIvAvatar;
        public YTTextView mTvDes;
        public YTTextView mTvView;

        public LuckyZodiacBuyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its code view forwards taps to redPacketClickListener.
     */
    static class RedPacketHasHeadHolder extends BaseHasHeadHolder {
        public TextView mTvCode;

        public RedPacketHasHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * clickView is the whole row, so the detail listener set while binding covers any tap inside
     * it.
     */
    static class RedPacketReceiptHolder extends ChatViewHolder {
        public TextView mTvUser;
        public View clickView;

        public RedPacketReceiptHolder(View itemView) {
            super(itemView);
            clickView = itemView;
        }
    }

    static class RedPacketFinishHolder extends ChatViewHolder {
        public TextView mTvUser;
        public TextView mTvDes;

        public View clickView;

        public RedPacketFinishHolder(View itemView) {
            super(itemView);
            clickView = itemView;
        }
    }

    static class RedPacketRainStartHolder extends ChatViewHolder {
        public TextView mTvUser;
        public TextView mTvDes;

        public View clickView;

        public RedPacketRainStartHolder(View itemView) {
            super(itemView);
            clickView = itemView;
        }
    }

    static class RedPacketRainResultHolder extends ChatViewHolder {
        public TextView mTvContent;

        public View clickView;

        public RedPacketRainResultHolder(View itemView) {
            super(itemView);
            clickView = itemView;
        }
    }

    public static class LotteryResultHolder extends ChatViewHolder {
        public TextView mTvContent;

        public View clickView;

        public LotteryResultHolder(View itemView) {
            super(itemView);
            clickView = itemView;
        }
    }


    /**
     * Returns this for chaining; the listener field is read at tap time, so it also takes effect
     * for rows already bound.
     */
    public RvRoomChatAdapter setWishClickListener(app.callback.ItemCallback<RoomMsgBean> listener) {
        this.wishClickListener = listener;
        return this;
    }

    /**
     * Returns this for chaining; code taps read the field at tap time.
     */
    public RvRoomChatAdapter setRedPacketClickListener(app.callback.ItemCallback<RoomMsgBean> listener) {
        this.redPacketClickListener = listener;
        return this;
    }


    /**
     * Avatar listeners keep the value passed at bind time, so rows already on screen need a
     * re-bind to use a new listener; name taps in gift, auction and system-tip rows read this
     * field directly.
     */
    public void setUserClickListener(app.callback.ItemCallback<RoomUserInfoBean> userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * Returns this for chaining; zodiac rows read the field at tap time.
     */
    public RvRoomChatAdapter setZodiacClickListener(app.callback.ItemCallback<RoomMsgBean> listener) {
        this.zodiacClickListener = listener;
        return this;
    }

    /**
     * Reaches avatar long presses only through bindUserInfo, so it takes effect on a row's next
     * bind.
     */
    public void setUserLongClickListener(app.callback.ItemCallback<RoomUserInfoBean> userLongClickListener) {
        this.userLongClickListener = userLongClickListener;
    }

    /**
     * Clears the Glide target of image rows, cancelling a pending load and releasing its resource,
     * so a slow load cannot land in a holder reused for another message.
     */
    @Override
    public void onViewRecycled(ChatViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            GlideApp.with(imageHolder.mImageView).clear(imageHolder.mImageView);
        }
    }

    /**
     * Finds the first row whose non-empty message id equals item's and re-binds it; returns false
     * when the list is empty or nothing matches. Matching by id lets a different object with the
     * same id refresh the stored message.
     */
    public boolean refreshMessage(RoomMsgBean item) {
        if (data == null || data.size() <= 0) return false;
        for (int i = 0; i < data.size(); i++) {
            RoomMsgBean bean = data.get(i);
            if (!TextUtils.isEmpty(bean.getMessageId())
                    && TextUtils.equals(bean.getMessageId(), item.getMessageId())) {
                // Clearing the path on the stored bean makes an image row leave the placeholder
                // state and load through Glide on the re-bind.
                bean.setLocalImagePath("");
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Disposes every tracked subscription at most once; call it when the list is torn down. Later
     * binds still add to the composite, which then disposes them immediately.
     */
    public void release() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }


    /**
     * A new span per call: reusing one span object on the same Spannable would move it instead of
     * marking a second range.
     */
    public final ForegroundColorSpan createHighlightSpan() {
        return new ForegroundColorSpan(Color.parseColor("#D9FFD916"));
    }

    /**
     * Dark theme gets translucent black and the light theme translucent white; the choice is fixed
     * when the row is bound.
     */
    public final ForegroundColorSpan createTextColorSpan() {
        return new ForegroundColorSpan(Color.parseColor(isDarkTheme ? "#66000000" : "#66FFFFFF"));
    }

}
