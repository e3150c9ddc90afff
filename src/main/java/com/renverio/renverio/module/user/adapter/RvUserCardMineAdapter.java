/*
 * Shows the user's owned items in one RecyclerView, mixing group header rows with item rows by
 * itemType. getItemViewType maps "group" to 0 and anything else to 1, createItemViewHolder
 * inflates the matching layout, and bindItemViewHolder hands the bean to GroupHolder or
 * ViewHolder. Item rows compare each item with the session's current user info to mark what is in
 * use, and taps on the use text go to the listener set through setListener. Head frame and chat
 * bubble previews are SVGA animations loaded through Glide.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CardMineBean;
import com.renverio.renverio.bean.UserInfoBean;

import com.renverio.renverio.GlideApp;
import com.bumptech.glide.request.FutureTarget;
import app.callback.ValueCallback;
import app.session.SessionManager;
import app.common.core.module.user.adapter.SvgaLoadListener;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;

import java.util.Locale;
import com.renverio.renverio.R;

public class RvUserCardMineAdapter extends BaseRvAdapter<CardMineBean, BaseRvAdapter.BaseViewHolder> {
    /**
     * This is the frame size in pixels; head frame previews are drawn at 1.47 times this size.
     */
    public final int frameSize;
    /**
     * The session user is captured once at construction and supplies the avatar in head frame
     * rows. The in-use checks read SessionManager again on each bind.
     */
    public final UserInfoBean userInfo;
    /**
     * This may be null, in which case taps on the use text do nothing.
     */
    public ValueCallback<CardMineBean> listener;

    public RvUserCardMineAdapter(Context context) {
        super(context);
        userInfo = SessionManager.getInstance().getUserInfo();

        this.frameSize = context.getResources().getDimensionPixelOffset(R.dimen.dimen_frame_size);
    }

    /**
     * These static accessors let ViewHolder, a static nested class, read adapter state through the
     * adapter instance it is given.
     */
    public static UserInfoBean getUserInfo(RvUserCardMineAdapter adapter) {
        return adapter.userInfo;
    }

    public static int getFrameSize(RvUserCardMineAdapter adapter) {
        return adapter.frameSize;
    }

    public static ValueCallback getListener(RvUserCardMineAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, itemType "group" gives 0, while "card" or null gives 1, because
        // "group".equals(null) is false.
        if ("group".equals(data.get(position).getItemType())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public BaseRvAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // View type 0 must produce a GroupHolder and any other type a ViewHolder, to match the
        // casts in bindItemViewHolder.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_rv_user_card_mine_2, parent, false);
            return new GroupHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_rv_user_card_mine, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void bindItemViewHolder(BaseRvAdapter.BaseViewHolder holder, int position) {
        CardMineBean bean = data.get(position);
        // The casts rely on getItemViewType and createItemViewHolder agreeing for the same
        // position.
        if (getItemViewType(position) == 0) {
            GroupHolder groupHolder = (GroupHolder) holder;
            groupHolder.bindData(bean);
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindData(context, bean, this);
        }
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvDays;
        public TextView mTvUse;
        public SVGAImageView mSVGAImageView;
        public ImageView mAvatar;
        /**
         * This holds the pending Glide request for the SVGA preview, so a rebind of this recycled
         * holder can cancel it before submitting a new one.
         */
        private FutureTarget<?> mSvgaTarget;

        public ViewHolder(View containerView) {
            super(containerView);
        }

        /**
         * Resets everything an earlier item may have set, then fills the row by itemType. The
         * session user info is dereferenced for head frame, chat bubble, piece and mount items, so
         * it must be present for those.
         */
        public void bindData(Context context,
                             CardMineBean bean,
                             RvUserCardMineAdapter adapter) {
            UserInfoBean userData = SessionManager.getInstance().getUserInfo();

            // Defaults are set first because the holder is recycled; otherwise text, enabled and
            // selected state, days and images would carry over from the previous item.
            mTvUse.setText(context.getString(R.string.str_rv_user_card_mine_adapter_2));
            mTvUse.setEnabled(true);
            mTvUse.setSelected(false);
            mTvDays.setText("");
            // This stops the previous item's SVGA request before any new one is submitted for this
            // row.
            if (mSvgaTarget != null) {
                GlideApp.with(context).clear(mSvgaTarget);
                mSvgaTarget = null;
            }
            mSVGAImageView.setVideoItem(null);
            mIvImage.setImageDrawable(null);
            mAvatar.setImageDrawable(null);

            if ("card".equals(bean.getItemType())) {
                // Cards show their count; for example, name N and count 3 give "Nx3".
                mTvName.setText(String.format(Locale.getDefault(), "%sx%d", bean.getName(), bean.getCount()));
            } else {
                mTvName.setText(bean.getName());
            }

            // Only these two types use the SVGA view. The params object is changed in place and
            // then set back, so the new size takes effect.
            if ("headFrame".equals(bean.getItemType())
                    || "chatBubble".equals(bean.getItemType())) {
                //头像框、聊天气泡
                ViewGroup.LayoutParams params = mSVGAImageView.getLayoutParams();
                String url = "";
                if ("headFrame".equals(bean.getItemType())) {
                    url = ImageUrlUtils.getHeadFrameUrl(bean.getItemId());
                    // Head frames preview around the captured session user's avatar. The SVGA view
                    // becomes a square of frameSize times 1.47, so 100 px gives 147 px after the
                    // int cast truncates.
                    ImageLoader.loadAvatar(context, ImageUrlUtils.getAvatarUrl(getUserInfo(adapter).getHead()), mAvatar);
                    // 设置宽高
                    params.height = params.width = (int) ((float) getFrameSize(adapter) * 1.47f);
                } else {
                    // Chat bubbles fill the parent in both dimensions. This also replaces any
                    // square size left on the shared params by an earlier head frame item in this
                    // holder.
                    url = ImageUrlUtils.getChatBubbleUrl(bean.getItemId());
                    // 设置宽高
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                mSVGAImageView.setLayoutParams(params);

                // submit() starts the load off the view. SvgaLoadListener is given this holder to
                // handle the result, and the returned target is kept so a later rebind can clear
                // it.
                mSvgaTarget = GlideApp.with(context).asSvga()
                        .load(url)
                        .addListener(new SvgaLoadListener(ViewHolder.this))
                        .submit();

                // An expireAt of 0 leaves the days text empty. Otherwise the seconds left are
                // expireAt minus server milliseconds divided by 1000; for example, 1,000,500 -
                // 1,000,000,000/1000 = 500.
                long timestamp = bean.getExpireAt();
                if (timestamp != 0) {
                    String time = TimeUtils.formatRemainingTime(timestamp - SessionManager.getInstance().getServerTime() / 1000);
                    mTvDays.setText(String.format("(%s)", time));
                }
                // The row is marked in use when the item id equals either the current head frame
                // id or the current chat bubble id, whichever of the two types this row is.
                if (TextUtils.equals(bean.getItemId(), userData.getHeadFrame())) {
                    mTvUse.setText(context.getString(R.string.str_rv_user_card_mine_adapter_3));
                    mTvUse.setSelected(true);
                } else if (TextUtils.equals(bean.getItemId(), userData.getChatBubble())) {
                    mTvUse.setSelected(true);
                    mTvUse.setText(context.getString(R.string.str_rv_user_card_mine_adapter_3));
                } else {
                    mTvUse.setSelected(false);
                }
            } else {
                // Pieces and mounts follow the same pattern as above, using a static image, their
                // own in-use field on the session user, and the same expiry text.
                if ("piece".equals(bean.getItemType())) {
                    ImageLoader.loadImage(context, ImageUrlUtils.getItemImageUrl(bean.getImg()), mIvImage);
                    if (TextUtils.equals(bean.getItemId(), userData.getPiece())) {
                        mTvUse.setText(context.getString(R.string.str_rv_user_card_mine_adapter_3));
                        mTvUse.setSelected(true);
                    } else {
                        mTvUse.setSelected(false);
                    }
                    long timestamp = bean.getExpireAt();
                    if (timestamp != 0) {
                        String time = TimeUtils.formatRemainingTime(timestamp - SessionManager.getInstance().getServerTime() / 1000);
                        mTvDays.setText(String.format("(%s)", time));
                    }
                } else if ("mount".equals(bean.getItemType())) {
                    ImageLoader.loadImage(context, ImageUrlUtils.getItemImageUrl(bean.getImg()), mIvImage);
                    if (TextUtils.equals(bean.getItemId(), userData.getMount())) {
                        mTvUse.setText(context.getString(R.string.str_rv_user_card_mine_adapter_3));
                        mTvUse.setSelected(true);
                    } else {
                        mTvUse.setSelected(false);
                    }
                    long timestamp = bean.getExpireAt();
                    if (timestamp != 0) {
                        String time = TimeUtils.formatRemainingTime(timestamp - SessionManager.getInstance().getServerTime() / 1000);
                        mTvDays.setText(String.format("(%s)", time));
                    }
                } else {
                    // Remaining types, cards among them, are driven by state. A state of 0
                    // disables the use text and shows the first string, any other value enables it
                    // with the _2 string, and null behaves like a non-zero state.
                    ImageLoader.loadImage(context, ImageUrlUtils.getItemImageUrl(bean.getImg()), mIvImage);
                    Integer state = bean.getState();
                    if (state != null) {
                        // Unboxing in state == 0 happens only after the null check above.
                        mTvUse.setEnabled(!(state == 0));
                        mTvUse.setText(
                                bean.getState() == 0 ?
                                        context.getString(R.string.str_rv_user_card_mine_adapter) :
                                        context.getString(R.string.str_rv_user_card_mine_adapter_2));
                    } else {
                        mTvUse.setEnabled(true);
                        mTvUse.setText(context.getString(R.string.str_rv_user_card_mine_adapter_2));
                    }
                }
            }

            // A new click listener is set on each bind so it captures the current bean. The
            // adapter's listener is read at tap time, so calling setListener after binding still
            // takes effect.
            mTvUse.setOnClickListener(v -> {
                if (getListener(adapter) != null) {
                    getListener(adapter).onValue(bean);
                }
            });
        }
    }

    static class GroupHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView propsName;

        public GroupHolder(View view) {
            super(view);
        }

        /**
         * Group headers show only the bean's name.
         */
        public void bindData(CardMineBean cardMineBean) {
            propsName.setText(cardMineBean.getName());
        }
    }

    /**
     * Returns the adapter for chaining; passing null makes taps on the use text do nothing.
     */
    public RvUserCardMineAdapter setListener(ValueCallback<CardMineBean> listener) {
        this.listener = listener;
        return this;
    }
}
