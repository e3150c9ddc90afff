/*
 * Result card for a single dice fight between two players. setData acts only when the bean holds
 * exactly one result. It then shows the fight type, the score multiplier, the called count and
 * point, the real dice count or a question mark, and the punishment text. The sponsor goes in the
 * first slot and the other player in the second, and each slot's win badge is marked with the
 * selected state. A tap removes the card and then notifies the listener; onViewClicked saves a
 * screenshot of the whole activity window.
 */
package com.renverio.renverio.module.room.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.room.RoomDiceResultBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.VoidCallback;
import app.config.AppConstants;
import app.room.socket.SeatIconProvider;
import app.core.main.util.DiceTextHelper;
import app.util.FileUtils;

import java.util.List;

public class RoomDicePkResultView extends FrameLayout {

    /**
     * 箭头
     */
    public ImageView mIvDiceArrow;

    /**
     * 骰子类型
     */
    public TextView mTvDiceType;

    /**
     * 分数
     */
    public TextView mTvScore;

    /**
     * 提示
     */
    public LinearLayout mLayoutTip;

    /**
     * 头像1
     */
    public VipHeadView mIvAvatar1;

    /**
     * 头像2
     */
    public VipHeadView mIvAvatar2;

    /**
     * 胜利1
     */
    public ImageView mIvWin1;

    /**
     * 胜利2
     */
    public ImageView mIvWin2;

    /**
     * 昵称1
     */
    public VipTextView mTvName1;

    /**
     * 昵称2
     */
    public VipTextView mTvName2;

    /**
     * 叫点个数
     */
    public TextView mTvDiceCallCount;

    /**
     * 骰子叫点
     */
    public ImageView mIvDiceCallPoint;

    /**
     * 骰子个数
     */
    public TextView mTvDiceCount;

    /**
     * 骰子点数
     */
    public ImageView mIvDicePoint;

    /**
     * 惩罚
     */
    public TextView mTvPunish;

    /**
     * 内容布局
     */
    public ConstraintLayout mLayoutContent;

    /**
     * 图标
     */
    public ImageView mIvIcon;


    /**
     * 保存
     */
    public Button mBtnSave;

    /**
     * Called only after a tap has actually removed the card from a ViewGroup parent.
     */
    public VoidCallback listener;

    public RoomDicePkResultView(@NonNull Context context) {
        this(context, null);
    }

    public RoomDicePkResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDicePkResultView(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_pk_result, this, true);
        ButterKnife.bind(this);

        // -1 is MATCH_PARENT for width and height, so the card asks to fill the container it is
        // added to.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setOnClickListener(v -> {
            final ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
                // Nested inside the parent check, so a tap on a card with no parent does not
                // notify.
                if (listener != null) {
                    listener.execute();
                }
            }
        });
    }

    /**
     * Saves the whole decor view, not only this card. The context must be an Activity for the cast
     * to succeed.
     */
    public void onViewClicked() {
        // Hidden during the capture so the button is absent from the saved image.
        mBtnSave.setVisibility(View.INVISIBLE);

        final Activity activity = (Activity) getContext();
        View v = activity.getWindow().getDecorView();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap b = v.getDrawingCache();
        // The file name is the current time in milliseconds plus .png, under IMAGE_SAVE_PATH.
        String filePath = AppConstants.IMAGE_SAVE_PATH + System.currentTimeMillis() + ".png";
        FileUtils.saveBitmap(b, filePath);
        // Here the scan runs while the drawing cache is still held; the cache is released only
        // after it.
        FileUtils.scanFile(activity, filePath);
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);

        // Brings the button back once the file is written and scanned.
        mBtnSave.setVisibility(View.VISIBLE);
    }


    /**
     * Returns this for chaining.
     */
    public RoomDicePkResultView setListener(VoidCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置数据
     */
    public void setData(RoomDiceResultBean resultBean) {
        // users is looped over below without a null check, so it must be non-null whenever there
        // is exactly one result.
        List<RoomDiceResultBean.UserInfo> users = resultBean.getUsers();
        List<RoomDiceResultBean.Result> results = resultBean.getResults();

        // Any other count, including a null or empty list, leaves every view as it was.
        if (results != null && results.size() == 1) {

            final RoomDiceResultBean.Result result = results.get(0);

            mTvDiceType.setText(
                    DiceTextHelper.getTypeText(result.getDiceLastFightType()));
            // For example, a score of 3 renders as x3倍.
            mTvScore.setText(String.format("x%d倍", result.getScore()));

            mTvDiceCallCount.setText(String.valueOf(result.getCallCount()));
            // The icon resource id for a point value comes from the shared SeatIconProvider
            // instance.
            mIvDiceCallPoint.setImageResource(SeatIconProvider.getInstance().getIconId(result.getCallPoint()));
            mIvDicePoint.setImageResource(SeatIconProvider.getInstance().getIconId(result.getCallPoint()));
            mTvPunish.setText(result.getPunish());

            // The real count is shown only when isShow is true; otherwise ? is shown in its place.
            if (result.isShow()) {
                mTvDiceCount.setText(String.valueOf(result.getRealCount()));
            } else {
                mTvDiceCount.setText("?");
            }

            //赢家
            String winner = result.getWinnerUid();
            //输家
            String loser = result.getLoserUid();
            //发起人
            String sponsor = result.getDiceLastFightUid();

            // Slot 1 always holds the sponsor. Slot 2 holds the winner when the sponsor lost, and
            // the loser otherwise. For example, with sponsor A, winner B and loser A: A fills slot
            // 1 unselected, B fills slot 2 selected, and the loser branch never sees A because of
            // the continue. With sponsor A, winner A and loser B: A is selected in slot 1 and B is
            // unselected in slot 2. Each entry and its getUser must be non-null, since neither is
            // checked.
            for (RoomDiceResultBean.UserInfo user : users) {

                if (TextUtils.equals(user.getUser().get_id(), sponsor)) {
                    mTvName1.setVipInfo(user.getUser().getNickname(), user.getUser().getVip());
                    mIvAvatar1.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                    // Win state is carried by the selected flag, not by visibility.
                    mIvWin1.setSelected(TextUtils.equals(sponsor, winner));
                    continue;
                }

                // When the sponsor won, this branch is skipped, so slot 2 is filled by the loser
                // branch below.
                if (!TextUtils.equals(sponsor, winner)
                        && TextUtils.equals(user.getUser().get_id(), winner)) {
                    mTvName2.setVipInfo(user.getUser().getNickname(), user.getUser().getVip());
                    mIvAvatar2.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                    mIvWin2.setSelected(true);
                    continue;
                }

                if (TextUtils.equals(user.getUser().get_id(), loser)) {
                    mTvName2.setVipInfo(user.getUser().getNickname(), user.getUser().getVip());
                    mIvAvatar2.setHeadInfo(user.getUser().getHead(), user.getUser().getHeadFrame());
                    mIvWin2.setSelected(false);
                }

            }
        }
    }
}
