/*
 * Shows one cell per drawing-game seat bean. Occupied seats show a drawing, avatar, word and like
 * count, and empty seats collapse their row. In interactive mode, the drawing is loaded by URL
 * only after a background check confirms it exists in the uploader's storage; all such checks are
 * tracked in one composite so dispose can cancel them together. In non-interactive mode, the cell
 * shows the bitmap held by the bean. While selectable, tapping a row or its check mark adds or
 * removes that bean in selectedBeans, and the picture and like count are disabled.
 */
package com.renverio.renverio.module.game.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.game.GameDrawSeatBean;
import com.renverio.renverio.bean.game.GameSeatBean;
import com.renverio.renverio.widget.VipHeadView;

import app.callback.ItemCallback;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.upload.CosUploader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RvDrawShowAdapter extends BaseRvAdapter<GameDrawSeatBean, RvDrawShowAdapter.ViewHolder> {
    /**
     * Holds the selected beans in the order they were tapped. Membership is tested with contains,
     * so it depends on the bean's equals. clearData empties it, but setSelectable(false) does not.
     */
    public List<GameDrawSeatBean> selectedBeans = new ArrayList<>();
    public boolean showGoodCount = true;
    public boolean interactive;
    public String picturePrefix;
    public app.callback.ItemCallback<GameDrawSeatBean> showClickListener;
    public app.callback.ItemCallback<GameDrawSeatBean> goodClickListener;
    public boolean selectable;
    /**
     * Tracks every pending existence check. Once dispose has run, the composite stays disposed,
     * and any check added after that is cancelled at once.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public RvDrawShowAdapter(Context context) {
        super(context);
        // Taps are ignored unless selectable is true. A tap toggles the bean, so tapping the same
        // seat twice leaves the list unchanged. Only the tapped row is rebound, which refreshes
        // its check mark.
        this.setOnItemClickListener((item, position) -> {
            if (!selectable) {
                return;
            }
            if (selectedBeans.contains(item)) {
                selectedBeans.remove(item);
            } else {
                selectedBeans.add(item);
            }
            notifyItemChanged(position);
        });
    }

    public RvDrawShowAdapter setGoodClickListener(app.callback.ItemCallback<GameDrawSeatBean> goodClickListener) {
        this.goodClickListener = goodClickListener;
        return this;
    }

    public RvDrawShowAdapter setSelectable(boolean selectable) {
        this.selectable = selectable;
        // Every row is rebound, because selectable controls the check-mark visibility and whether
        // the picture and like count are enabled.
        notifyDataSetChanged();
        return this;
    }

    public RvDrawShowAdapter setPicturePrefix(String picturePrefix) {
        this.picturePrefix = picturePrefix;
        return this;
    }

    /**
     * Cancels all outstanding checks at once. Interactive binds made after this have their checks
     * cancelled as soon as they are added, so their pictures are not loaded by a check.
     */
    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public List<GameDrawSeatBean> getSelectedBeans() {
        return selectedBeans;
    }

    public RvDrawShowAdapter setShowGoodCount(boolean showGoodCount) {
        this.showGoodCount = showGoodCount;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void clearData() {
        // Selection is emptied and switched off before the base class clears the items, so a
        // reused adapter starts with nothing selected.
        selectedBeans.clear();
        selectable = false;
        super.clearData();
    }

    public RvDrawShowAdapter setShowClickListener(app.callback.ItemCallback<GameDrawSeatBean> showClickListener) {
        this.showClickListener = showClickListener;
        return this;
    }

    public RvDrawShowAdapter setInteractive(boolean interactive) {
        this.interactive = interactive;
        return this;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.rv_item_draw_show, parent, false));
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        GameDrawSeatBean item = data.get(position);
        // A recycled holder may still have a check running for its previous seat. Removing that
        // check from the composite also disposes it, so a late result cannot put the old seat's
        // picture into this row.
        if (holder.showDisposable != null) {
            disposables.remove(holder.showDisposable);
            holder.showDisposable = null;
        }
        if (GameSeatBean.hasOccupancy(item)) {
            if (interactive) {
                // 可互动
                holder.mLayoutLike.setGravity(Gravity.CENTER);
                // The count is shown inversely. With showGoodCount true, the avatar is hidden, the
                // word is removed and the count text is blank. With it false, all of them appear,
                // and a good count of 5 reads "5".
                holder.mIvAvatar.setVisibility(showGoodCount ? View.INVISIBLE : View.VISIBLE);
                holder.mTvWord.setVisibility(showGoodCount ? View.GONE : View.VISIBLE);
                holder.mTvGoodCount.setText(showGoodCount ? "" : String.valueOf(item.getGoodCount()));

                // With prefix "r1" and user id 42, this gives "r1_42.jpg". The existence check
                // uses that name under "/drawGame/", and the displayed URL is built from the same
                // name.
                String picPath = String.format("%s_%s.jpg", picturePrefix, item.getUserId());
                String url = ImageUrlUtils.getImageUrl(picPath);

                // Ask the uploader about the drawing off the main thread, then show it or clear the view
                holder.showDisposable = Observable.just("")
                        .map(ignored -> CosUploader.getInstance().exists("/drawGame/" + picPath))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            // This runs on the main thread. A missing picture and a failed check
                            // both clear the image, so the row does not keep a drawing left over
                            // from an earlier seat.
                            if (aBoolean) {
                                ImageLoader.load(context, url, holder.mIvShow);
                            } else {
                                holder.mIvShow.setImageDrawable(null);
                            }
                        }, throwable -> holder.mIvShow.setImageDrawable(null));
                // Stored in the holder as well as the composite, so the next bind of this holder,
                // or dispose, can cancel it.
                disposables.add(holder.showDisposable);
            } else {
                // 只能看
                holder.mLayoutLike.setGravity(Gravity.CENTER_VERTICAL);
                holder.mIvAvatar.setVisibility(View.VISIBLE);
                holder.mTvWord.setVisibility(View.VISIBLE);
                holder.mTvGoodCount.setText(String.valueOf(item.getGoodCount()));
                // No existence check is made here, so the row shows whatever bitmap the bean
                // carries.
                holder.mIvShow.setImageBitmap(item.getDrawBitmap());
            }
            // INVISIBLE keeps the check mark's space, so the row layout does not shift when
            // selection is toggled.
            holder.mIvCheck.setVisibility(selectable ? View.VISIBLE : View.INVISIBLE);
            holder.mIvCheck.setSelected(selectedBeans.contains(item));
            holder.rootView.setVisibility(View.VISIBLE);
            holder.mIvAvatar.setHeadInfo(item.getUser().getHead(), "");
            holder.mTvWord.setText(item.getDrawWord());
        } else {
            // Empty seats take no space. The click listeners below are still attached, but the
            // guards on the like and picture clicks require an occupied seat.
            holder.rootView.setVisibility(View.GONE);
        }

        // The check mark forwards to the same item listener as a row tap, so it toggles selection
        // too. The position used is the one captured at bind time.
        holder.mIvCheck.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemAction(item, position);
            }
        });

        holder.mTvGoodCount.setOnClickListener(v -> {
            // A like reaches the listener only for an occupied seat in interactive mode, and only
            // while showGoodCount is true.
            if (interactive && GameSeatBean.hasOccupancy(item) && goodClickListener != null && showGoodCount) {
                goodClickListener.onItem(item);
            }
        });

        holder.mIvShow.setOnClickListener(v -> {
            if (interactive && GameSeatBean.hasOccupancy(item) && showClickListener != null) {
                showClickListener.onItem(item);
            }
        });

        // While selecting, these two views are disabled and ignore taps, so only the row and the
        // check mark react.
        holder.mTvGoodCount.setEnabled(!selectable);
        holder.mIvShow.setEnabled(!selectable);
    }

    /**
     * Besides the row views, the holder keeps the disposable for its current picture check, so the
     * next bind can cancel it.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public ImageView mIvShow;
        public VipHeadView mIvAvatar;
        public LinearLayout mLayoutLike;
        public TextView mTvGoodCount;
        public TextView mTvWord;
        public ImageView mIvCheck;
        public View rootView;
        public io.reactivex.disposables.Disposable showDisposable;

        public ViewHolder(View itemView) {
            super(itemView);
            // The inflated item itself, which is hidden when the seat is empty.
            rootView = itemView;
        }
    }
}
