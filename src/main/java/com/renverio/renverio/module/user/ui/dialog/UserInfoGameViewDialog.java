/*
 * Shows a user's game cards in a bottom sheet. The caller stores a nickname and a card list
 * through setData, and the view binding fills mRvItems, mTvTitle and mDp16. initViews sets up a
 * vertical list with its adapter, then onDialogShown writes the title and passes the stored cards
 * to that adapter. The window spans the full width and 60% of the screen height.
 */
package com.renverio.renverio.module.user.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoGameCardAdapter;

import app.util.ResourceUtils;
import app.client.core.widget.decoration.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class UserInfoGameViewDialog extends BaseDialog {

    public RecyclerView mRvItems;

    public TextView mTvTitle;

    public String userNickname;
    /**
     * Created once in the constructor and refilled in place by setData; it holds its own copy of
     * the elements, so later changes to the caller's list do not reach it.
     */
    public List<UserInfoGameCardBean> cards;

    /**
     * Pixel size of dimen_dp_16, set by the view binding; initViews needs it already set, since it
     * is the only non-zero spacing given to the row decoration.
     */
    public int mDp16;
    public RvUserInfoGameCardAdapter cardAdapter;

    public UserInfoGameViewDialog(Context context) {
        super(context);
        cards = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_info_game_view;
    }

    @Override
    public void initViews() {
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mRvItems.addItemDecoration(new GridSpaceDecoration(0, 0, 0, mDp16));
        cardAdapter = new RvUserInfoGameCardAdapter(context);
        mRvItems.setAdapter(cardAdapter);
    }

    /**
     * The height is 0.6 of the y value from ResourceUtils.getScreenSize, truncated to an int: 2340
     * gives 1404 px.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = (int) (ResourceUtils.getScreenSize(context).y * 0.6f);
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    /**
     * Data is read only at show time, so setData must run before show for the title and list to
     * reflect it; a null nickname is formatted as the text null.
     */
    @Override
    public void onDialogShown() {
        mTvTitle.setText(String.format(context.getString(R.string.str_user_info_game_view_dialog), userNickname));
        cardAdapter.setData(cards);
    }

    public UserInfoGameViewDialog setData(String userNickname, List<UserInfoGameCardBean> cards) {
        this.userNickname = userNickname;
        this.cards.clear();
        // A null list throws NullPointerException here, after the old cards have already been
        // cleared.
        this.cards.addAll(cards);
        return this;
    }
}
