/*
 * Hosts a drawing board with a tool row: paint size, colour and eraser popups, undo/redo, a frame
 * toggle and a finish button that writes the drawing to a PNG and passes its path to a callback.
 * The constructor reads the trigger-view id from XML, inflates the layout into itself and binds
 * the child views before wiring board listeners, because setupBoardListeners uses the bound
 * fields. The three popups share one anchor position cached in screenLocation. paintColor and
 * strokeSize carry the current brush between them. Nothing is saved until setCallback has supplied
 * a receiver.
 */
package com.renverio.renverio.widget.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.module.game.ui.draw.DrawBoardView;
import com.renverio.renverio.module.game.ui.draw.DrawPaintColorPopWindow;
import com.renverio.renverio.module.game.ui.draw.DrawPaintSizePopWindow;
import com.renverio.renverio.widget.SquareImageView;

import app.callback.ItemCallback;
import app.config.AppConstants;
import app.ui.toast.ToastUtils;
import app.util.FileUtils;
import com.effective.android.panel.view.panel.IPanelView;

public class InputDrawPanelView extends FrameLayout implements IPanelView {

    public DrawBoardView mDrawBoardView;
    public SquareImageView mViewPaintSize;
    public SquareImageView mViewPaintColor;
    public SquareImageView mViewEraserSize;
    public SquareImageView mViewActionLast;
    public SquareImageView mViewActionNext;
    public SquareImageView mViewActionFrame;
    public TextView mTvFinish;
    public LinearLayout mLayoutDrawTools;
    public InputDrawFrameView mDrawFrameView;

    public ItemCallback<String> callback;
    public DrawPaintSizePopWindow eraserSizePopWindow, paintSizePopWindow;
    public DrawPaintColorPopWindow colorPopWindow;
    /**
     * paintColor starts black; strokeSize holds the last size picked by either the paint or the
     * eraser popup; mDp16 is filled by the binding class, not in this class.
     */
    public int paintColor = Color.BLACK, strokeSize, mDp16, bindingTriggerViewId;
    /**
     * Uptime of the last accepted finish click, used to ignore repeats within one second.
     */
    public long lastClickTime;
    /**
     * Filled once, lazily, with the tool row's on-screen x and y; stays null until the first popup
     * opens.
     */
    public int[] screenLocation;

    public InputDrawPanelView(Context context) {
        this(context, null);
    }

