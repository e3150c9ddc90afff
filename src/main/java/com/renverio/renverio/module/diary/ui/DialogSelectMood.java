/*
 * getMoods builds a fixed list, which initViews hands to a grid adapter with four columns. The
 * item click set in initViews closes the dialog and passes the chosen MoodItem to the listener
 * registered through setOnMoodSelectListener. The window settings place the dialog at the bottom,
 * at full screen width.
 */
package com.renverio.renverio.module.diary.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.diary.ui.adapter.SelectMoodAdapter;

import app.core.main.module.diary.model.MoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The moods a partner signs in with; a tap picks one, closes the dialog and tells the listener.
 */
public class DialogSelectMood extends BaseDialog {
    public RecyclerView mRvMood;

    public SelectMoodAdapter adapter;
    public OnMoodSelectListener moodSelectListener;

    public DialogSelectMood(Context context) {
        super(context);
    }

    public static List<MoodItem> getMoods() {
        // A new list is built on each call, always in the same order. Each MoodItem carries a
        // drawable, a shown label and a key string. With eight items and four columns, the grid
        // shows two full rows.
        List<MoodItem> moods = new ArrayList<>();
        moods.add(new MoodItem(R.drawable.mood_aini, "爱你", "aini"));
        moods.add(new MoodItem(R.drawable.mood_weiqu, "委屈", "weiqu"));
        moods.add(new MoodItem(R.drawable.mood_kaixin, "开心", "kaixin"));
        moods.add(new MoodItem(R.drawable.mood_nanguo, "难过", "nanguo"));
        moods.add(new MoodItem(R.drawable.mood_keai, "可爱", "keai"));
        moods.add(new MoodItem(R.drawable.mood_zhuakuang, "抓狂", "zhuakuang"));
        moods.add(new MoodItem(R.drawable.mood_tiaopi, "调皮", "tiaopi"));
        moods.add(new MoodItem(R.drawable.mood_semi, "色眯眯", "semimi"));
        return moods;
    }

    /**
     * Returns the dialog so the call can be chained before show.
     */
    public DialogSelectMood setOnMoodSelectListener(OnMoodSelectListener listener) {
        moodSelectListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_mood;
    }

    @Override
    public void initViews() {
        // mRvMood must already be bound when initViews runs.
        mRvMood.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new SelectMoodAdapter(context);
        adapter.setData2(getMoods());
        adapter.setOnItemClickListener((item, position) -> {
            // The dialog closes before the listener is told. Without a listener, a tap only closes
            // it.
            dismiss();
            if (moodSelectListener != null) {
                moodSelectListener.onMoodSelect(item);
            }
        });
        mRvMood.setAdapter(adapter);
    }

    @Override
    public void applyWindow(Window window) {
        super.applyWindow(window);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDialogShown() {

    }

    public interface OnMoodSelectListener {
        void onMoodSelect(MoodItem mood);
    }
}
