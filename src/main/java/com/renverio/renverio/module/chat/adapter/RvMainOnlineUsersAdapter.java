/*
 * Fills rows of the main online-users list from the OnlineUserBean entries in the base adapter's
 * data list. createItemViewHolder inflates the row, and bindItemViewHolder sets the avatar, name,
 * gender state, signature or tip, active time, room indicator, title and an optional coloured tag.
 * It then rebuilds a strip of trend thumbnails through addTrendImage. Pixel sizes are read once in
 * the constructor, while tag backgrounds are created on every bind. Tapping the indicator joins
 * the user's room, and tapping a thumbnail opens the trend detail route.
 */
package com.renverio.renverio.module.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.OnlineUserListBean;
import com.renverio.renverio.bean.user.TrendImgBean;
import com.renverio.renverio.bean.user.UserTagBean;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.session.RoomRouter;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;

import java.util.List;
import com.renverio.renverio.R;

public class RvMainOnlineUsersAdapter extends BaseRvAdapter<OnlineUserListBean.OnlineUserBean, RvMainOnlineUsersAdapter.Holder> {

    /**
     * imageSize, imageRightMargin and imageRadius are pixel values read from dimension resources
     * once, then shared by every thumbnail that addTrendImage creates.
     */
    public final int imageSize;
    public final int imageRightMargin;
    public final int imageRadius;
    /**
     * Palette for user tags, indexed by the hash of the tag name, so the same name always gets the
     * same colour.
     */
    public int[] tagColors;

    public RvMainOnlineUsersAdapter(Context context) {
        super(context);
        tagColors = new int[]{
                0xFFFBCF3D,
                0xFFFF9C9B,
                0xFF69C8FE,
                0xFFBBA0FF,
                0xFF44D7B6
        };
        imageSize = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_image_size);
        imageRightMargin = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_image_right_margin);
        imageRadius = this.context.getResources().getDimensionPixelOffset(R.dimen.dimen_dp_8);
    }

    /**
     * Builds an outline-only rounded rectangle, because no fill colour is set. The stroke is 1dp
     * in pixels and the corner radius is four times that; for example, at 3px per dp the stroke is
     * 3px and the radius 12px.
     */
    public final Drawable createTagBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        int ltrb = context.getResources().getDimensionPixelOffset(R.dimen.dimen_dp_1);
        drawable.setCornerRadius(ltrb * 4);
        drawable.setStroke(ltrb, color);

        return drawable;
    }

    @Override
    public Holder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_main_online_users, parent, false);
        return new Holder(view);
    }

    @Override
    public void bindItemViewHolder(Holder holder, final int position) {
        // The data list comes from BaseRvAdapter, and position must be a valid index into it.
        final OnlineUserListBean.OnlineUserBean item = data.get(position);

        //头像+vip
        holder.ivAvatar.setHeadInfo(item.getHead(), item.getHeadFrame());

        //昵称+Vip
        holder.tvOnlineName.setVipInfo(item.getNickname(), item.getVip());

        //性别+年龄
        holder.tvOnlineSexAge.setSelected(item.isWoman());

        //签名
        if (TextUtils.isEmpty(item.getTextSign())) {
            // The tip message is shown only when the signature is null or empty.
            holder.tvTip.setText(item.getTipMsg());
        } else {
            holder.tvTip.setText(item.getTextSign());
        }

        //更新时间
        holder.tvActivityTime.setText(TimeUtils.formatActiveTime((long) (item.getOnlineTs() * 1000f)));

        //点亮指示灯
        holder.mIndicatorInRoom.setVisibility(item.isInRoom() ? View.VISIBLE : View.GONE);
        // The listener is reset on every bind so a recycled row joins the room of the item it
        // currently shows. While the indicator is GONE it gets no clicks.
        holder.mIndicatorInRoom.setOnClickListener((v) -> RoomRouter.getInstance().joinRoom(context, item.getRoomData()));

        holder.mUserTitleView.setUserTitle(item.getTitle());

        //在线动态用户标签
        UserTagBean tag = item.getOnlineTag();
        //用户标签
        if (tag != null && !TextUtils.isEmpty(tag.get_id())) {
            holder.mTvOnlineTag.setVisibility(View.VISIBLE);
            int color;
            try {
                // Example: a name hash of 7 gives 7 % 5 = 2, which picks 0xFF69C8FE. If the hash
                // is Integer.MIN_VALUE, Math.abs leaves it negative and the index becomes -3. That
                // exception, or a null name, is caught below, and the first colour is used.
                int index = Math.abs(tag.getName().hashCode()) % tagColors.length; //绝对值防止出现负数
                color = tagColors[index];
            } catch (Exception e) {
                color = tagColors[0];
            }
            // The same colour is used for both the outline and the text.
            holder.mTvOnlineTag.setBackground(createTagBackground(color));
            holder.mTvOnlineTag.setTextColor(color);
            holder.mTvOnlineTag.setText(tag.getName());
        }else {
            holder.mTvOnlineTag.setVisibility(View.GONE);
        }

        //图片
        holder.mLayoutImage.removeAllViews();
        // The strip was emptied just above, so recycled rows never keep thumbnails from an earlier
        // item. A null or empty image list leaves the strip empty.
        List<TrendImgBean> imgs = item.getDongtaiImgs();
        if (imgs != null && !imgs.isEmpty()) {
            for (TrendImgBean img : imgs) {
                addTrendImage(holder, img);
            }
        }
    }

    /**
     * Appends one square thumbnail of imageSize pixels with a right margin, and loads the image
     * with rounded corners. The click casts the adapter's context to Activity and navigates with
     * request code 0, so this adapter must be built with an Activity context.
     */
    public final void addTrendImage(Holder holder, TrendImgBean data) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
        params.rightMargin = imageRightMargin;
        imageView.setLayoutParams(params);
        holder.mLayoutImage.addView(imageView);
        ImageLoader.loadRoundImage(context,
                ImageUrlUtils.getImageUrl(data.getImg()),
                imageView,
                imageRadius);
        imageView.setOnClickListener(v -> {
            ARouter.getInstance().build("/trend/detail")
                    .withString("trendId", data.get_id())
                    .navigation((Activity) context, 0);
        });

    }

    /**
     * The view fields are not set in the constructor. RvMainOnlineUsersAdapter$Holder_ViewBinding
     * fills them from the row layout.
     */
    static class Holder extends BaseRvAdapter.BaseViewHolder {
        public VipHeadView ivAvatar;
        public VipTextView tvOnlineName;
        public TextView tvOnlineSexAge;
        public TextView tvTip;
        public TextView tvActivityTime;
        public TextView mTvOnlineTag;
        public IndicatorView mIndicatorInRoom;
        public UserTitleView mUserTitleView;
        public LinearLayout mLayoutImage;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
