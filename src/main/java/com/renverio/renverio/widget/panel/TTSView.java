/*
 * Builds a panel where the user picks a text-to-speech voice from five category tabs and tunes
 * volume, tone and speed with one shared seek bar. The constructor inflates the layout and has
 * ButterKnife fill the view fields and colours. It then sets up a horizontal list whose adapter
 * shows one cached voice list at a time and passes the clicked item's extra to TtsPlayer.setVoice.
 * Tab and label clicks arrive in onClick, which switches the list or the slider's mode. The static
 * accessors expose progressType and the three stored values to the seek bar listener, which is
 * built with this view. Check and try-listen toggles are reported to actionListener as codes 3, 1
 * and 2, and onValue(11) clears try-listen.
 */
package com.renverio.renverio.widget.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.module.room.adapter.RvRoomMagicVoiceAdapter;

import app.callback.ValueCallback;
import app.room.config.RoomFeatureItem;
import app.room.speech.TtsPlayer;
import app.ui.panel.listeners.TTSSeekBarListener;
import com.effective.android.panel.view.panel.IPanelView;

import java.util.ArrayList;
import java.util.List;

public class TTSView extends FrameLayout implements IPanelView, ValueCallback<Integer> {

    /**
     * Which stored value the shared seek bar shows: 0 volume, 1 tone, 2 speed, as chosen by
     * setCurrentProgressType.
     */
    public int progressType; // 当前进度类型

    /**
     * Stored slider positions, one per progress type, all starting at 50. setCurrentProgressType
     * reloads the seek bar from the selected one, so each keeps its own position while another is
     * edited.
     */
    public int volumeValue = 50;
    public int toneValue = 50;
    public int speedValue = 50;
    /**
     * Selected tab: 0 NvSheng, 1 NanSheng, 2 TongSheng, 3 YingWen, 4 FangYan. It starts at 0,
     * which matches the NvSheng list that setupAdapter loads first.
     */
    public int currentType; // 当前分类

    public RecyclerView mRecyclerView;
    public TextView mTextViewNanSheng;
    public TextView mTextViewNvSheng;
    public TextView mTextViewTongSheng;
    public TextView mTextViewYingWen;
    public TextView mTextViewFangYan;
    public TextView mTextViewVolume;
    public TextView mTextViewTone;
    public TextView mTextViewSpeed;
    public TextView mTextViewProgressType;
    public SeekBar mSeekBar;
    public TextView mTextViewProgressValue;
    public ImageView mImageViewChecked;
    public TextView mTextViewTryListen;

    /**
     * Dimmed and highlighted label colours, resolved by the view binding. Both selection methods
     * paint every label with the first colour and the chosen label with the second.
     */
    public int mColorWhite40;
    public int mColorWhite85;

    public Context context;

    /**
     * Resource id from the first attribute of the TTSView styleable, or -1 when absent; handed to
     * the panel framework by getBindingTriggerViewId.
     */
    public int bindingTriggerViewId;

    /**
     * Voice lists per tab. Each getter builds its list on first use and reuses it afterwards, so
     * the same item objects return to the adapter and keep changes such as the enabled flag set in
     * setupAdapter.
     */
    public List<RoomFeatureItem> nanShengList;
    public List<RoomFeatureItem> nvShengList;
    public List<RoomFeatureItem> tongShengList;
    public List<RoomFeatureItem> yingWenList;
    public List<RoomFeatureItem> fangYanList;

    /**
     * Receives action codes from onClick: 3 for the check toggle, and 1 or 2 for try-listen on or
     * off. When it is null, the toggles still flip but nothing is reported.
     */
    public ValueCallback<Integer> actionListener;

    public RvRoomMagicVoiceAdapter adapter;

