/*
 * Lists recommended emoji and lets the user either save one to their custom emoji or open it in a
 * dialog. Each bound row loads its image at a fixed pixel size through Glide and picks its click
 * action from addMode. In add mode a click sends an add request through CustomEmojRepository and
 * marks the row as added; otherwise the click shows the shared EmojiRecommendDialog. The dialog
 * reports back through onEmojiAdded, which refreshes the matching rows, and pending add requests
 * are kept in one CompositeDisposable that clearDisposable ends.
 */
package com.renverio.renverio.module.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RecommendEmoji;
import com.renverio.renverio.module.chat.ui.EmojiRecommendDialog;

import com.renverio.renverio.GlideApp;
import app.data.cache.CustomEmojRepository;
import app.util.ImageUrlUtils;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.disposables.CompositeDisposable;
import com.renverio.renverio.R;

public class RecommendEmojiAdapter extends BaseRvAdapter<RecommendEmoji.EmojiBean, RecommendEmojiAdapter.ViewHolder> implements EmojiRecommendDialog.OnEmojiAddedListener {

    /**
     * Target pixel size for emoji images, read once from the 100dp dimension and passed to the
     * resize step.
     */
    public int imageSize;
    /**
     * Session id handed to the dialog; it stays null unless setSource was called before a click.
     */
    public String source;
    public CompositeDisposable disposable;
    /**
     * One dialog is shared by every row; each click resets its emoji and session before showing
     * it.
     */
    public EmojiRecommendDialog dialog;
    /**
     * When true, row clicks add the emoji instead of opening the dialog, and the add icon shows on
     * every row.
     */
    public boolean addMode;

    public RecommendEmojiAdapter(Context context) {
        super(context);
        imageSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_dp_100);
        disposable = new CompositeDisposable();
        // The dialog is built once here and registered so it can call back into onEmojiAdded.
        dialog = new EmojiRecommendDialog(this.context);
        dialog.setDismissCallback(this);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RecommendEmojiAdapter setSource(String source) {
        this.source = source;
        return this;
    }

    /**
     * Ends any add requests still running. The add-mode click handler adds to this container, so
     * this belongs at teardown, once the list is no longer clicked.
     */
    public void clearDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }

        disposable = null;
    }

    public boolean getAddMode() {
        return addMode;
    }

    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
        // Every row's icon and click action depend on addMode, so all rows are rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recommend_emoji, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(ViewHolder holder, int position) {
        RecommendEmoji.EmojiBean item = data.get(position);

        // 加载表情图片
        RequestOptions options = new RequestOptions().error(R.drawable.ic_options_5);
        // The emoji URL is first built from the image name and then resized to imageSize pixels.
        String imageUrl = ImageUrlUtils.resizeUrl(ImageUrlUtils.emojiUrl(item.getImgName()), imageSize);
        // The image is loaded as a bitmap, and the error drawable set in options shows if loading
        // fails.
        GlideApp.with(context).asBitmap().load(imageUrl).apply(options).into(holder.mImage);

        // The icon shows in add mode or once the emoji is added, and it is enabled only while the
        // emoji is not yet added. For example, addMode false with isAdd true gives a visible but
        // disabled icon; addMode true with isAdd false gives a visible, enabled one.
        holder.mAdd.setVisibility(addMode || item.isIsAdd() ? View.VISIBLE : View.GONE);
        holder.mAdd.setEnabled(!item.isIsAdd());

        // The handler captures this item and the position from bind time.
        holder.itemView.setOnClickListener(v -> {
            if (addMode) {
                // Already-added emoji send nothing, but the flag only flips after the request
                // succeeds.
                if (!item.isIsAdd()) {
                    disposable.add(CustomEmojRepository.getInstance().addEmojis(item.getImgName())
                            .subscribe(empty -> {
                                // On success the bean is marked as added and its row rebound,
                                // which disables the icon; errors are only logged.
                                item.setIsAdd(true);
                                notifyItemChanged(position);
                            }, com.socks.library.KLog::e));
                }
            } else {
                // Outside add mode the shared dialog gets this emoji and the session id, then
                // opens.
                dialog.setEmoji(item)
                        .setSessionId(source)
                        .show();
            }
        });
    }

    @Override
    public void onEmojiAdded(RecommendEmoji.EmojiBean emoji) {
        // Only added emoji trigger a refresh. Every row whose image name equals the emoji's is
        // rebound, so duplicates all update; TextUtils.equals also treats two null names as equal.
        if (emoji.isIsAdd()) {
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).getImgName(), emoji.getImgName())) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    static class ViewHolder extends BaseViewHolder {
        public ImageView mImage;
        public ImageView mAdd;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
