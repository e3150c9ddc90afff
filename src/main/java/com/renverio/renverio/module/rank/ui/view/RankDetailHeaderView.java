/*
 * Header that shows the top three room-rank entries, with a rank icon, score line, nickname and
 * head view in each slot, and opens a user page when a filled slot's avatar is tapped. The
 * constructor keeps the context, inflates the layout, binds fields via ButterKnife and then builds
 * the slot arrays. setData picks an icon set and an avatar background by rank type, stores the
 * list, and fills or blanks each slot. onViewClicked reads the stored list to find the tapped
 * entry's id.
 */
package com.renverio.renverio.module.rank.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomRankListBean;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.rank.repository.RankRepository;
import app.util.CommonUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class RankDetailHeaderView extends FrameLayout {
    /**
     * Each icon array lists the rank one, two and three images in slot order, matching rankImages
     * index for index; setData selects one array by type.
     */
    public int[] rankIconsType1 = new int[]{R.drawable.pic_rank_top_one_1, R.drawable.pic_rank_top_two_1, R.drawable.pic_rank_top_three_1};
    public int[] rankIconsType2 = new int[]{R.drawable.pic_rank_top_one_2, R.drawable.pic_rank_top_two_2, R.drawable.pic_rank_top_three_2};
    public int[] rankIconsType4 = new int[]{R.drawable.pic_rank_top_one_4, R.drawable.pic_rank_top_two_4, R.drawable.pic_rank_top_three_4};
    public int[] rankIconsDefault = new int[]{R.drawable.pic_rank_top_one, R.drawable.pic_rank_top_two, R.drawable.pic_rank_top_three};
    public int[] rankIconsType5 = new int[]{R.drawable.pic_rank_top_one_5, R.drawable.pic_rank_top_two_5, R.drawable.pic_rank_top_three_5};

    public ImageView mIvRankOne;
    public TextView mTvRankOne;
    public VipTextView mTvNameOne;
    public VipHeadView mIvAvatarOne;
    public ImageView mIvRankTwo;
    public TextView mTvRankTwo;
    public VipTextView mTvNameTwo;
    public VipHeadView mIvAvatarTwo;
    public ImageView mIvRankThree;
    public TextView mTvRankThree;
    public VipTextView mTvNameThree;
    public VipHeadView mIvAvatarThree;
    public EmptyView mEmptyView;

    /**
     * Slot-aligned: index 0 is rank one in all four arrays. They are null until initViewArrays
     * runs.
     */
    public ImageView[] rankImages;
    public TextView[] rankTexts;
    public VipTextView[] nameViews;
    public VipHeadView[] avatarViews;
    /**
     * Kept so onViewClicked can cast it to Activity for navigation, which requires the view to be
     * created with an Activity context.
     */
    public  Context context;
    /**
     * Set by setData and read by onViewClicked; null until the first setData.
     */
    public List<RoomRankListBean.RoomRankBean> rooms;

    public RankDetailHeaderView(Context context) {
        this(context, null);
    }
    public final void initViewArrays() {
        rankImages = new ImageView[]{mIvRankOne, mIvRankTwo, mIvRankThree};
        rankTexts = new TextView[]{mTvRankOne, mTvRankTwo, mTvRankThree};
        nameViews = new VipTextView[]{mTvNameOne, mTvNameTwo, mTvNameThree};
        avatarViews = new VipHeadView[]{mIvAvatarOne, mIvAvatarTwo, mIvAvatarThree};
    }



    public void onViewClicked(View view) {
        if (rooms == null) {
            return;
        }
        // Each avatar id maps to one list index, and the size check makes a tap on a placeholder
        // slot do nothing. The entry's id is sent under ACTION_KEY_USER_ID to the /user/info route
        // with request code 0.
        switch (view.getId()) {
            case R.id.iv_avatar_1:
                if (rooms.size() >= 1) {
                    ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", rooms.get(0).get_id()).navigation((Activity)context, 0);
                }
                break;
            case R.id.iv_avatar_2:
                if (rooms.size() >= 2) {
                    ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", rooms.get(1).get_id()).navigation((Activity)context, 0);
                }
                break;
            case R.id.iv_avatar_3:
                if (rooms.size() >= 3) {
                    ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", rooms.get(2).get_id()).navigation((Activity)context, 0);
                }
                break;
        }
    }



    public void setData(List<RoomRankListBean.RoomRankBean> rooms, int type) {
        this.rooms = rooms;
        // Visible unless there are at least four entries, one more than the three slots; for
        // example, three entries keep it shown.
        mEmptyView.setVisibility(rooms != null && rooms.size() >= 4 ? GONE : VISIBLE);

        int[] icons;
        int cover;
        // Types 1, 2, 4 and 5 have their own icons and avatar background; any other value, 3
        // included, uses the default pair.
        if (type == 1) {
            icons = rankIconsType1;
            cover = R.drawable.shape_rank_one;
        } else if (type == 2) {
            icons = rankIconsType2;
            cover = R.drawable.shape_rank_one_new;
        } else if (type == 4) {
            icons = rankIconsType4;
            cover = R.drawable.shape_rank_one_birthday;
        } else if (type == 5) {
            icons = rankIconsType5;
            cover = R.drawable.shape_rank_one_cp;
        } else {
            icons = rankIconsDefault;
            cover = R.drawable.shape_rank_one_new1;
        }
        // Icons and background are applied to all three slots before the data is checked, so even
        // empty slots take the style of the current type.
        for (int i = 0; i < rankImages.length; i++) {
            rankImages[i].setImageResource(icons[i]);
            avatarViews[i].setBackgroundResource(cover);
            if (rooms != null && i < rooms.size()) {
                RoomRankListBean.RoomRankBean item = rooms.get(i);
                nameViews[i].setVipInfo(item.getNickname(), item.getVip());
                // The score label uses the same type as the icons, joined to the formatted score
                // by a space.
                rankTexts[i].setText(String.format("%s %s", RankRepository.getInstance().getRankTypeName(type), CommonUtils.formatCount(item.getScore())));
                avatarViews[i].setHeadInfo(item.getHead(), "");
            } else {
                // Missing entries get the placeholder name with vip 0, a blank score and a reset
                // head, overwriting whatever an earlier call showed.
                nameViews[i].setVipInfo("虚位以待", 0);
                rankTexts[i].setText("");
                avatarViews[i].reset();
            }
        }
    }


    public RankDetailHeaderView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RankDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.layout_rank_header, this);
        // Fields must be bound before initViewArrays, which copies them into the arrays.
        ButterKnife.bind(this);
        initViewArrays();
    }
}