    /**
     * Builds the FangYan list only while the field is null, so repeated tab switches return the
     * same instance rather than new items.
     */
    private List<RoomFeatureItem> getFangYanList() {
        if (fangYanList == null) {
            fangYanList = new ArrayList<>();
            //------------方言------------//
            fangYanList.add(new RoomFeatureItem(0, "台湾青青", R.mipmap.ic_tts_view_215, false, "Qingqing"));
            fangYanList.add(new RoomFeatureItem(1, "湖南小泽", R.mipmap.ic_tts_view_213, true, "Xiaoze"));
            fangYanList.add(new RoomFeatureItem(2, "四川小玥", R.mipmap.ic_tts_view_214, true, "Xiaoyue"));
            fangYanList.add(new RoomFeatureItem(3, "东北翠姐", R.mipmap.ic_tts_view_211, true, "Cuijie"));
            fangYanList.add(new RoomFeatureItem(4, "广东姗姗", R.mipmap.ic_tts_view_212, true, "Shanshan"));
        }
        return fangYanList;
    }

    /**
     * Built lazily like the other lists. Items are added in display order, so the first
     * constructor argument does not follow list position (here 2, 1, 0, 3, 4).
     */
    private List<RoomFeatureItem> getNanShengList() {
        if (nanShengList == null) {
            nanShengList = new ArrayList<>();
            //------------男声------------//
            nanShengList.add(new RoomFeatureItem(2, "小刚", R.mipmap.ic_tts_view_177, false, "Xiaogang"));
            nanShengList.add(new RoomFeatureItem(1, "艾达", R.mipmap.ic_tts_view_174, true, "Aida"));
            nanShengList.add(new RoomFeatureItem(0, "艾城", R.mipmap.ic_tts_view_173, true, "Aicheng"));
            nanShengList.add(new RoomFeatureItem(3, "思城", R.mipmap.ic_tts_view_176, true, "Sicheng"));
            nanShengList.add(new RoomFeatureItem(4, "艾硕", R.mipmap.ic_tts_view_175, true, "Aishuo"));
        }
        return nanShengList;
    }

    /**
     * Built lazily like the others. Its first item is the one setupAdapter enables and sets as the
     * default voice, so reordering this list changes the default.
     */
    private List<RoomFeatureItem> getNvShengList() {
        if (nvShengList == null) {
            nvShengList = new ArrayList<>();
            //------------女声------------//
            nvShengList.add(new RoomFeatureItem(15, "若兮", R.mipmap.ic_tts_view_188, false, "Ruoxi"));
            nvShengList.add(new RoomFeatureItem(16, "思琪", R.mipmap.ic_tts_view_191, true, "Siqi"));
            nvShengList.add(new RoomFeatureItem(17, "艾琪", R.mipmap.ic_tts_view_182, true, "Aiqi"));
            nvShengList.add(new RoomFeatureItem(14, "小云", R.mipmap.ic_tts_view_194, false, "Xiaoyun"));
            nvShengList.add(new RoomFeatureItem(13, "思佳", R.mipmap.ic_tts_view_189, false, "Sijia"));
            nvShengList.add(new RoomFeatureItem(12, "艾佳", R.mipmap.ic_tts_view_178, true, "Aijia"));
            nvShengList.add(new RoomFeatureItem(11, "宁儿", R.mipmap.ic_tts_view_187, false, "Ninger"));
            nvShengList.add(new RoomFeatureItem(10, "艾夏", R.mipmap.ic_tts_view_183, true, "Aixia"));
            nvShengList.add(new RoomFeatureItem(9, "艾婧", R.mipmap.ic_tts_view_179, true, "Aijing"));
            nvShengList.add(new RoomFeatureItem(8, "艾娜", R.mipmap.ic_tts_view_181, true, "Aina"));
            nvShengList.add(new RoomFeatureItem(7, "小美", R.mipmap.ic_tts_view_193, false, "Xiaomei"));
            nvShengList.add(new RoomFeatureItem(6, "艾悦", R.mipmap.ic_tts_view_186, true, "Aiyue"));
            nvShengList.add(new RoomFeatureItem(5, "艾美", R.mipmap.ic_tts_view_180, true, "Aimei"));
            nvShengList.add(new RoomFeatureItem(4, "伊娜", R.mipmap.ic_tts_view_216, false, "Yina"));
            nvShengList.add(new RoomFeatureItem(3, "艾雅", R.mipmap.ic_tts_view_184, true, "Aiya"));
            nvShengList.add(new RoomFeatureItem(2, "思悦", R.mipmap.ic_tts_view_192, true, "Siyue"));
            nvShengList.add(new RoomFeatureItem(1, "艾雨", R.mipmap.ic_tts_view_185, true, "Aiyu"));
            nvShengList.add(new RoomFeatureItem(0, "思婧", R.mipmap.ic_tts_view_190, false, "Sijing"));
        }
        return nvShengList;
    }

