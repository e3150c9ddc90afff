/*
 * Shows the outcome of a song-scoring vote: a star rating, the score drawn as digit images, how
 * many people voted, and the singer next to the top voter. Callers chain the fluent setters to
 * fill the plain fields before the dialog is shown. onDialogShown then copies that state into the
 * view fields, which the matching binding class assigns. Changing a field after showing has no
 * visible effect until updateScore or updateUsers runs again.
 */
package com.renverio.renverio.module.room.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.RatingBar;
import com.renverio.renverio.widget.VipHeadView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import com.renverio.renverio.R;

public class RoomSingScoreResultDialog extends BaseDialog {

    /**
     * Expected on a 0–10 scale. updateScore halves it for the stars and turns its rounded digits
     * into indices of SCORE_RES.
     */
    public float mPlayScore;
    /**
     * When true, updateUsers masks both the left and the right user slot, not just the left one.
     */
    public boolean isFullMic;
    public boolean mIsHasVoteTopUser;
    public BasicUserInfoBean mPlayUserInfo;
    public BasicUserInfoBean mVoteTopUserInfo;
    public RatingBar mRbScore;
    public ImageView mIvScore;
    public View mViewScorePoint;
    public ImageView mIvScorePoint;
    public TextView mTvUserCount;
    public VipHeadView mIvAvatarLeft;
    public TextView mTvNameLeft;
    public LinearLayout mLayoutUserLeft;
    public ImageView mIvMaskLeft;
    public VipHeadView mIvAvatarRight;
    public TextView mTvNameRight;
    public LinearLayout mLayoutUserRight;
    public ImageView mIvMaskRight;
    public View mLayoutRight;
    /**
     * Stays 0 if setUserCount is never called, so the label then shows zero voters.
     */
    public int userCount;

    // Digit images, indexed by digit - 1 (the last entry is used for 10)
    public int[] SCORE_RES = {
        R.mipmap.ic_room_sing_score_result_dialog_41,
        R.mipmap.ic_room_sing_score_result_dialog_43,
        R.mipmap.ic_room_sing_score_result_dialog_44,
        R.mipmap.ic_room_sing_score_result_dialog_45,
        R.mipmap.ic_room_sing_score_result_dialog_46,
        R.mipmap.ic_room_sing_score_result_dialog_47,
        R.mipmap.ic_room_sing_score_result_dialog_48,
        R.mipmap.ic_room_sing_score_result_dialog_49,
        R.mipmap.ic_room_sing_score_result_dialog_50,
        R.mipmap.ic_room_sing_score_result_dialog_42
    };

    public RoomSingScoreResultDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sing_score_result;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDialogShown() {
        // The label is filled first, then the score and the user slots. All three read fields set
        // earlier through the setters.
        mTvUserCount.setText(String.format("共 %d 人参与投票评分", userCount));
        updateScore();
        updateUsers();
    }

    public RoomSingScoreResultDialog setScore(float playScore) {
        this.mPlayScore = playScore;
        return this;
    }

    public RoomSingScoreResultDialog setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public final void updateScore() {
        // The rating shows half the score, so the 0–10 range fits 0–5 stars. For example, 7.0
        // gives 3.5 stars.
        mRbScore.setStar(mPlayScore / 2);

        // US symbols force '.' as the decimal separator, so the split always yields two parts.
        // With a comma-separator locale the text would not split, and score[1] would throw. The
        // "0.0" pattern rounds to one decimal, so 8.46 becomes "8.5", giving left 8 and right 5.
        String[] score = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US))
                .format(mPlayScore).split("\\.");
        int left = Integer.parseInt(score[0]);
        int right = Integer.parseInt(score[1]);
        // A zero integer digit only hides its image and keeps its space (INVISIBLE). A zero
        // decimal digit removes both the point and the digit (GONE), so 9.0 shows just "9".
        mIvScore.setVisibility(left == 0 ? View.INVISIBLE : View.VISIBLE);
        mViewScorePoint.setVisibility(right == 0 ? View.GONE : View.VISIBLE);
        mIvScorePoint.setVisibility(right == 0 ? View.GONE : View.VISIBLE);
        // left must stay at or below 10, because SCORE_RES has ten entries. A score that rounds to
        // 11.0 would index past the end.
        if (left > 0) {
            mIvScore.setImageResource(SCORE_RES[left - 1]);
        }
        // right is 1–9 here, so only the first nine entries are used for the decimal digit.
        if (right > 0) {
            mIvScorePoint.setImageResource(SCORE_RES[right - 1]);
        }
    }

    public RoomSingScoreResultDialog setLeftMasked(boolean isMasked) {
        this.isFullMic = isMasked;
        return this;
    }

    public RoomSingScoreResultDialog setRightVisible(boolean isVisible) {
        this.mIsHasVoteTopUser = isVisible;
        return this;
    }

    public RoomSingScoreResultDialog setLeftUser(BasicUserInfoBean user) {
        this.mPlayUserInfo = user;
        return this;
    }

    public RoomSingScoreResultDialog setRightUser(BasicUserInfoBean user) {
        this.mVoteTopUserInfo = user;
        return this;
    }

    public final void updateUsers() {
        // Without a top voter the whole right column is removed, and the avatar and name fill
        // below is skipped.
        mLayoutRight.setVisibility(mIsHasVoteTopUser ? View.VISIBLE : View.GONE);
        // isFullMic swaps both user layouts for their mask images at once. The layouts turn
        // INVISIBLE rather than GONE, so the positions keep their size.
        mLayoutUserLeft.setVisibility(isFullMic ? View.INVISIBLE : View.VISIBLE);
        mLayoutUserRight.setVisibility(isFullMic ? View.INVISIBLE : View.VISIBLE);
        mIvMaskLeft.setVisibility(isFullMic ? View.VISIBLE : View.INVISIBLE);
        mIvMaskRight.setVisibility(isFullMic ? View.VISIBLE : View.INVISIBLE);

        // A null singer leaves the avatar and name as the layout defines them.
        if (null != mPlayUserInfo) {
            mIvAvatarLeft.setHeadInfo(mPlayUserInfo.getHead(),mPlayUserInfo.getHeadFrame());
            mTvNameLeft.setText(mPlayUserInfo.getNickname());
        }

        // The top voter is only filled in when the right column is visible and a user was
        // supplied.
        if (mIsHasVoteTopUser && null != mVoteTopUserInfo) {
            mIvAvatarRight.setHeadInfo(mVoteTopUserInfo.getHead(), mVoteTopUserInfo.getHeadFrame());
            mTvNameRight.setText(mVoteTopUserInfo.getNickname());
        }
    }

    /**
     * The binding class attaches a listener to the close view (iv_close) for this method.
     */
    public void onViewClicked() {

        dismiss();
    }
}
