/*
 * A card for one game account. updateGameCard switches the card between an incomplete placeholder
 * and a filled card showing the nickname, server, rank and a per-game background color. Tapping
 * the name row copies the shown nickname to the clipboard and shows a toast. The view fields and
 * mDp1 are filled by UserInfoGameAccountView_ViewBinding when ButterKnife.bind runs in the
 * constructor.
 */
package com.renverio.renverio.module.user.ui;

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

import com.renverio.renverio.R;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;

import app.util.CommonUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;
import app.ui.toast.ToastUtils;

public class UserInfoGameAccountView extends FrameLayout {

    public ImageView mIvGame;
    public TextView mTvName;
    public TextView mTvNoComplete;
    public ImageView mIvCopy;
    public LinearLayout mLayoutName;
    public LinearLayout mLayoutDes;
    public TextView mTvServer;
    public View mLineServerDan;
    public TextView mTvGameDan;

    /**
     * Pixel size of one dp, used to scale the corner radius. For example, with mDp1 = 3 the radius
     * is 3 × 12 = 36 px.
     */
    public int mDp1;

    public UserInfoGameAccountView(Context context) {
        this(context, null);
    }

    public UserInfoGameAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoGameAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_game_account, this, true);
        ButterKnife.bind(this);
    }


    /**
     * Background colors indexed by game: index 0 is the default and is used for "hpjy", index 1
     * for "wzry" and index 2 for "lol".
     */
    public int[] colors = {0xffd4edff, 0xffffeadd, 0xfffff6dd};    //背景颜色
    public void updateGameCard(UserInfoGameCardBean cardBean, boolean isEdit) {
        // A null card shows the placeholder: the name and description rows are hidden but still
        // take up space, the incomplete text is shown, and the "wzry" icon is loaded.
        if ( cardBean == null ) {   //未填写完整
            mLayoutName.setVisibility(INVISIBLE);
            mLayoutDes.setVisibility(INVISIBLE);
            mTvNoComplete.setVisibility(VISIBLE);
            ImageLoader.loadImage(getContext(), ImageUrlUtils.getGameIconUrl("wzry"), mIvGame);

            setBackgroundResource(R.mipmap.ic_user_info_game_account_view_5);
            int color = colors[0];
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setCornerRadius(mDp1 * 12);
            // This replaces the background set just above with a rounded shape in the default
            // color.
            setBackground(drawable);
        } else {    //填写完整
            mLayoutName.setVisibility(VISIBLE);
            mLayoutDes.setVisibility(VISIBLE);
            mTvNoComplete.setVisibility(INVISIBLE);
            ImageLoader.loadImage(getContext(), ImageUrlUtils.getGameIconUrl(cardBean.getGame()), mIvGame);

            // Unknown or null game keys keep colors[0], so only "lol" and "wzry" change the color.
            int color = colors[0];
            if (TextUtils.equals(cardBean.getGame(), "lol")) {
                color = colors[2];
            } else if (TextUtils.equals(cardBean.getGame(), "wzry")) {
                color = colors[1];
            } else if (TextUtils.equals(cardBean.getGame(), "hpjy")) {
                color = colors[0];
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setCornerRadius(mDp1 * 12);
            setBackground(drawable);

            // A missing server or rank becomes an empty string, so the text views are cleared
            // rather than left with an old value.
            String name = "";
            if (null != cardBean.getServer()) {
                name = cardBean.getServer().getName();
            }

            String dan = "";
            if (null != cardBean.getRank()) {
                dan = cardBean.getRank().getName();
            }

            mTvName.setText(cardBean.getNickname());
            mTvServer.setText(name);
            mTvGameDan.setText(dan);

            // The divider shows only when both parts are non-empty. For example, server "A" with
            // an empty rank hides it with GONE.
            mLineServerDan.setVisibility(TextUtils.isEmpty(name) || TextUtils.isEmpty(dan) ? GONE : VISIBLE);
        }
    }

    /**
     * Copies whatever text mTvName shows at the moment of the tap.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layout_name) {
            CommonUtils.copyToClipboard(getContext(), mTvName.getText().toString());
            ToastUtils.show(ResourceUtils.getString(R.string.str_trend_item_action_listener));
        }
    }
}
