/*
 * Renders a share card whose attachment type string selects one of eleven known layouts, and
 * routes a tap on the card to the matching screen or action. bindContentView fills the action
 * label, image, title and description for each type, with a fallback telling the user the type is
 * unsupported. onItemClick switches on the same type to join a room, open a profile, game, voice
 * page, family join, wish dialog or PeldaNexLoader page. Both switches read the attachment from
 * the bound message, so a tap acts on whatever message was last bound.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.family.api.FamilyRepository;
import app.session.RoomRouter;
import app.session.SessionManager;
import app.peldanex.PeldaNexLoader;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.nim.custom.CustomShareAttachment;
import com.renverio.renverio.R;

/**
 * 分享视图
 */
public class MsgViewHolderShare extends MsgViewHolderBase {
    public ImageView mIvAvatar;
    public TextView mTvTitle;
    public TextView mTvDes;
    public TextView mTvAction;

    public MsgViewHolderShare(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_share;
    }

    @Override
    public int rightBackground() {
        return R.drawable.ic_msg_view_holder_share_5;
    }

    /**
     * Share cards switch off both the read receipt and the send status display.
     */
    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isShowStatus() {
        return false;
    }


    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        CustomShareAttachment share = (CustomShareAttachment) message.getAttachment();
        // Every case sets all four views, because a reused holder may still show the values of a
        // different type.
        switch (share.getType()) {
            // 游戏邀请  狼人杀
            case "wolfGame":
                mTvAction.setText("狼人杀");
                mIvAvatar.setImageResource(R.mipmap.ic_msg_view_holder_share_29);
                // Game invitations show a bundled icon and insert the sharer's name into the
                // title.
                mTvTitle.setText(String.format("%s邀请你一起玩", share.getName()));
                mTvDes.setText("一起来玩吧~~");
                break;
            // 游戏邀请  谁是卧底
            case "spyGame":
                mTvAction.setText("谁是卧底");
                mIvAvatar.setImageResource(R.mipmap.ic_msg_view_holder_share_28);
                mTvTitle.setText(String.format("%s邀请你一起玩", share.getName()));
                mTvDes.setText("一起来玩吧~~");
                break;
            // 游戏邀请  你画我猜
            case "drawGame":
                mTvAction.setText("你画我猜");
                mIvAvatar.setImageResource(R.mipmap.ic_msg_view_holder_share_27);
                mTvTitle.setText(String.format("%s邀请你一起玩", share.getName()));
                mTvDes.setText("一起来猜猜猜~~");
                break;
            // 语音卡片
            case "audioCard":
                mTvAction.setText("声音卡片");
                // The avatar goes through getAvatarUrl before loading, as in the user and non-dice
                // room cases.
                ImageLoader.load(context, ImageUrlUtils.getAvatarUrl(share.getAvatar()), mIvAvatar);
                mTvTitle.setText(share.getTitle());
                mTvDes.setText(share.getDes());
                break;
            // 语音详情
            case "songVoice":
                mTvAction.setText("查看");
                // Here the avatar string is loaded as given, without a URL helper.
                ImageLoader.load(context, share.getAvatar(), mIvAvatar);
                mTvTitle.setText(share.getTitle());
                mTvDes.setText(share.getName());
                break;
            // 个人名片
            case "user":
                mTvAction.setText("个人名片");
                ImageLoader.load(context, ImageUrlUtils.getAvatarUrl(share.getAvatar()), mIvAvatar);
                mTvTitle.setText(share.getName());
                // The description shows the share's sid, e.g. an sid of 1234 gives ID:1234.
                mTvDes.setText(String.format("ID:%s", share.getSid()));
                break;

            // 房间分享
            case "room":
                mTvAction.setText("进入房间");
                // Rooms whose room type is dice use a bundled image instead of the shared avatar.
                // Because equals is called on the literal, a null room type simply falls to the
                // else branch.
                if ("dice".equals(share.getRoomType())) {
                    ImageLoader.load(context, R.mipmap.ic_msg_view_holder_share_26, mIvAvatar);
                } else {
                    ImageLoader.load(context, ImageUrlUtils.getAvatarUrl(share.getAvatar()), mIvAvatar);
                }
                mTvTitle.setText(share.getTitle());
                mTvDes.setText(share.getName());
                break;
            // TV房间分享
            case "tv":
                mTvAction.setText("进入房间");
                // TV shares ignore the attachment's avatar and title, show fixed text and put the
                // name after the host label.
                mIvAvatar.setImageResource(R.mipmap.ic_msg_view_holder_share_30);
                mTvTitle.setText("我想跟你一起看电影");
                mTvDes.setText(String.format("厅主:%s", share.getName()));
                break;
            // 家族群聊分享
            case "family":
                mTvAction.setText("加入群聊");
                // Family avatars and wish images each have their own URL helper, separate from the
                // user avatar one.
                ImageLoader.load(context, ImageUrlUtils.getFamilyAvatarUrl(share.getAvatar()), mIvAvatar);
                mTvTitle.setText(String.format("邀请你加入%s", share.getTitle()));
                mTvDes.setText(share.getDes());
                break;
            // 愿望单
            case "wish":
                mTvAction.setText("查看详情");
                ImageLoader.load(context, ImageUrlUtils.getWishImageUrl(share.getAvatar()), mIvAvatar);
                mTvTitle.setText("请帮我完成心愿");
                mTvDes.setText("撒娇卖萌求助力，帮帮我～");
                break;
            // CP小窝
            case "peldaNex":
                mTvAction.setText("查看详情");
                mIvAvatar.setImageResource(R.mipmap.ic_msg_view_holder_share_25);
                mTvTitle.setText(share.getName() + "的CP小窝");
                mTvDes.setText("快来看看我的CP小窝～");
                break;
            // An unknown type gets a placeholder card asking the user to update the app, so the
            // message still renders.
            default:
                mTvAction.setText("未知类型");
                mIvAvatar.setImageResource(R.mipmap.ic_msg_view_holder_share_28);
                mTvTitle.setText("当前版本不支持该消息类型");
                mTvDes.setText("请先更新App");
                break;
        }
    }

    @Override
    public void onItemClick() {
        // The base click handling runs first, before the type-specific action.
        super.onItemClick();
        CustomShareAttachment share = (CustomShareAttachment) message.getAttachment();
        switch (share.getType()) {
            case "tv":
                // A tv share without a room type is given video and then falls through to the room
                // case, so both join through RoomRouter. The setter changes the attachment object
                // itself, so later taps find video already set.
                if (TextUtils.isEmpty(share.getRoomType())) {
                    share.setRoomType("video");
                }
                // fall through
            case "room":
                RoomRouter.getInstance().joinRoom(context, share.getRoomType(), share.getId());
                break;
            case "user":
                // Profile navigation passes the share's id as the user id.
                ARouter.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", share.getId())
                        .navigation();
                break;
            case "drawGame":
                // The three game cases each send the shared room URL and room id to their own game
                // route.
                ARouter.getInstance().build("/game/draw")
                        .withString("EXTRA_SHARE_ROOM_URL", share.getUrl())
                        .withString("EXTRA_SHARE_ROOM_ID", share.getId())
                        .navigation();
                break;
            case "spyGame":
                ARouter.getInstance().build("/game/spy")
                        .withString("EXTRA_SHARE_ROOM_URL", share.getUrl())
                        .withString("EXTRA_SHARE_ROOM_ID", share.getId())
                        .navigation();
                break;
            case "wolfGame":
                ARouter.getInstance().build("/game/wolf")
                        .withString("EXTRA_SHARE_ROOM_URL", share.getUrl())
                        .withString("EXTRA_SHARE_ROOM_ID", share.getId())
                        .navigation();
                break;
            //声音卡片跳转到声音详情
            case "audioCard":
                // The voice home screen receives a VoiceBean holding only the voice id and the
                // sharer's avatar as the head image.
                VoiceBean voiceBean = new VoiceBean();
                voiceBean.set_id(share.getId());
                UserInfoBean userData = new UserInfoBean();
                userData.setHead(share.getAvatar());
                voiceBean.setUserData(userData);
                ARouter.getInstance().build("/trend/voice/home").withParcelable("EXTRA_TREND_VOICE_DATA",
                        voiceBean).navigation();
                break;
            //跳转到语音详情
            case "songVoice":
                ARouter.getInstance().build("/voice/detail").withString("Voice", share.getId()).navigation();
                break;
            case "family":
                // Only the receiving side acts on a family card; a tap on one's own sent card does
                // nothing. The adapter's composite disposable and container activity are passed to
                // the repository call.
                if (isReceivedMessage()) {
                    FamilyRepository.getInstance().joinOrApply(getMsgAdapter().getCompositeDisposable(), getMsgAdapter().getContainer().activity, share.getId());
                }
                break;
            case "wish":
                // setWishId receives null when the sender is the current user and otherwise the
                // sender's account. For example, a card sent by A and tapped by B passes A's
                // account.
                new WishMainDialog(getMsgAdapter().getContainer().activity).setWishId(
                        TextUtils.equals(message.getFromAccount(), SessionManager.getInstance().getUserInfo().get_id()) ?
                                null : message.getFromAccount()).show();
                break;
            case "peldaNex":
                PeldaNexLoader.getInstance().openWeb(share.getId());
                break;
            // Unknown types do nothing on tap, which matches their placeholder card.
            default:
                break;
        }

    }
}
