/*
 * Shows adapter items as a centered stack of cards, where the last child is the top card. The user
 * drags that card through a ViewDragHelper driven by CardSwipeCallback. setAdapter resets the
 * stack, addCards fills the first visibleCount cards, and getMore adds the next item underneath.
 * onMeasure takes the card size from the first child and the center from the layout's own size.
 * onLayout stacks every child at that center, shrinking and offsetting all but the top. Static
 * accessors read and write the shared fields for code holding a layout reference.
 */
package com.renverio.renverio.widget.cardswipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import com.renverio.renverio.R;

import cardswipe.listeners.CardAdapterObserver;
import cardswipe.listeners.CardSwipeCallback;

public class SwipeCardLayout extends ViewGroup {

    public int currentItem;
    /**
     * Number of cards kept in the stack. addCards lowers it for good when the adapter has fewer
     * items.
     */
    public int visibleCount = 2;
    public int ROTATION = 20;
    /**
     * Rewritten on every computeSwipeRatio call: true when the card's center lies left of the
     * layout's center.
     */
    public boolean isOnLeft = false;
    /**
     * A pixel distance read from the second styleable attribute, 100 by default.
     */
    public int swipeThreshold = 100;
    public ViewDragHelper dragHelper;

    public CardBaseAdapter adapter;
    private CardAdapterObserver adapterObserver;
    public View topView;
    public int childWidth;
    public int childHeight;
    public int centerX;
    public int centerY;

    public int cardMargin;
    public boolean isSwiping;
    public boolean isDisabled;
    public boolean swipeEnabled = true;
    //tracks how far the user has scrolled away from the root view while deciding if it is a vertical scroll or horizontal
    public float deltaX;
    public float deltaY;
    public float downX;
    public float downY;

    public SwipeCardLayout(Context context) {
        this(context, null);
    }

