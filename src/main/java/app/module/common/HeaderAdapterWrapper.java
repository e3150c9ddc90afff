/*
 * Lays out header views, then the wrapped adapter's items, then footer views, as one run of
 * positions. Positions below the header count are headers, the next adapter.getItemCount()
 * positions map to the inner adapter at position minus the header count, and the rest are footers.
 * Header and footer types sit above fixed bases, and their holders wrap the stored views
 * themselves, so binding skips them while every other type and bind goes to the inner adapter.
 */
package app.module.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter to show header views above its items and footer views below them. The
 * wrapped adapter's positions are shifted by the header count; its change notices are passed on
 * with that shift.
 */
public class HeaderAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A header type is 100000 plus an index into fixedViews and a footer type is 200000 plus one,
     * so an inner adapter type in these ranges would be taken for a fixed view.
     */
    private static final int TYPE_HEADER_BASE = 100000;
    private static final int TYPE_FOOTER_BASE = 200000;

    private final RecyclerView.Adapter adapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    /** Each header or footer view once added; its index is its view type, so a replaced view is never recycled as the old one. */
    private final List<View> fixedViews = new ArrayList<>();

    public HeaderAdapterWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // Inner position p is outer position p plus getHeaderCount(): with 2 headers, an insert at
        // inner 3 is reported at 5.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is not shifted and forwarded; the whole list is redrawn instead.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Adding a header moves every later position, so the whole list is redrawn.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        headerViews.clear();
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    /**
     * Nothing is redrawn when the view was not one of the footers.
     */
    public void removeFooterView(View view) {
        if (footerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + adapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With 1 header, 3 items and 1 footer, position 0 is the header, 1 to 3 become inner 0 to
        // 2, and 4 becomes footer index 4 minus 1 minus 3, which is 0.
        if (position < getHeaderCount()) {
            return TYPE_HEADER_BASE + fixedType(headerViews.get(position));
        }
        int inner = position - getHeaderCount();
        if (inner < adapter.getItemCount()) {
            return adapter.getItemViewType(inner);
        }
        return TYPE_FOOTER_BASE + fixedType(footerViews.get(inner - adapter.getItemCount()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer types are tested first because they also meet the header branch's lower bound;
        // the index check lets any value past fixedViews fall through to the inner adapter.
        if (viewType >= TYPE_FOOTER_BASE && viewType - TYPE_FOOTER_BASE < fixedViews.size()) {
            // A view can have only one parent, so it is taken off any earlier parent before the
            // new holder wraps it.
            return new FixedViewHolder(detach(fixedViews.get(viewType - TYPE_FOOTER_BASE)));
        }
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_FOOTER_BASE && viewType - TYPE_HEADER_BASE < fixedViews.size()) {
            return new FixedViewHolder(detach(fixedViews.get(viewType - TYPE_HEADER_BASE)));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - getHeaderCount();
        // Fixed holders have nothing to bind, and the range check keeps header and footer
        // positions away from the inner adapter.
        if (!(holder instanceof FixedViewHolder) && inner >= 0 && inner < adapter.getItemCount()) {
            adapter.onBindViewHolder(holder, inner);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int inner = position - getHeaderCount();
        if (!(holder instanceof FixedViewHolder) && inner >= 0 && inner < adapter.getItemCount()) {
            adapter.onBindViewHolder(holder, inner, payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Adds a view the first time it is seen and returns its index. Since fixedViews only grows, a
     * view keeps the same type even after removeAllHeaderView and a later re-add.
     */
    private int fixedType(View view) {
        if (!fixedViews.contains(view)) {
            fixedViews.add(view);
        }
        return fixedViews.indexOf(view);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
