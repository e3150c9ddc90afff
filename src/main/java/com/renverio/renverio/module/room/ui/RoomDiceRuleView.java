/*
 * Compound row that inflates its rule layout into itself and shows one rule name in a text view.
 * ButterKnife.bind in the constructor fills mTvName through the generated binding class, so
 * setRuleName works only after construction has finished.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

public class RoomDiceRuleView extends LinearLayout {

    public TextView mTvName;

    public RoomDiceRuleView(@NonNull Context context) {
        this(context, null);
    }

    public RoomDiceRuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceRuleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_rule, this, true);
        ButterKnife.bind(this);
    }

    public void setRuleName(String ruleName) {
        mTvName.setText(ruleName);
    }
}
