/*
 * A floating lyrics panel that the user drags by two bottom-corner handles and toggles between a
 * short collapsed height and a taller expanded one. The constructor reads the screen size, edge
 * margins and touch slop, centres itself at default dimensions, then builds its children in
 * initViews. setLrcContent parses text on an IO thread and shows either the timed LrcView or a
 * scrolling plain-text fallback when no timed lines come out, while updateProgress moves the
 * highlighted line. Parse subscriptions gather in one CompositeDisposable that release() disposes,
 * and after that, results from later setLrcContent calls are dropped.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.lrc.LrcView;

import app.callback.VoidCallback;

import app.util.ResourceUtils;
import app.widget.lrc.LrcLine;
import app.widget.lrc.LrcParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 可拖动悬浮歌词视图
 */
public class RoomLrcView extends FrameLayout implements View.OnTouchListener {

    /**
     * Timed lyric display shown when parsing yields lines; tapping it expands the panel.
     */
    public LrcView lrcView;
    /**
     * 没有歌词的时候的展示视图
     */
    public NestedScrollView scrollView;
    /**
     * Shows the raw content when it parses to no timed lines, inside scrollView so long text can
     * scroll.
     */
    public TextView noLrcText;
    /**
     * Holds every parse subscription from setLrcContent; release() disposes it.
     */
    public CompositeDisposable disposables;
    /**
     * Screen size, not the parent's size, bounds the drag clamp in onTouch.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Edge margins let the panel hang this many pixels past each screen edge while dragging.
     */
    public int edgeMarginX;
    public int edgeMarginY;
    /**
     * A move must go further than this many pixels on either axis from the touch-down point before
     * it counts as a drag.
     */
    public int touchSlop;
    //是否正在拖动
    public boolean dragging;
    // 触摸时View位置
    public float startViewX;
    public float startViewY;
    // 触摸时的坐标
    public float touchStartX;
    public float touchStartY;
    public int viewWidth;
    public int viewHeight;
    public ImageView closeButton;
    public ImageView collapseButton;
    /**
     * Guards expand and collapse so a repeated call does nothing.
     */
    public boolean expanded;
    public Context context;
    /**
     * Run when the close button is tapped; if it is null, tapping close does nothing.
     */
    public VoidCallback callback;

    public RoomLrcView(Context context) {
        this(context, null);
    }

