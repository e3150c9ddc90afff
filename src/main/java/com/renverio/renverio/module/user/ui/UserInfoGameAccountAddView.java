/*
 * A frame view that inflates the add-game-account layout into itself and binds it with
 * Butterknife. All three constructors lead to the one that does the work.
 */
package com.renverio.renverio.module.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import com.renverio.renverio.R;

public class UserInfoGameAccountAddView extends FrameLayout {

    public UserInfoGameAccountAddView(Context context) {
        this(context, null);
    }

    public UserInfoGameAccountAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoGameAccountAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated layout as a child of this frame, so no manual addView
        // is needed.
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_game_account_add, this, true);
        ButterKnife.bind(this);
    }
}
