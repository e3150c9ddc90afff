/*
 * Shows a horizontal row of five dice images and dims the dice that do not match a chosen value.
 * The constructor inflates the row's layout, binds the five image fields through the generated
 * binding, and gathers them into diceViews. showDices sets each die's icon from SeatIconProvider
 * and its enabled state. setDices shows values with no selection, and resetDices puts the
 * unknown-die icon on all five.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

import app.room.socket.SeatIconProvider;

public class DiceSmallView extends LinearLayout {
    public ImageView mIvDice1;
    public ImageView mIvDice2;
    public ImageView mIvDice3;
    public ImageView mIvDice4;
    public ImageView mIvDice5;

    public ImageView[] diceViews;

    public DiceSmallView(Context context) {
        this(context, null);
    }

    public DiceSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiceSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.include_room_dice_small, this, true);
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);
        // The array copies the field values as they are now, so ButterKnife.bind must run first or
        // the array would hold five nulls.
        diceViews = new ImageView[]{mIvDice1, mIvDice2, mIvDice3, mIvDice4, mIvDice5};
    }

    /**
     * Only the first five entries of dices are read, so the array needs at least five values.
     */
    public void showDices(int[] dices, int selectDice, boolean selectDiceRight) {
        for (int i = 0; i < diceViews.length; i++) {
            ImageView view = diceViews[i];
            int dice = dices[i];
            view.setImageResource(SeatIconProvider.getInstance().getIconId(dice));
            // A die stays enabled when nothing is selected, when it matches the selection,
            // or when it is a 1 and ones are not excluded
            boolean selectedAble;
            // With selectDice 3 and selectDiceRight false, a 3 and a 1 stay enabled and a 5 is
            // disabled; with selectDiceRight true, the 1 is disabled too.
            if (selectDice != 0 && (dice != 1 || selectDiceRight) && selectDice != dice) {
                selectedAble = false;
            } else {
                selectedAble = true;
            }
            view.setEnabled(selectedAble);
        }
    }

    public void setDices(int[] dices) {
        // A selectDice of 0 makes the first test fail for every die, so all five end up enabled.
        showDices(dices, 0, false);
    }

    /**
     * Only the images change here; each die keeps whatever enabled state showDices last gave it.
     */
    public void resetDices() {
        for (ImageView diceView : diceViews) {
            diceView.setImageResource(R.drawable.room_ic_dice_unknown);
        }
    }
}
