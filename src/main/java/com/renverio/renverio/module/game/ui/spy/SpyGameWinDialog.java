/*
 * End-of-round dialog that shows both sides' words and each side's players in two 3-column grids,
 * with a result image chosen by whether the spy side won. Callers set the words, seats and winner
 * through the chained setters before showing. initViews creates the two adapters, and
 * onDialogShown pushes the stored values into the views each time the dialog appears.
 */
package com.renverio.renverio.module.game.ui.spy;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.game.GameSpySeatBean;
import com.renverio.renverio.module.game.adapter.RvSpyUserAdapter;

import java.util.ArrayList;
import java.util.List;
import com.renverio.renverio.R;

public class SpyGameWinDialog extends BaseDialog {

    public TextView mTvPlebsWord;
    public TextView mTvSpyWord;
    public RecyclerView mRvUsersPlebs;
    public RecyclerView mRvUsersSpy;
    public ImageView mIvWin;

    public String plebsWord;
    public String spyWord;
    /**
     * The dialog's own lists: setSeats copies into them, so later changes to the caller's lists do
     * not reach the dialog.
     */
    public List<GameSpySeatBean> plebsSeats = new ArrayList<>();
    public List<GameSpySeatBean> spySeats = new ArrayList<>();
    public boolean isSpyWin;

    public RvSpyUserAdapter plebsAdapter;
    public RvSpyUserAdapter spyAdapter;

    public SpyGameWinDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_spy_game_win;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        mRvUsersPlebs.setLayoutManager(new GridLayoutManager(context, 3));
        // Each grid gets its own adapter, which keeps the two sides' data apart.
        plebsAdapter = new RvSpyUserAdapter(context, true);
        mRvUsersPlebs.setAdapter(plebsAdapter);

        mRvUsersSpy.setLayoutManager(new GridLayoutManager(context, 3));
        spyAdapter = new RvSpyUserAdapter(context, true);
        mRvUsersSpy.setAdapter(spyAdapter);
    }

    @Override
    public void onDialogShown() {
        // true picks the _10 image and false picks the _9 image.
        mIvWin.setImageResource(isSpyWin ? R.mipmap.ic_spy_game_win_dialog_10 : R.mipmap.ic_spy_game_win_dialog_9);
        mTvPlebsWord.setText(plebsWord);
        mTvSpyWord.setText(spyWord);

        // The data is read from the fields at show time, so setters called after showing only take
        // effect on the next show.
        plebsAdapter.setData2(plebsSeats);
        spyAdapter.setData2(spySeats);
    }

    public SpyGameWinDialog setWords(String plebsWord, String spyWord) {
        this.plebsWord = plebsWord;
        this.spyWord = spyWord;
        return this;
    }

    public SpyGameWinDialog setSeats(List<GameSpySeatBean> plebsSeats, List<GameSpySeatBean> spySeats) {
        // Clearing before adding replaces the previous round's players instead of appending to
        // them.
        this.plebsSeats.clear();
        this.plebsSeats.addAll(plebsSeats);
        this.spySeats.clear();
        this.spySeats.addAll(spySeats);
        return this;
    }

    public SpyGameWinDialog setSpyWin(boolean spyWin) {
        isSpyWin = spyWin;
        return this;
    }
}
