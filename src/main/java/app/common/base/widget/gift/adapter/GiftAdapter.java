package app.common.base.widget.gift.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.widget.RewardRoomGiftView;

import java.util.List;

/**
 * A grid of gifts of which the user picks one: a tap selects the gift (with allowDeselect, a
 * second tap on it clears the choice). The dialogs read back the chosen position and the chosen
 * cell's picture, for the flying-gift animation.
 */
public class GiftAdapter extends BaseRvAdapter<GiftBean, GiftAdapter.GiftHolder> {
    private final boolean allowDeselect;
    private int selectedPosition = -1;
    private RecyclerView recyclerView;

    public GiftAdapter(Context context, boolean allowDeselect) {
        super(context);
        this.allowDeselect = allowDeselect;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public GiftHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new GiftHolder(new RewardRoomGiftView(context));
    }

    @Override
    public void bindItemViewHolder(GiftHolder holder, int position) {
        holder.giftView.setGift(data.get(position));
        holder.giftView.setSelected(position == selectedPosition);
    }

    @Override
    public void onBindViewHolder(GiftHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set after the base class's listener, so a tap both selects and reaches the item listener.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    /** Replaces the gifts; the choice is cleared. */
    public void setData2(List<GiftBean> gifts) {
        selectedPosition = -1;
        setData(gifts);
    }

    @Override
    public void setData(List<GiftBean> gifts) {
        selectedPosition = -1;
        super.setData(gifts);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** The picture of the chosen gift's cell while it is on screen, else null. */
    public ImageView getSelectedView() {
        if (recyclerView == null || selectedPosition < 0) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
        return holder instanceof GiftHolder ? ((GiftHolder) holder).giftView.getGiftImageView() : null;
    }

    public ImageView getSelectedImageView() {
        return getSelectedView();
    }

    private void select(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = (allowDeselect && position == previous) ? -1 : position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (selectedPosition >= 0 && selectedPosition != previous) {
            notifyItemChanged(selectedPosition);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemAction(data.get(position), position);
        }
    }

    static class GiftHolder extends BaseRvAdapter.BaseViewHolder {
        final RewardRoomGiftView giftView;

        GiftHolder(RewardRoomGiftView itemView) {
            super(itemView);
            giftView = itemView;
            giftView.setBackgroundResource(R.drawable.bg_dialog_gift_item);
        }
    }
}