    private List<RoomFeatureItem> getTongShengList() {
        if (tongShengList == null) {
            tongShengList = new ArrayList<>();
            //------------童声------------//
            tongShengList.add(new RoomFeatureItem(2, "思彤", R.mipmap.ic_tts_view_207, false, "Sitong"));
            tongShengList.add(new RoomFeatureItem(4, "小北", R.mipmap.ic_tts_view_210, true, "Xiaobei"));
            tongShengList.add(new RoomFeatureItem(1, "艾宝", R.mipmap.ic_tts_view_196, true, "Aibao"));
            tongShengList.add(new RoomFeatureItem(3, "艾薇", R.mipmap.ic_tts_view_198, true, "Aiwei"));
            tongShengList.add(new RoomFeatureItem(0, "艾彤", R.mipmap.ic_tts_view_197, true, "Aitong"));
        }
        return tongShengList;
    }

    private List<RoomFeatureItem> getYingWenList() {
        if (yingWenList == null) {
            yingWenList = new ArrayList<>();
            //------------英文------------//
            yingWenList.add(new RoomFeatureItem(2, "Abby", R.mipmap.ic_tts_view_195, false, "Abby"));
            yingWenList.add(new RoomFeatureItem(1, "Eric", R.mipmap.ic_tts_view_201, true, "Eric"));
            yingWenList.add(new RoomFeatureItem(0, "Luca", R.mipmap.ic_tts_view_203, true, "Luca"));
            yingWenList.add(new RoomFeatureItem(3, "Wendy", R.mipmap.ic_tts_view_208, false, "Wendy"));
            yingWenList.add(new RoomFeatureItem(4, "Luna", R.mipmap.ic_tts_view_204, true, "Luna"));
            yingWenList.add(new RoomFeatureItem(5, "Olivia", R.mipmap.ic_tts_view_206, false, "Olivia"));
            yingWenList.add(new RoomFeatureItem(6, "William", R.mipmap.ic_tts_view_209, false, "William"));
            yingWenList.add(new RoomFeatureItem(7, "Harry", R.mipmap.ic_tts_view_202, false, "Harry"));
            yingWenList.add(new RoomFeatureItem(8, "Emily", R.mipmap.ic_tts_view_200, true, "Emily"));
            yingWenList.add(new RoomFeatureItem(9, "Andy", R.mipmap.ic_tts_view_199, false, "Andy"));
            yingWenList.add(new RoomFeatureItem(10, "Lydia", R.mipmap.ic_tts_view_205, true, "Lydia"));
        }
        return yingWenList;
    }


