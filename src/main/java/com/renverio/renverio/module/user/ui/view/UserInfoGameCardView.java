/*
 * Shows one game profile card. setGameCardInfo loads the game icon and picks a rounded background
 * tint from the game key. It then either fills in account, server, rank and a row of colored tag
 * chips, or, when every profile field is empty, hides the info block and shows the not-completed
 * label. The view fields and the one-dp pixel size mDp1 are filled by the matching _ViewBinding
 * class when ButterKnife.bind runs in the constructor, so every method here must run after
 * construction. Tapping the account text reaches onViewClicked, which copies that text to the
 * clipboard.
 */
package com.renverio.renverio.module.user.ui.view;

import android.graphics.Color;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.user.UserGameItemBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;

import app.util.ResourceUtils;
import app.util.ImageUrlUtils;
import app.util.CommonUtils;
import app.util.ImageLoader;
import app.ui.toast.ToastUtils;

import java.util.List;
import com.renverio.renverio.R;

public class UserInfoGameCardView extends LinearLayout {

    public TextView mTvGameName;

    public TextView mTvGameAccount;

    public TextView mTvServer;

    public TextView mTvGameDan;

    public View mLineServerDan;

    public ImageView mIvGameIcon;

    public LinearLayout mLayoutInfo;

    public LinearLayout mLayoutGameTags;

    public TextView mTvNoComplete;

    /**
     * Pixel size of one dp, set by the binding from dimen_dp_1; every padding, margin and corner
     * radius below is a multiple of it.
     */
    public int mDp1;
    /**
     * Card background tints chosen by game key in setGameCardInfo: index 2 for "lol", 1 for
     * "wzry", 0 for any other key.
     */
    public int[] gameColors = new int[]{0xFFD4EDFF, 0xFFFFEADD, 0xFFFFF6DD};
    /**
     * Tag chip colors used in turn by tag position: the tag at index i takes tagColors[i % 3].
     */
    public int[] tagColors = new int[]{0xFF44D7B6, 0xFF69C7FE, 0xFFF6D051};

    public UserInfoGameCardView(Context context) {
        this(context, null);
    }

    public UserInfoGameCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoGameCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), so the card spans its parent
        // unless the parent replaces these params when adding it.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // attachToRoot is true, so the layout's views become direct children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_user_info_game_card, this, true);
        // Must follow inflation, because the binding looks the child views up by id inside this
        // view.
        ButterKnife.bind(this);
    }

    /**
     * Appends one chip with white 8sp text, 2dp by 1dp padding, 4dp corners and a 2dp right
     * margin. A null item adds nothing, but the caller's color index still advances for the next
     * tag.
     */
    public final void addGameTag(UserGameItemBean item, int color) {
        if (item == null) {
            return;
        }
        TextView tv = new TextView(getContext());
        tv.setText(item.getName());
        tv.setTextSize(8);
        tv.setPadding(2 * mDp1, mDp1, 2 * mDp1, mDp1);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4 * mDp1);
        drawable.setColor(color);
        tv.setBackground(drawable);
        tv.setTextColor(Color.WHITE);
        MarginLayoutParams params = new MarginLayoutParams(-2, -2);
        params.rightMargin = 2 * mDp1;
        mLayoutGameTags.addView(tv, params);
    }

    /**
     * Copies whatever the account view shows, which setGameCardInfo set from the nickname, then
     * shows a confirmation toast.
     */
    public void onViewClicked() {
        String account = mTvGameAccount.getText().toString();
        CommonUtils.copyToClipboard(getContext(), account);
        ToastUtils.showInfo(ResourceUtils.getString(R.string.str_trend_item_action_listener));
    }

    /**
     * gameCardInfo must be non-null, since its getters are called without a check; calling again
     * replaces the previous card's content.
     */
    public void setGameCardInfo(UserInfoGameCardBean gameCardInfo) {
        ImageLoader.loadImage(getContext(), ImageUrlUtils.getGameIconUrl(gameCardInfo.getGame()),
                mIvGameIcon);

        int bgColor = gameColors[0];
        if (TextUtils.equals(gameCardInfo.getGame(), "lol")) {
            bgColor = gameColors[2];
        } else if (TextUtils.equals(gameCardInfo.getGame(), "wzry")) {
            bgColor = gameColors[1];
        } else if (TextUtils.equals(gameCardInfo.getGame(), "hpjy")) {
            bgColor = gameColors[0];
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        drawable.setCornerRadius(12 * mDp1);
        setBackground(drawable);
        // A missing server or rank becomes an empty string, so the emptiness checks and setText
        // below treat it as blank text.
        String serverName = gameCardInfo.getServer() != null ? gameCardInfo.getServer().getName() : "";
        String gameDan = gameCardInfo.getRank() != null ? gameCardInfo.getRank().getName() : "";
        mTvGameName.setText(gameCardInfo.getGameName());
        // The card counts as not filled in only when nickname, rank, styles, positions and server
        // are all empty or null.
        if (TextUtils.isEmpty(gameCardInfo.getNickname())
                && TextUtils.isEmpty(gameDan)
                && (gameCardInfo.getStyles() == null || gameCardInfo.getStyles().isEmpty())
                && (gameCardInfo.getPositions() == null || gameCardInfo.getPositions().isEmpty())
                && TextUtils.isEmpty(serverName)) {
            mLayoutInfo.setVisibility(GONE);
            mTvNoComplete.setVisibility(VISIBLE);
        } else {
            mLayoutInfo.setVisibility(VISIBLE);
            mTvNoComplete.setVisibility(GONE);
            mTvGameAccount.setText(gameCardInfo.getNickname());
            mTvServer.setText(serverName);
            mTvGameDan.setText(gameDan);
            // The divider appears only when both server and rank have text.
            mLineServerDan.setVisibility((!TextUtils.isEmpty(serverName)
                    && !TextUtils.isEmpty(gameDan)) ? VISIBLE : GONE);

            // Old chips are cleared first so rebinding does not stack tags. If neither list has
            // items, the method returns below and the row stays empty.
            mLayoutGameTags.removeAllViews();
            List<UserGameItemBean> tags;
            // Styles win over positions: positions are shown only when styles is null or empty.
            if (gameCardInfo.getStyles() != null && !gameCardInfo.getStyles().isEmpty()) {
                tags = gameCardInfo.getStyles();
            } else if (gameCardInfo.getPositions() != null && !gameCardInfo.getPositions().isEmpty()) {
                tags = gameCardInfo.getPositions();
            } else {
                return;
            }
            // Example: four tags get tagColors[0], [1], [2], then [0] again.
            for (int i = 0; i < tags.size(); i++) {
                addGameTag(tags.get(i), tagColors[i % 3]);
            }
        }

    }
}
