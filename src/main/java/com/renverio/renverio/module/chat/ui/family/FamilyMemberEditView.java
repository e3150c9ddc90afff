/*
 * A horizontal row view for one family member. Its constructor inflates the row layout into the
 * view itself and then binds the child views, so every field is set once construction returns.
 * Callers fill in the avatar, name and last message time with setFamilyMemberBean, show a role tag
 * with setJobTag, and switch the selection icon with setEditing and setSelectState.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.common.core.util.TimeUtils;

public class FamilyMemberEditView extends LinearLayout {
    public ImageView mIvSelect;
    public VipHeadView mVvHead;
    public AppCompatTextView mTvJob;
    public VipTextView mTvNickName;
    public YTTextView mTvLastMsgTime;
    public YTLinearLayout mLayoutLastMsgTime;

    public FamilyMemberEditView(Context context) {
        this(context, null);
    }

    public FamilyMemberEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyMemberEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // With attachToRoot set to true, the inflated children go straight into this LinearLayout.
        // ButterKnife.bind must come after the inflate, because it finds the fields by id among
        // those children.
        LayoutInflater.from(context).inflate(R.layout.layout_family_member_edit, this, true);
        ButterKnife.bind(this);
    }

    // job "0" is the owner, "2" a manager, "6" a guest
    public void setJobTag(boolean show, String job) {
        // Any job other than the three listed, null included, hides the tag; "0".equals(job) does
        // not fail on null.
        if (show) {
            if ("0".equals(job)) {
                mTvJob.setVisibility(VISIBLE);
                mTvJob.setBackgroundResource(R.drawable.bg_job_tag_owner);
                // Each tag's text is a literal string set in code, not a string resource.
                mTvJob.setText("\u7fa4\u4e3b");
            } else if ("2".equals(job)) {
                mTvJob.setVisibility(VISIBLE);
                mTvJob.setBackgroundResource(R.drawable.bg_job_tag_manager);
                mTvJob.setText("\u7ba1\u7406");
            } else if ("6".equals(job)) {
                mTvJob.setVisibility(VISIBLE);
                mTvJob.setBackgroundResource(R.drawable.bg_job_tag_guest);
                mTvJob.setText("\u6e38\u5ba2");
            } else {
                mTvJob.setVisibility(GONE);
            }
        } else {
            mTvJob.setVisibility(GONE);
        }
    }

    public void setEditing(boolean editing) {
        mIvSelect.setVisibility(editing ? VISIBLE : GONE);
    }

    public void setFamilyMemberBean(FamilyMemberBean familyMemberBean) {
        setUserInfo(familyMemberBean);

        // The timestamp is treated as seconds and multiplied by 1000 before formatting. Example:
        // 1,700,000,000 becomes 1,700,000,000,000 ms. A value of 0 or less makes the block
        // INVISIBLE, which keeps its space, but the text is still formatted.
        mLayoutLastMsgTime.setVisibility(familyMemberBean.getLastMsgTs() > 0L ? VISIBLE : INVISIBLE);
        mTvLastMsgTime.setText(TimeUtils.formatTime(familyMemberBean.getLastMsgTs() * 1000L));
    }

    /**
     * DISABLE only turns enabled off and leaves the selected flag as it was. SELECTED and NORMAL
     * both enable the icon again and set the selected flag.
     */
    public void setSelectState(SelectState state) {
        if (state == SelectState.SELECTED) {
            mIvSelect.setSelected(true);
            mIvSelect.setEnabled(true);
        } else if (state == SelectState.DISABLE) {
            mIvSelect.setEnabled(false);
        } else {
            mIvSelect.setEnabled(true);
            mIvSelect.setSelected(false);
        }
    }

    /**
     * The selected state of the name view carries isWoman; it has nothing to do with row
     * selection.
     */
    public void setUserInfo(BasicUserInfoBean userInfo) {
        mVvHead.setHeadInfo(userInfo.getHead(), userInfo.getHeadFrame());
        mTvNickName.setVipInfo(userInfo.getNickname(), userInfo.getVip());
        mTvNickName.setSelected(userInfo.isWoman());
    }

    public enum SelectState {
        NORMAL, SELECTED, DISABLE
    }
}