    /**
     * 定制的进度类型条
     *
     * @param progressType 类型
     */
    private void setCurrentProgressType(int progressType) {
        this.progressType = progressType;
        // Every label is dimmed first so that only the selected one ends up highlighted. A value
        // outside 0 to 2 leaves all three dimmed and the seek bar and value text unchanged.
        mTextViewVolume.setTextColor(mColorWhite40);
        mTextViewTone.setTextColor(mColorWhite40);
        mTextViewSpeed.setTextColor(mColorWhite40);
        switch (this.progressType) {
            case 0:
                mTextViewVolume.setTextColor(mColorWhite85);
                mTextViewProgressType.setText(R.string.str_tts_view);
                // Volume is shown as the raw progress, so a stored 50 displays 50.
                mSeekBar.setProgress(volumeValue);
                mTextViewProgressValue.setText(String.valueOf(volumeValue));
                break;
            case 1:
                mTextViewTone.setTextColor(mColorWhite85);
                mTextViewProgressType.setText(R.string.str_tts_view_3);
                mSeekBar.setProgress(toneValue);
                // Tone and speed are shown through toSeekValue, so a stored 50 displays 0 and a
                // stored 60 displays 100.
                mTextViewProgressValue.setText(String.valueOf(toSeekValue(toneValue)));
                break;
            case 2:
                mTextViewSpeed.setTextColor(mColorWhite85);
                mTextViewProgressType.setText(R.string.str_tts_view_2);
                mSeekBar.setProgress(speedValue);
                mTextViewProgressValue.setText(String.valueOf(toSeekValue(speedValue)));
                break;
        }
    }

    /**
     * 设置当前类型
     *
     * @param type 当前类型
     */
    private void setCurrentType(int type) {
        // Re-selecting the current tab returns early, so the adapter is not handed the same list
        // again.
        if (this.currentType == type) {
            return;
        }
        this.currentType = type;
        // All five tabs are dimmed before the chosen one is highlighted and its cached list is
        // given to the adapter. A type outside 0 to 4 still updates currentType, dims every tab
        // and keeps the current data.
        mTextViewNanSheng.setTextColor(mColorWhite40);
        mTextViewNvSheng.setTextColor(mColorWhite40);
        mTextViewTongSheng.setTextColor(mColorWhite40);
        mTextViewYingWen.setTextColor(mColorWhite40);
        mTextViewFangYan.setTextColor(mColorWhite40);
        switch (this.currentType) {
            case 0:
                mTextViewNvSheng.setTextColor(mColorWhite85);
                adapter.setData2(getNvShengList());
                break;
            case 1:
                mTextViewNanSheng.setTextColor(mColorWhite85);
                adapter.setData2(getNanShengList());
                break;
            case 2:
                mTextViewTongSheng.setTextColor(mColorWhite85);
                adapter.setData2(getTongShengList());
                break;
            case 3:
                mTextViewYingWen.setTextColor(mColorWhite85);
                adapter.setData2(getYingWenList());
                break;
            case 4:
                mTextViewFangYan.setTextColor(mColorWhite85);
                adapter.setData2(getFangYanList());
                break;
        }
    }

    public final void setupLayoutManager() {
        // Must run after binding, because mRecyclerView is filled by ButterKnife.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public boolean isChecked() {
        // The check state lives only in the image view's selected flag, which onClick toggles.
        return mImageViewChecked.isSelected();
    }

    @Override
    public int getBindingTriggerViewId() {
        return bindingTriggerViewId;
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return true;
    }

    @Override
    public boolean isShowing() {
        // View.isShown is false unless this view and all its ancestors are visible and attached.
        return isShown();
    }

