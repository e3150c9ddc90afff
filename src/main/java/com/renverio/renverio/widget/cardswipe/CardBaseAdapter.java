/*
 * A generic adapter for card stacks. Subclasses create and fill a ViewHolder, and getView recycles
 * holders through the item view's tag. Items sit in an ArrayList that addItems appends to, and an
 * item's id is its position. The two dispatch methods route drag and animation offsets into the
 * onSwipeProgress callback of CardSwipeProgressListener.
 */
package com.renverio.renverio.widget.cardswipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import cardswipe.listeners.CardSwipeListener;
import cardswipe.listeners.CardSwipeProgressListener;

import java.util.ArrayList;
import java.util.List;

public abstract class CardBaseAdapter<E, V extends CardBaseAdapter.ViewHolder> extends BaseAdapter implements CardSwipeProgressListener {

    public Context context;
    public List<E> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public CardSwipeListener<E> listener;

    public CardBaseAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends rather than replaces, then notifies any registered DataSetObservers.
     */
    public void addItems(List<E> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 通过getView获取子视图的对象HolderView 如果返回null,则会抛出异常NULLPointException
     * holderView必须关联根布局
     */
    public abstract V createViewHolder(int position, ViewGroup parent);

    public abstract void bindViewHolder(V holderView, int position, E bean);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        V holderView;
        // A new holder is tagged onto its item view. A recycled convertView must carry a tag of
        // type V set here, because the cast is unchecked.
        if (convertView == null) {
            holderView = createViewHolder(position, parent);
            if (holderView.getItemView() == null) {
                throw new NullPointerException(
                        "createViewHolder不能返回null或view为null的实例");
            }
            holderView.getItemView().setTag(holderView);
        } else {
            holderView = (V) convertView.getTag();
        }
        // The position is reset on every call, since a recycled holder may have served another
        // row.
        holderView.setPosition(position);
        bindViewHolder(holderView, position, getItem(position));
        return holderView.getItemView();
    }

    public CardBaseAdapter<E, V> setListener(CardSwipeListener<E> listener) {
        this.listener = listener;
        return this;
    }

    public CardSwipeListener<E> getListener() {
        return listener;
    }

    /**
     * Hands the top card's translation, during a swipe animation, to onSwipeProgress.
     */
    public void dispatchSwipeProgress(View view, float translationX) {
        onSwipeProgress(view, translationX);
    }

    /**
     * Hands the top card's left offset, while it is dragged, to onSwipeProgress.
     */
    public void dispatchSwipeOffset(View view, int left) {
        // The int left offset widens to float, so both dispatch methods reach the same callback
        // with one value type.
        onSwipeProgress(view, left);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        public int position;
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            // Binds the subclass's ButterKnife-annotated fields against itemView, so subclasses
            // declare their views as fields and call this constructor.
            ButterKnife.bind(this, itemView);
        }

        public View getItemView() {
            return itemView;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