    public SwipeCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SwipeCardLayout);
        // Attributes are read by position in R.styleable.SwipeCardLayout: index 0 gives the card
        // margin and index 1 the swipe threshold.
        cardMargin = a.getDimensionPixelSize(0, 0);
        swipeThreshold = a.getDimensionPixelSize(1, 100);
        a.recycle();


        // Children are not clipped, so cards moved past the layout's bounds stay visible.
        setClipChildren(false);
        setClipToPadding(false);

        // A sensitivity of 1 keeps ViewDragHelper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new CardSwipeCallback(this));
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public static View getTopView2(SwipeCardLayout layout) {
        return layout.topView;
    }

    public static boolean isSwiping(SwipeCardLayout layout) {
        return layout.isSwiping;
    }

    public static int getChildWidth(SwipeCardLayout layout) {
        return layout.childWidth;
    }

    public static int getCenterY(SwipeCardLayout layout) {
        return layout.centerY;
    }

    public static int getChildHeight(SwipeCardLayout layout) {
        return layout.childHeight;
    }

    public static ViewDragHelper getDragHelper(SwipeCardLayout layout) {
        return layout.dragHelper;
    }

    public static void appendCard(SwipeCardLayout layout) {
        layout.getMore();
    }

    public static boolean isOnLeft(SwipeCardLayout layout) {
        return layout.isOnLeft;
    }

    public static int getRotation(SwipeCardLayout layout) {
        return layout.ROTATION;
    }

    public static int getSwipeThreshold(SwipeCardLayout layout) {
        return layout.swipeThreshold;
    }

    public static int getCurrentIndex(SwipeCardLayout layout) {
        return layout.currentItem;
    }

    /**
     * The post-increment returns the current index and then advances it by one.
     */
    public static int nextItemIndex(SwipeCardLayout layout) {
        return layout.currentItem++;
    }

    public static CardBaseAdapter getAdapter(SwipeCardLayout layout) {
        return layout.adapter;
    }

    public static int getCenterX(SwipeCardLayout layout) {
        return layout.centerX;
    }

    /**
     * Stores the flag and returns the same value, so a call can assign and test at once.
     */
    public static boolean setSwiping(SwipeCardLayout layout, boolean isSwiping) {
        layout.isSwiping = isSwiping;
        return isSwiping;
    }

    public static boolean setDisabled(SwipeCardLayout layout, boolean isDisabled) {
        layout.isDisabled = isDisabled;
        return isDisabled;
    }

    public static float getSwipeRatio(SwipeCardLayout layout, View view) {
        return layout.computeSwipeRatio(view);
    }

    /**
     * Gives the distance of the card's horizontal center from the layout center as a fraction of
     * centerX, capped at 1. With centerX 540 and a 480 px card, x 300 gives 0. At x -100, p is
     * -400, isOnLeft becomes true and the ratio is about 0.74. Any card 540 px or more away gives
     * 1.
     */
    public final float computeSwipeRatio(View view) {
        float p = (view.getWidth() / 2f) + view.getX() - centerX;
        isOnLeft = p < 0;
        float result = Math.abs(p);

        if(result > centerX) {
            result = centerX;
        }

        return result/centerX;
    }

    public final void addCards() {
        // The clamp also limits later stacks, since the field is never raised again.
        int count = adapter.getCount();
        if (count < visibleCount)
            visibleCount = count;
        for (int i = 0;i < visibleCount;i ++) {
            // Item visibleCount - i - 1 goes to child index i. With two cards, item 1 goes in
            // first at the bottom and item 0 last, on top. The indexes start at 0 whatever
            // currentItem is; setAdapter has just reset it.
            if (i + currentItem < count)
                addView(adapter.getView(visibleCount - i - 1,null,this), i);
        }
    }

    private void getMore() {
        // The next item's index is childCount + currentItem. Once that reaches the adapter's count
        // nothing is added; otherwise index 0 puts the new card beneath the stack.
        if (getChildCount() + currentItem >= adapter.getCount()) {
            return;
        }
        addView(adapter.getView(getChildCount() + currentItem,null,this),0);
    }

    @Override
    public void computeScroll() {
        // Keeps a settling drag going: while the helper still has movement to apply, another frame
        // is requested.
        if(dragHelper.continueSettling(true)){
            postInvalidate();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount > 0) {
            int topIndex = childCount - 1;
            // topView is refreshed on every layout, so after a card leaves, the next child becomes
            // the one getTopView returns.
            topView = getChildAt(topIndex);
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);

                //set each child's layout
                child.layout(centerX - (childWidth/2), centerY - (childHeight / 2), centerX + (childWidth / 2), centerY + (childHeight / 2));
                // The layout call above gives every card the same centered box, sized from the
                // first child. Pivots at the card's middle make the scaling below shrink it about
                // its center.
                child.setPivotX(childWidth / 2f);
                child.setPivotY(childHeight / 2f);

                if (i == topIndex) {
                    //set the top child
                    child.setVisibility(View.VISIBLE);
                    // The top card animates back to full size and zero offset instead of snapping,
                    // so a card promoted from second place grows into place.
                    child.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f);
                } else {
                    // Only the card just below the top is visible; deeper cards are laid out but
                    // hidden.
                    if (i == childCount - 2) {
                        //set the second card visible.
                        child.setVisibility(View.VISIBLE);
                    } else {
                        child.setVisibility(View.INVISIBLE);
                    }
                    // Every non-top card is scaled to about 96% and shifted right by the
                    // swipe_card_padding_top dimension.
                    child.setScaleX(0.95987654f);
                    child.setScaleY(0.95987654f);
                    child.setTranslationX(getResources().getDimensionPixelOffset(R.dimen.swipe_card_padding_top));
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //keep the width and height measure as its container
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Spec sizes are used whatever the measure mode, so the layout always fills the space it
        // is offered and centers on it.
        this.centerX = maxWidth / 2;
        this.centerY = maxHeight / 2;

        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The card size comes from child 0 alone, margins included. Its params are cast to
        // MarginLayoutParams, which generateLayoutParams gives children inflated against this
        // layout.
        View view = getChildAt(0);
        if (view != null) {
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
            childWidth = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            childHeight = view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        }
        setMeasuredDimension(maxWidth, maxHeight);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the layout is disabled or swiping is off, touch falls back to ViewGroup and the
        // drag helper sees nothing.
        if (isDisabled) {
            return super.onInterceptTouchEvent(ev);
        }

        if (swipeEnabled == false) {
            return super.onInterceptTouchEvent(ev);
        }

        // The helper sees each event first, even when the move case below returns early.
        boolean result = dragHelper.shouldInterceptTouchEvent(ev);
        float x = ev.getX();
        float y = ev.getY();
        //make sure we have a horizontal scroll motion
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                deltaX = 0;
                deltaY = 0;
                downX = ev.getX();
                downY = ev.getY();
                //ask parents not to intercept touch events while a card may be dragged
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepts as soon as horizontal travel beats vertical, e.g. 30 px across
                // against 10 px down. Otherwise control falls into the up and cancel case, which
                // lets the parent intercept again, so it can take the vertical gesture.
                deltaX = Math.abs(x - downX);
                deltaY = Math.abs(y - downY);
                if (deltaX > deltaY)
                    return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                //stop requesting parents to not intercept touch events
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }
            break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isDisabled) {
            return super.onTouchEvent(event);
        }

        if (swipeEnabled == false) {
            return super.onTouchEvent(event);
        }

        // Returning true keeps this view receiving the rest of the gesture, so the helper can
        // track the drag.
        dragHelper.processTouchEvent(event);
        return true;
    }

    public void setAdapter(CardBaseAdapter adapter) {
        // The old adapter's observer is removed first, so its changes no longer reach this layout.
        // The new adapter must be non-null, since addCards and registerDataSetObserver use it
        // directly.
        if (this.adapter != null && adapterObserver != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.adapter = adapter;
        currentItem = 0;
        this.removeAllViews();

        addCards();
        adapterObserver = new CardAdapterObserver(this);
        adapter.registerDataSetObserver(adapterObserver);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public View getTopView() {
        return topView;
    }
}