    public void onClick(View v) {
        // Tab ids map to setCurrentType codes, with NvSheng as 0 and NanSheng as 1. Label ids map
        // to progress types 0 to 2, and any other id is ignored.
        switch (v.getId()) {
            case R.id.textViewNanSheng:
                setCurrentType(1);
                break;
            case R.id.textViewNvSheng:
                setCurrentType(0);
                break;
            case R.id.textViewTongSheng:
                setCurrentType(2);
                break;
            case R.id.textViewYingWen:
                setCurrentType(3);
                break;
            case R.id.textViewFangYan:
                setCurrentType(4);
                break;
            case R.id.textViewVolume:
                setCurrentProgressType(0);
                break;
            case R.id.textViewTone:
                setCurrentProgressType(1);
                break;
            case R.id.textViewSpeed:
                setCurrentProgressType(2);
                break;
            case R.id.imageViewChecked:
                // The flag is flipped before notifying, and code 3 is sent in both directions, so
                // a listener must call isChecked to learn the new state.
                mImageViewChecked.setSelected(!mImageViewChecked.isSelected());
                if (actionListener != null) {
                    actionListener.onValue(3);
                }
                break;
            case R.id.tvTryListen:
                // Flipped first so the code reflects the new state: 1 after turning on, 2 after
                // turning off.
                mTextViewTryListen.setSelected(!mTextViewTryListen.isSelected());
                if (actionListener != null) {
                    actionListener.onValue(mTextViewTryListen.isSelected() ? 1 : 2);
                }
                break;
        }
    }

    /*
     * 变声视图变声事件回调
     */
    // Static accessors used by the seek bar listener.
    public static int getProgressType(TTSView view) {
        return view.progressType;
    }

    /**
     * Each setter only stores the value and refreshes no view. The displayed number changes only
     * when setCurrentProgressType next runs.
     */
    public static void setVolumeValue(TTSView view, int value) {
        view.volumeValue = value;
    }

    public static void setToneValue(TTSView view, int value) {
        view.toneValue = value;
    }

    public static void setSpeedValue(TTSView view, int value) {
        view.speedValue = value;
    }

    public void setOnActionChange(ValueCallback<Integer> valueCallback) {
        // Replaces any earlier listener; passing null stops the action reports.
        actionListener = valueCallback;
    }

    public TTSView(Context context) {
        // Delegates with null attributes, so bindingTriggerViewId falls back to -1.
        this(context, null);
    }

    public TTSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The attributes are read before inflating, and the array is recycled right after its
        // single read, as TypedArray requires.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TTSView);
        this.bindingTriggerViewId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        // The layout is attached to this view so that ButterKnife.bind can then find the child
        // views by id.
        LayoutInflater.from(this.context).inflate(R.layout.view_tts, this, true);
        ButterKnife.bind(this);

        // Both setup steps use fields filled by the binding, so they must stay after
        // ButterKnife.bind; if run earlier, they would hit null views.
        setupLayoutManager();
        setupAdapter();
    }

    public final void setupAdapter() {
        adapter = new RvRoomMagicVoiceAdapter(context);
        adapter.setItemClickListener(e -> {
            TtsPlayer.getInstance().setVoice(e.getExtra());
        });
        //设置默认声音
        List<RoomFeatureItem> nvShengList = getNvShengList();
        // The first NvSheng item becomes the default. It is enabled and its extra is set as the
        // voice before the list reaches the adapter, which matches currentType 0.
        RoomFeatureItem roomFeatureItem = nvShengList.get(0);
        roomFeatureItem.setEnabled(true);
        TtsPlayer.getInstance().setVoice(roomFeatureItem.getExtra());

        adapter.setData2(nvShengList);
        mRecyclerView.setAdapter(adapter);

        // The listener is constructed with this view, whose progressType and stored values the
        // static accessors expose.
        mSeekBar.setOnSeekBarChangeListener(new TTSSeekBarListener(this));
    }

    /**
     * 收到 11 时取消试听的选中状态
     *
     * @param value the value
     */
    @Override
    public void onValue(Integer value) {
        // Comparing the Integer with 11 unboxes it, so a null value throws. Only 11 has an effect:
        // it clears try-listen without notifying actionListener.
        if (value == 11) {
            mTextViewTryListen.setSelected(false);
        }
    }

    /**
     * 将滑块进度换算为显示值
     *
     * @param value the value
     * @return int
     */
    public int toSeekValue(int value) {
        // Linear map centred on 50. A progress of 0 gives -500, 50 gives 0 and 100 gives 500, and
        // each step adds 10.
        return (value * 10) - 500;
    }
}
