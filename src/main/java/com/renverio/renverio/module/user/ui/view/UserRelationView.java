/*
 * Draws one relation slot on a profile. bindRelation stores the relation, the profile owner's id
 * and the relation type, then refreshView paints a two-stop gradient for that type. It then shows
 * either the partner's avatar, name and a state or value line, or an empty slot with invite or
 * placeholder text. The type string drives every lookup table here. isOwner compares ownerId with
 * the signed-in session user to decide who sees the close button and the invite text. The radii
 * mBgRadius and mDayRadius come from the binding during ButterKnife.bind, so the constructor
 * builds its drawables only after binding. A tap on the close icon hands the current relation to
 * the registered callback.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RelationBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.callback.ItemCallback;
import app.session.SessionManager;
import app.util.CommonUtils;

import java.util.Locale;
import com.renverio.renverio.R;

public class UserRelationView extends FrameLayout {

    public View mLayoutRelation;

    public ImageView mIvBg;

    public TextView mTvDay;

    public ImageView mIvAvatarNo;

    public VipHeadView mIvAvatar;

    public TextView mTvInvite;

    public VipTextView mTvName;

    public TextView mTvValue;

    public TextView mTvValueInsufficient;

    public LinearLayout mLayoutRelationData;

    public ImageView mIvClose;
    public ImageView mIvRelationLock;

    public Context context;

    /**
     * relationType keys every switch below and must be non-null when refreshView runs, because
     * switching on a null String throws NullPointerException. ownerId is the id of the profile
     * being shown.
     */
    public String relationType, ownerId;
    public RelationBean relation;
    /**
     * Built once in the constructor and recolored on each refresh rather than recreated.
     */
    public GradientDrawable bgDrawable, dayDrawable;
    /**
     * Pixel radii set by the binding: mBgRadius rounds the whole background and one corner of the
     * day label, and mDayRadius rounds another.
     */
    public int mBgRadius;
    public int mDayRadius;
    /**
     * Receives the bound relation when the close icon is tapped; it may stay null.
     */
    public ItemCallback<RelationBean> clickListener;

    public UserRelationView(Context context) {
        this(context, null);
    }

    public UserRelationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserRelationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With a non-null root this overload attaches the inflated views as children of this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_user_relation, this);
        // Must come before the drawables, because it fills the view fields and the two radii that
        // the corner settings below read.
        ButterKnife.bind(this);

        bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        bgDrawable.setCornerRadius(mBgRadius);

        dayDrawable = new GradientDrawable();
        dayDrawable.setShape(GradientDrawable.RECTANGLE);
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // top-left (mBgRadius) and bottom-right (mDayRadius) are rounded.
        dayDrawable.setCornerRadii(new float[]{mBgRadius, mBgRadius,
                0, 0,
                mDayRadius, mDayRadius,
                0, 0});
    }

    public void bindRelation(RelationBean relationBean, String relationType, String ownerId) {
        relation = relationBean;
        this.ownerId = ownerId;
        // An empty relationType argument falls back to the bean's own relation type; with a null
        // bean the argument is kept as given.
        this.relationType = TextUtils.isEmpty(relationType) && relationBean != null
                ? relation.getRelation() : relationType;
        refreshView();
    }

    /**
     * A relation counts as present only when it is non-null with a non-empty id; otherwise the
     * empty-slot branch runs.
     */
    public final void refreshView() {
        // Unknown types get 0 for both gradient stops.
        int[] bgColor = getBgColor();
        bgDrawable.setColors(bgColor);
        mLayoutRelation.setBackground(bgDrawable);

        if (relation != null && !TextUtils.isEmpty(relation.get_id())) {
            dayDrawable.setColor(getDayColor());
            mTvDay.setBackground(dayDrawable);
            // Example: type "rcp" with 30 days gives "相恋30天", while an unknown type gives just the
            // number and 天. The text is set even though the label is then hidden, and it is reused
            // for the value line below.
            String relationValue = String.format(Locale.CHINA, "%s%d天", getRelationTitle(relationType),
                    relation.getDays());
            mTvDay.setText(relationValue);
            mTvDay.setVisibility(GONE);

            // For the guard type the close button is never shown; for other types only the owner
            // sees it.
            if (TextUtils.equals(relationType, "shouhu")) {
                // 守护关系
                mIvClose.setVisibility(INVISIBLE);

            } else {
                // 非守护关系
                mIvClose.setVisibility(isOwner() ? VISIBLE : INVISIBLE);
            }

            mIvRelationLock.setVisibility(INVISIBLE);

            // The partner's data must be non-null here, since it is read without a check.
            BasicUserInfoBean heBean = relation.getHeData();
            mIvAvatar.setHeadInfo(heBean.getHead(), heBean.getHeadFrame());
            mIvAvatar.setVisibility(VISIBLE);
            mTvName.setVipInfo(heBean.getNickname(), 0);
            mTvName.setSelected(heBean.isWoman());
            // State "wait" or "expired" shows a fixed string. Any other state shows the guard
            // value for "shouhu" or the day text otherwise, and only that branch hides the
            // insufficient-value label and makes the value line visible.
            if ("wait".equals(relation.getState())){
                mTvValue.setText(R.string.str_user_relation_view_2);
            } else if ("expired".equals(relation.getState())){
                mTvValue.setText(R.string.str_user_relation_view);
            } else {
                if (TextUtils.equals(relationType, "shouhu")) {
                    mTvValue.setText(String.format("守护值 %s", CommonUtils.formatCount(relation.getContributionValue())));
                } else {
                    mTvValue.setText(relationValue);
                }
                mTvValueInsufficient.setVisibility(GONE);
                mTvValue.setVisibility(VISIBLE);
            }
            mTvInvite.setVisibility(GONE);
            mLayoutRelationData.setVisibility(VISIBLE);
        } else {
            // The placeholder avatar below shows under exactly the opposite condition to the "邀请"
            // text, so an empty slot shows either the invite prompt or the placeholder image.
            mTvDay.setVisibility(INVISIBLE);
            mLayoutRelationData.setVisibility(GONE);
            mTvInvite.setVisibility(VISIBLE);
            mIvAvatar.setVisibility(INVISIBLE);
            mIvClose.setVisibility(INVISIBLE);
            mIvRelationLock.setVisibility(INVISIBLE);
            // Example: an owner viewing a "sifu" slot sees "邀请", a visitor to that slot sees
            // "暂无师父哦~", and anyone on a "shouhu" slot sees "暂无守护哦~".
            mTvInvite.setText(isOwner() && !isGuardRelation() ? "邀请" : String.format(Locale.CHINA, "暂无%s哦~",
                    getRelationLabel(relationType)));
            // 非我方或守护关系时显示占位图
            mIvAvatarNo.setVisibility(!isOwner() || isGuardRelation() ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * True only for the "shouhu" type; TextUtils.equals also accepts a null type and returns
     * false.
     */
    public final boolean isGuardRelation() {
        return TextUtils.equals(relationType, "shouhu");
    }

    /**
     * 判断 人称
     * @return TRUE 我方
     */
    public final boolean isOwner() {
        // An empty ownerId never counts as the owner. The session's user info is read without a
        // null check, so a signed-in session is assumed.
        return !TextUtils.isEmpty(ownerId)
                && TextUtils.equals(ownerId, SessionManager.getInstance().getUserInfo().get_id());
    }

    /**
     * Maps a type key to the verb phrase used in the day text. Unknown keys give an empty string,
     * and a null key throws from the switch.
     */
    public final String getRelationTitle(String key) {
        String relationTitle;
        switch (key) {
            case "rcp":
                relationTitle = "相恋";
                break;
            case "shouhu":
                relationTitle = "守护";
                break;
            case "sifu":
                relationTitle = "拜师";
                break;
            case "tudi":
                relationTitle = "收徒";
                break;
            case "guimi":
                relationTitle = "蜜友";
                break;
            case "jiyou":
                relationTitle = "搞基";
                break;
            case "mengchong":
                relationTitle = "宠爱";
                break;
            case "zhuren":
                relationTitle = "受宠";
                break;
            default:
                relationTitle = "";
                break;
        }
        return relationTitle;
    }

    /**
     * Maps a type key to the noun used in the empty-slot text, for example "rcp" to "CP"; unknown
     * keys give an empty string.
     */
    public final String getRelationLabel(String key) {
        String relationLabel;
        switch (key) {
            case "rcp":
                relationLabel = "CP";
                break;
            case "shouhu":
                relationLabel = "守护";
                break;
            case "sifu":
                relationLabel = "师父";
                break;
            case "tudi":
                relationLabel = "徒弟";
                break;
            case "guimi":
                relationLabel = "闺蜜";
                break;
            case "jiyou":
                relationLabel = "基友";
                break;
            case "mengchong":
                relationLabel = "萌宠";
                break;
            case "zhuren":
                relationLabel = "主人";
                break;
            default:
                relationLabel = "";
                break;
        }
        return relationLabel;
    }

    /**
     * Returns the start and end colors of the background gradient for relationType; "tudi" and
     * "zhuren" share one pair.
     */
    private int[] getBgColor() {
        int c1, c2;
        switch (relationType) {
            case "rcp": // 相恋
                c1 = 0xFFFFDEE9;
                c2 = 0xFFFFB7C9;
                break;
            case "shouhu": // 守护
                c1 = 0xFFFEF5C6;
                c2 = 0xFFFFE690;
                break;
            case "sifu": // 拜师
                c1 = 0xFFC6F3F8;
                c2 = 0xFF8CEAED;
                break;
            case "tudi": // 收徒
                c1 = 0xFFE7E9FF;
                c2 = 0xFFCDD1FF;
                break;
            case "guimi": // 闺蜜
                c1 = 0xFFFFE2F0;
                c2 = 0xFFFFD0E7;
                break;
            case "jiyou": // 基友
                c1 = 0xFFDEF2FF;
                c2 = 0xFFB9E2FF;
                break;
            case "mengchong": // 萌宠
                c1 = 0xFFFFE0CA;
                c2 = 0xFFFFC195;
                break;
            case "zhuren": // 主人
                c1 = 0xFFE7E9FF;
                c2 = 0xFFCDD1FF;
                break;
            default:
                c1 = 0;
                c2 = 0;
                break;
        }

        return new int[]{c1, c2};
    }

    /**
     * Fill for the day label: "tudi" and "zhuren" fall through to the same color, and unknown
     * types get 0.
     */
    private int getDayColor() {
        int color;
        switch (relationType) {
            case "rcp":
                color = 0x33FF8080;
                break;
            case "shouhu":
                color = 0x33FFCB21;
                break;
            case "sifu":
                color = 0x3339D0CD;
                break;
            case "tudi":
            case "zhuren":
                color = 0x33BDA6FF;
                break;
            case "guimi":
                color = 0x33FF94CF;
                break;
            case "jiyou":
                color = 0x3369CEFF;
                break;
            case "mengchong":
                color = 0x33FF8A58;
                break;
            default:
                color = 0x00000000;
                break;
        }
        return color;
    }

    private int getLockBgImage() {
        return R.drawable.ic_seat_bed_cp_layout_5;
    }

    /**
     * Only the close icon is handled, and only when both a callback and a relation are set; the
     * relation's state is not checked.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (clickListener != null && relation != null) {
                    clickListener.onItem(relation);
                }
                break;
        }
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public UserRelationView setRelationClickListener(ItemCallback<RelationBean> callback) {
        this.clickListener = callback;
        return this;
    }
}