    public RoomLrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomLrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.disposables = new CompositeDisposable();
        Point screenSize = ResourceUtils.getScreenSize(context);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
        edgeMarginX = getResources().getDimensionPixelOffset(R.dimen.dimen_edge_margin_x);
        edgeMarginY = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int defaultWidth = getResources().getDimensionPixelOffset(R.dimen.dimen_default_width);
        int defaultHeight = getResources().getDimensionPixelOffset(R.dimen.dimen_default_height);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(defaultWidth, defaultHeight);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.ic_room_lrc_view_5);
        initViews();
    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added later, so setLrcContent
     * results no longer reach the views.
     */
    public void release() {
        this.disposables.dispose();
    }

    /**
     * Children are added bottom to top, so the drag handles and buttons draw over both lyric views
     * and get touches before them. The panel starts collapsed.
     */
    public final void initViews() {
        //默认收起
        lrcView = new LrcView(context);
        float normalLrcTextSize = getResources().getDimension(R.dimen.sp_12);
        int normalLrcColor = getResources().getColor(R.color.color_normal_lrc_color);
        int margin = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);
        float spaceHeight = getResources().getDimension(R.dimen.dp_4);
        lrcView.setLrcTextSize(normalLrcTextSize);
        lrcView.setNormalColor(normalLrcColor);
        lrcView.setLrcCurrentTextSize(getResources().getDimension(R.dimen.sp_14));
        lrcView.setNoLrcTextColor(normalLrcColor);
        lrcView.setNoLrcTextSize(normalLrcTextSize);
        lrcView.setCurrentPlayLineColor(getResources().getColor(R.color.color_primary_2));
        lrcView.setLrcLineSpaceHeight(spaceHeight);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;
        lrcView.setLayoutParams(layoutParams);
        addView(lrcView);
        // Tapping the lyrics only expands; collapsing goes only through collapseButton.
        lrcView.setOnClickListener(v -> {
            expand();
        });

        //没有歌词内容时的文本
        scrollView = new NestedScrollView(context);
        scrollView.setPadding(margin, margin, margin, margin);
        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        noLrcText = new TextView(context);
        noLrcText.setTextColor(normalLrcColor);
        noLrcText.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalLrcTextSize);
        noLrcText.setLineSpacing(spaceHeight, 1);
        noLrcText.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams noLrcTextParams = new FrameLayout.LayoutParams(-1, -1);
        noLrcTextParams.setMargins(margin, margin, margin, margin);
        noLrcText.setOnClickListener(v -> {
            expand();
        });
        scrollView.addView(noLrcText, noLrcTextParams);
        addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Hidden until setLrcContent finds that the content has no timed lines.
        scrollView.setVisibility(INVISIBLE);
        //关闭按钮
        closeButton = new ImageView(context);
        closeButton.setImageResource(R.mipmap.ic_room_lrc_view_13);
        FrameLayout.LayoutParams closeButtonParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // Collapsed, the close button sits at the top end; expand moves it to the start so the
        // collapse button can take the end.
        closeButtonParams.gravity = Gravity.END;
        int buttonPadding = getResources().getDimensionPixelOffset(R.dimen.dimen_cover_size);
        closeButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        closeButton.setLayoutParams(closeButtonParams);
        addView(closeButton);
        closeButton.setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.execute();
            }
        });
        //收起按钮
        collapseButton = new ImageView(context);
        collapseButton.setImageResource(R.mipmap.ic_room_lrc_view_15);
        FrameLayout.LayoutParams closeParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        collapseButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        collapseButton.setLayoutParams(closeParams);
        collapseButton.setVisibility(INVISIBLE);
        addView(collapseButton);
        collapseButton.setOnClickListener(v -> {
            collapse();
        });

        // The two handles are the only views wired to onTouch, so a drag can start only from a
        // bottom corner.
        ImageView dragLeft = new ImageView(context);
        dragLeft.setImageResource(R.mipmap.ic_room_lrc_view_14);
        FrameLayout.LayoutParams dragLeftParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        dragLeftParams.gravity = Gravity.START | Gravity.BOTTOM;
        dragLeft.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        addView(dragLeft, dragLeftParams);
        dragLeft.setOnTouchListener(this);

        ImageView dragRight = new ImageView(context);
        dragRight.setImageResource(R.mipmap.ic_room_lrc_view_14);
        FrameLayout.LayoutParams dragRightParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        dragRightParams.gravity = Gravity.END | Gravity.BOTTOM;
        dragRight.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        addView(dragRight, dragRightParams);
        dragRight.setOnTouchListener(this);
    }

    /**
     * Changing the close button's gravity in place takes effect through the layout pass that the
     * following setLayoutParams call requests. The expanded height reuses the default width
     * dimension.
     */
    public final void expand() {
        if (expanded) {
            return;
        }
        expanded = true;
        ((LayoutParams) closeButton.getLayoutParams()).gravity = Gravity.START;
        collapseButton.setVisibility(VISIBLE);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_default_width);
        setLayoutParams(layoutParams);
    }

    /**
     * Mirrors expand: the close button moves back to the end, the collapse button hides, and the
     * height returns to the default height.
     */
    public final void collapse() {
        if (!expanded) {
            return;
        }
        expanded = false;
        ((LayoutParams) closeButton.getLayoutParams()).gravity = Gravity.END;
        collapseButton.setVisibility(INVISIBLE);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_default_height);
        setLayoutParams(layoutParams);
    }

    /**
     * 滚动歌词
     */
    public void updateProgress(long time) {
        lrcView.updateTime(time);
    }

    /**
     * Touches on either drag handle move the whole panel by the finger's raw screen offset,
     * clamped so that at most the edge margin hangs off screen.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing the flag on each touch-down means a tap that never passes the slop
                // returns false on ACTION_UP. Returning true here keeps the rest of the gesture
                // coming.
                dragging = false;
                startViewX = getX();
                startViewY = getY();
                viewWidth = getMeasuredWidth();
                viewHeight = getMeasuredHeight();
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:

                float currentTouchX = event.getRawX();
                float currentTouchY = event.getRawY();
                float offsetX = currentTouchX - touchStartX;
                float offsetY = currentTouchY - touchStartY;
                // With a slop of 8, a 5 px move returns the current flag without moving the view.
                // Once a drag has begun, coming back inside the slop returns true but leaves the
                // view where it is.
                if (Math.abs(offsetX) > touchSlop || Math.abs(offsetY) > touchSlop) {
                    //这里告诉父布局不要拦截我
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dragging = true;
                } else {
                    return dragging;
                }

                //最终视图位置
                float finalX, finalY;

                // Example: screenWidth 1080, edgeMarginX 20, viewWidth 600 gives x limits of -20
                // to 500, so 20 px can hang off either side.
                finalX = startViewX + offsetX;
                if (finalX > screenWidth + edgeMarginX - viewWidth) {
                    finalX = screenWidth + edgeMarginX - viewWidth;
                }
                if (finalX < -edgeMarginX) {
                    finalX = -edgeMarginX;
                }

                // Same clamp vertically: with screenHeight 1920, edgeMarginY 10 and viewHeight
                // 300, y stays from -10 to 1630.
                finalY = startViewY + offsetY;
                if (finalY > screenHeight + edgeMarginY - viewHeight) {
                    finalY = screenHeight + edgeMarginY - viewHeight;
                }
                if (finalY < -edgeMarginY) {
                    finalY = -edgeMarginY;
                }

                setX(finalX);
                setY(finalY);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Gives interception back to the parent once the gesture ends, whether it is
                // cancelled or lifted.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The flag is not reset here; the next ACTION_DOWN clears it.
        return dragging;

    }

    /**
     * 从字符串设置歌词内容
     */
    public void setLrcContent(String content) {
        // Null or empty content skips parsing and clears the timed view, leaving the fallback
        // hidden.
        if (TextUtils.isEmpty(content)) {
            lrcView.setVisibility(VISIBLE);
            scrollView.setVisibility(INVISIBLE);
            lrcView.setLrcData(new ArrayList<>());
            return;
        }
        // Parsing runs on an IO thread and the result is applied on the main thread. Each call
        // adds a new subscription without cancelling earlier ones.
        disposables.add(Observable.just(content)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    List<LrcLine> lrcLineList = LrcParser.parse(content);
                    // A null parse result is treated like an empty one, so it falls through to the
                    // plain-text fallback.
                    if (lrcLineList == null) {
                        lrcLineList = new ArrayList<>();
                    }
                    return lrcLineList;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lrcLines -> {
                    // Content with no timed lines, such as plain text, is shown as-is in the
                    // scrolling text view.
                    if (lrcLines.isEmpty()) {
                        lrcView.setVisibility(INVISIBLE);
                        noLrcText.setText(content);
                        scrollView.setVisibility(VISIBLE);
                    } else {
                        scrollView.setVisibility(INVISIBLE);
                        lrcView.setVisibility(VISIBLE);
                        lrcView.setLrcData(lrcLines);
                    }
                })
        );
    }

    /**
     * 设置歌词展示内容
     */
    public void setLrcData(List<LrcLine> lrcLines) {
        // Null becomes an empty list. Visibility is left unchanged, so if the text fallback is
        // showing, the timed view stays hidden.
        if (lrcLines == null) {
            lrcLines = new ArrayList<>();
        }
        lrcView.setLrcData(lrcLines);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RoomLrcView setCallback(VoidCallback callback) {
        this.callback = callback;
        return this;
    }
}