    public InputDrawPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputDrawPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputDrawPanelView);
        // Falls back to -1 when the attribute is absent; getBindingTriggerViewId returns it
        // unchanged.
        bindingTriggerViewId = typedArray.getResourceId(R.styleable.InputDrawPanelView_bindingTriggerView, -1);
        typedArray.recycle();

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this FrameLayout, which
        // bind needs in order to find them.
        layoutInflater.inflate(R.layout.layout_input_draw_panel, this, true);
        // Fills the m-prefixed fields and mDp16; setupBoardListeners dereferences them right
        // after, so this order matters.
        ButterKnife.bind(this);

        setupBoardListeners();
    }

    /**
     * Returns this so calls can be chained; while callback is null, saveImage does nothing.
     */
    public InputDrawPanelView setCallback(ItemCallback<String> callback) {
        this.callback = callback;
        return this;
    }

    public final void setupBoardListeners() {
        // 默认选中
        mViewActionFrame.setSelected(true);
        // Any point change enables finish; only undo down to no shapes and the eraser's clear
        // disable it again.
        mDrawBoardView.setOnPointChangeListener(isChange -> mTvFinish.setEnabled(true));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_paint_size:
                showPaintSizePopup();
                break;
            case R.id.view_paint_color:
                showColorPopup();
                break;
            case R.id.view_eraser_size:
                showEraserSizePopup();
                break;
            case R.id.view_action_last:
                mDrawBoardView.undo();
                // Finish is disabled only when undo leaves the board with no shapes; redo never
                // changes its state.
                if (!mDrawBoardView.hasShapes()) {
                    mTvFinish.setEnabled(false);
                }
                break;
            case R.id.view_action_next:
                mDrawBoardView.redo();
                break;
            case R.id.view_action_frame:
                // Flips whether saveImage renders through the frame view or saves the bare board
                // bitmap.
                mViewActionFrame.setSelected(!mViewActionFrame.isSelected());
                break;
            case R.id.tv_finish:
                // 防止二次点击
                long time = SystemClock.uptimeMillis();
                // Example: a click at 4700 ms after an accepted one at 4200 ms gives 500, not over
                // 1000, so it is dropped and lastClickTime stays 4200.
                if (time - lastClickTime > 1000L) {
                    saveImage();
                    lastClickTime = time;
                }
                break;
            default:
                break;
        }
    }

    public final void saveImage() {
        if (callback != null) {
            // Built before the branch, so both paths, including the delayed task, use the same
            // wall-clock-based name.
            String fileName = AppConstants.IMAGE_DIR + System.currentTimeMillis() + ".png";
            if (mViewActionFrame.isSelected()) {
                ToastUtils.showLoading("正在生成图片");
                // Height over width in float; a board 600 wide and 900 high gives 1.5.
                float ratio = mDrawBoardView.getHeight() * 1.0f / mDrawBoardView.getWidth();
                mDrawFrameView.setDrawRatio(ratio);
                mDrawFrameView.setData(mDrawBoardView.getBitmap());
                // The framed bitmap is read, and the callback fired, only one second later on the
                // view's thread, after the frame view has received its ratio and data.
                postDelayed(() -> {
                    // 保存图片
                    FileUtils.saveBitmap(mDrawFrameView.getShareBitmap(), fileName);
                    callback.onItem(fileName);

                }, 1000);
            } else {
                // 保存图片
                FileUtils.saveBitmap(mDrawBoardView.getBitmap(), fileName);
                callback.onItem(fileName);
            }
        }
    }

    /**
     * Computed on the first popup only; later layout moves do not refresh the cached position.
     */
    public final void initLocation() {
        if (screenLocation == null) {
            screenLocation = new int[2];
            mLayoutDrawTools.getLocationOnScreen(screenLocation);
        }
    }

    public final void showPaintSizePopup() {
        initLocation();
        if (paintSizePopWindow == null) {
            paintSizePopWindow = new DrawPaintSizePopWindow(getContext(), false,
                    size -> {
                        // Reads the size from the popup rather than the lambda argument, and
                        // reapplies paintColor so leaving eraser mode restores the brush colour.
                        strokeSize = paintSizePopWindow.getSelectedSize();
                        mDrawBoardView.setColor(paintColor);
                        mDrawBoardView.setSize(strokeSize);
                        paintSizePopWindow.dismiss();
                    });
        }
        paintSizePopWindow.selectSize(paintColor);
        // The popup's top-left is one tool-row height plus 16dp above the row; with the row at
        // y=1800, height 120 and mDp16 48, it lands at y=1632.
        paintSizePopWindow.showAtLocation(mLayoutDrawTools, Gravity.START | Gravity.TOP, screenLocation[0], screenLocation[1] - mDp16 - mLayoutDrawTools.getHeight());
    }

    public final void showColorPopup() {
        initLocation();
        if (colorPopWindow == null) {
            colorPopWindow = new DrawPaintColorPopWindow(getContext(),
                    color -> {
                        // Only the colour changes; the board keeps its current stroke size, which
                        // may be an eraser size.
                        paintColor = colorPopWindow.getSelectedColor();
                        mDrawBoardView.setColor(paintColor);
                        colorPopWindow.dismiss();
                    });
        }
        colorPopWindow.showAtLocation(mLayoutDrawTools, Gravity.START | Gravity.TOP, screenLocation[0], screenLocation[1] - mDp16 - mLayoutDrawTools.getHeight());
    }

    public final void showEraserSizePopup() {
        initLocation();
        if (eraserSizePopWindow == null) {
            eraserSizePopWindow = new DrawPaintSizePopWindow(getContext(), true,
                    size -> {
                        strokeSize = eraserSizePopWindow.getSelectedSize();
                        // The eraser draws in white at the chosen size; picking a colour later
                        // keeps that size.
                        mDrawBoardView.setColor(Color.WHITE);
                        mDrawBoardView.setSize(strokeSize);
                        eraserSizePopWindow.dismiss();
                    });
            // 橡皮支持清空
            eraserSizePopWindow.setOnClearListener(v -> {
                mDrawBoardView.clear();
                // The board is now empty, so there is nothing to finish.
                mTvFinish.setEnabled(false);
            });
        }
        eraserSizePopWindow.showAtLocation(mLayoutDrawTools, Gravity.START | Gravity.TOP, screenLocation[0], screenLocation[1] - mDp16 - mLayoutDrawTools.getHeight());
    }

    @Override
    public boolean isShowing() {
        // isShown is true only when this view and every ancestor are visible and it is attached to
        // a window.
        return isShown();
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return true;
    }

    @Override
    public int getBindingTriggerViewId() {
        return bindingTriggerViewId;
    }

    /**
     * Besides closing any popups already created, this releases the drawing board, so it belongs
     * at the end of the panel's use.
     */
    public void dismissPopups() {
        if (colorPopWindow != null) {
            colorPopWindow.dismiss();
        }
        if (paintSizePopWindow != null) {
            paintSizePopWindow.dismiss();
        }
        if (eraserSizePopWindow != null) {
            eraserSizePopWindow.dismiss();
        }
        mDrawBoardView.release();
    }


}
