/*
 * Shows a shop list of cards in three row kinds, chosen by each item's type string: a header with
 * the user's coin and bean balances, a group title row that can open the full list for that group,
 * and card rows. Clicking a card row toggles a single selection, redraws the old and new rows, and
 * reports the chosen card (or null) to the select listener. Card rows build a price from the
 * card's coin value. Head frames and chat bubbles load their artwork as a file for an SVGA view,
 * while other cards load a plain image. Group rows read the map given to setCardGroups.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.UserInfoBean;

import app.util.ImageLoader;
import app.callback.ValueCallback;
import app.common.core.module.user.adapter.CardFrameListener;
import app.session.SessionManager;
import app.util.CommonUtils;
import app.util.ImageUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.renverio.renverio.R;

public class RvUserCardShopAdapter extends BaseRvAdapter<CardConfigBean, BaseRvAdapter.BaseViewHolder> {

    /**
     * Session user, read once when the adapter is built. Head-frame rows show its head image under
     * the frame.
     */
    private UserInfoBean userInfo;

    /**
     * Pixel size from a dimension resource. Head-frame rows size the SVGA view from it.
     */
    private int avatarSize;
    private int frameSize;

    /**
     * Currently chosen card, compared by reference. It is null when nothing is chosen.
     */
    private CardConfigBean selectedCard;
    /**
     * Adapter position of the last selected card row, or -1 before any selection. It is used to
     * redraw that row when the selection moves.
     */
    private int selectedPosition = -1;

    /**
     * Receives the selected card, or null after the same card is tapped again.
     */
    ValueCallback<CardConfigBean> cardSelectListener;

    /**
     * Maps a group name to every card in that group. Group rows look up their entry by the row
     * item's name, both to decide on the "more" link and to pass the list on.
     */
    private Map<String, ArrayList<CardConfigBean>> cardGroups = new HashMap<>();

    public RvUserCardShopAdapter(Context context) {
        super(context);

        this.userInfo = SessionManager.getInstance().getUserInfo();
        avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.dimen_frame_size);
        frameSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_min_image_size);

        setOnItemClickListener((item, position) -> {
            // Header (type 0) and group (type 1) rows are not selectable, so clicks on them return
            // without touching the selection.
            int type = getItemViewType(position);
            if (type == 1 || type == 0) {
                return;
            }
            // Tapping the selected card again clears the selection. Tapping another card replaces
            // it.
            if (selectedCard != item) {
                selectedCard = item;
            } else {
                selectedCard = null;
            }

            // Example: tapping row 5 and then row 8 redraws 5 and 8 and leaves selectedPosition at
            // 8. Tapping row 8 again redraws 8 twice, sets selectedCard to null and leaves
            // selectedPosition at 8.
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
            notifyItemChanged(position);

            if (selectedCard != null) {
                selectedPosition = position;
            }

            if (cardSelectListener != null) {
                cardSelectListener.onValue(selectedCard);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Maps "header" to 0, "group" to 1, and any other type, including null, to 2. These codes
        // drive both holder creation and binding.
        if (TextUtils.equals("header", getItem(position).getType())){
            return 0;
        }else if (TextUtils.equals("group", getItem(position).getType())){
            return 1;
        }
        return 2;
    }

    /**
     * Stores the caller's map itself, not a copy. GroupHolder.bind dereferences it, so it is
     * expected to be non-null.
     */
    public void setCardGroups(Map<String, ArrayList<CardConfigBean>> cardGroups) {
        this.cardGroups = cardGroups;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public RvUserCardShopAdapter setCardSelectListener(ValueCallback<CardConfigBean> cardSelectListener) {
        this.cardSelectListener = cardSelectListener;
        return this;
    }

    @Override
    public BaseRvAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each view type pairs a layout with a holder class. bindItemViewHolder casts by the same
        // codes, so the two methods must stay in step.
        if (viewType == 0){
            View view = inflater.inflate(R.layout.item_rv_user_card_shop_3, parent, false);
            return new HeaderHolder(view);
        }else if (viewType == 1){
            View view = inflater.inflate(R.layout.item_rv_user_card_shop_2, parent, false);
            return new GroupHolder(view,this);
        }else {
            View view = inflater.inflate(R.layout.item_rv_user_card_shop, parent, false);
            return new ViewHolder(view, context);
        }

    }

    @Override
    public void bindItemViewHolder(BaseRvAdapter.BaseViewHolder holder, int position) {
        CardConfigBean item = data.get(position);
        // The type is recomputed from the item and matches the code used when this holder was
        // created.
        int viewType = getItemViewType(position);
        if (viewType == 1){
            GroupHolder groupHolder = (GroupHolder) holder;
            groupHolder.bind(item);
        }else if (viewType == 0){
            HeaderHolder headerHolder = (HeaderHolder) holder;
            // Header rows ignore the item and show the session balances.
            headerHolder.bind();
        }else {
            ((ViewHolder) holder).bind(item, selectedCard,this);
        }
    }

    /**
     * Holds the session's user info object obtained when the holder was created. bind reads its
     * coin and bean counts on every call.
     */
    static class HeaderHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView mTvCoin;
        public TextView mTvBean;

        private UserInfoBean userInfo;
        public HeaderHolder(View itemView) {
            super(itemView);
            userInfo = SessionManager.getInstance().getUserInfo();
        }

        public void bind() {
            mTvCoin.setText(CommonUtils.formatCount(userInfo.getCoin()));
            mTvBean.setText(CommonUtils.formatCount(userInfo.getBean()));
        }
    }



    /**
     * Card row holder. bind fills it for one card, using the adapter's user info and avatar size
     * and the current selection.
     */
    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder {

        public View mViewBackground;
        public ImageView mIvImage;
        public TextView mTvName;
        public TextView mTvCoin;
        public SVGAImageView svgaImageView;
        public ImageView mAvatar;

        public Context context;

        public ViewHolder(View itemView, Context context) {
            super(itemView);

            this.context = context;
        }

        public void bind(CardConfigBean item, CardConfigBean selectedCard,RvUserCardShopAdapter adapter) {
            mTvName.setText(item.getName());
            int coin = item.getCoin();
            // Price text: for bean-buyable cards it starts with beanCoinRate × coin, the
            // str_rv_user_wallet_topup_consume_adapter text and "/", then adds the coin count and
            // the str_exchange_type_2 text. For example, rate 10 and coin 5 give "50", that label,
            // "/", then "5" and its label.
            StringBuilder sb = new StringBuilder();

            if (item.canBeanBuy()) {
                sb.append(SessionManager.getInstance().getInitData().getBeanCoinRate() * coin);
                sb.append(context.getResources().getString(R.string.str_rv_user_wallet_topup_consume_adapter) + "/");
            }

            sb.append(coin).append(context.getResources().getString(R.string.str_exchange_type_2));
            mTvCoin.setText(sb.toString());

            // Reference comparison, so only the exact selected instance shows the selected
            // background.
            mViewBackground.setSelected(selectedCard == item);

            // Holders are reused, so the SVGA player, card image and avatar are cleared first.
            // Otherwise the previous card's artwork would stay visible until the new load arrives,
            // or would stay for good in views this card does not load into.
            svgaImageView.stopAnimation();
            svgaImageView.setVideoItem(null);
            mIvImage.setImageDrawable(null);
            mAvatar.setImageDrawable(null);
            if ("headFrame".equals(item.getType()) || "chatBubble".equals(item.getType())) {
                ViewGroup.LayoutParams layoutParams = svgaImageView.getLayoutParams();
                // The bubble URL is the default and is replaced for head frames.
                String frameUrl = ImageUrlUtils.getBubbleUrl(item.get_id());

                if ("headFrame".equals(item.getType())){
                    frameUrl = ImageUrlUtils.getHeadFrameUrl(item.get_id());
                    // Head-frame previews put the user's own avatar under the frame.
                    ImageLoader.loadAvatar(context, ImageUrlUtils.getAvatarUrl(adapter.userInfo.getHead()), mAvatar);
                    // The head frame is drawn larger than the avatar it surrounds
                    layoutParams.width = layoutParams.height = (int)(adapter.avatarSize * 1.47f);
                }else {
                    // Chat bubbles fill the SVGA view's parent.
                    layoutParams.width = layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                // Changing the width and height fields of the params object does not relayout by
                // itself, so the params are set back on the view.
                svgaImageView.setLayoutParams(layoutParams);
                // The artwork is fetched as a file and handed to CardFrameListener along with this
                // holder, the selection and the card. submit() starts the request.
                ImageLoader.with(context).asFile().load(frameUrl)
                        .listener(new CardFrameListener(this, selectedCard, item))
                        .submit();
            } else {
                // Other card kinds show a static image built from the card's img path.
                String url = ImageUrlUtils.buildImageUrl(item.getImg());
                ImageLoader.loadImage(context, url, mIvImage);
            }
        }
    }


    /**
     * Group title row. It holds the adapter so it can read cardGroups at bind time.
     */
    static class GroupHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView propsName;
        public TextView propsMore;

        private RvUserCardShopAdapter adapter;

        public GroupHolder(View itemView,RvUserCardShopAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        public void bind(CardConfigBean item) {
            // Reset to GONE first, because a recycled holder may still show the link from an
            // earlier group.
            propsMore.setVisibility(View.GONE);
            List<CardConfigBean> cardConfigBeans = adapter.cardGroups.get(item.getName());

            // The link appears only when the group has more than six cards, for example seven. A
            // missing group keeps it hidden.
            if (cardConfigBeans != null && cardConfigBeans.size() > 6){
                propsMore.setVisibility(View.VISIBLE);
            }
            propsName.setText(item.getDesc());
            // Opens the "/user/prop" route with the group name and its card list. The list is read
            // from cardGroups again at click time, so a map replaced through setCardGroups after
            // binding is the one that gets passed.
            propsMore.setOnClickListener(v -> {
                //更多
                ARouter.getInstance().build("/user/prop")
                        .withString("EXTRA_PROP_TYPE", item.getName())
                        .withParcelableArrayList("EXTRA_PROP_DATA", (ArrayList<? extends Parcelable>) adapter.cardGroups.get(item.getName()))
                        .navigation();
            });
        }
    }
}
