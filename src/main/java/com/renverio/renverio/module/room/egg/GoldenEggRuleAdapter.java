/*
 * Lists the golden egg rules in a RecyclerView and picks each row's layout from its RuleItem's
 * type. Type 1 is a rule text row, type 2 is a header row, and any other type is a prize row with
 * an icon and a percentage. getItemViewType and bindItemViewHolder both read that type from data,
 * so a holder is cast back to the class createItemViewHolder made for the same type.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.egg.GoldenEggSetting;
import com.renverio.renverio.bean.egg.RuleItem;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.Locale;
import com.renverio.renverio.R;

public class GoldenEggRuleAdapter extends BaseRvAdapter<RuleItem, BaseRvAdapter.BaseViewHolder> {

    public GoldenEggRuleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRvAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseRvAdapter.BaseViewHolder vh = null;
        View v;
        // Type 1 gets a RuleHolder on item_golden_egg_rule_2; every other type, 2 included, shares
        // ViewHolder on item_golden_egg_rule.
        if (viewType == 1) {
            v = inflater.inflate(R.layout.item_golden_egg_rule_2, parent, false);
            vh = new RuleHolder(v);
        } else {
            v = inflater.inflate(R.layout.item_golden_egg_rule, parent, false);
            vh = new ViewHolder(v);
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // The RuleItem's own type number is the view type, so only rows of the same type recycle
        // each other's holders.
        return data.get(position).getItemType();
    }


    @Override
    public void bindItemViewHolder(BaseRvAdapter.BaseViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        RuleItem ruleItem = data.get(position);

        if (itemViewType == 1) {
            RuleHolder sub = (RuleHolder) holder;
            GoldenEggSetting rule = ruleItem.getRule();
            // Tells the user that each use consumes one golden egg hammer and that each hammer
            // costs %d of %s ("幸运卡", lucky cards); a normal hammer price of 10 puts "10张幸运卡" in
            // the text.
            sub.rule.setText(String.format(Locale.getDefault(),
                    "1.每次消耗一个金蛋锤，每个金蛋锤需要使用%d张%s兑换。",
                    rule.getNormalHammerPrice(), "幸运卡"));
            sub.ordinaryPrice.setText(String.valueOf(rule.getNormalHammerPrice()));
        } else if (itemViewType == 2) {
            ViewHolder sub = (ViewHolder) holder;
            // Header and prize rows share recycled ViewHolders, so each branch sets the image
            // visibility itself; the header hides the icon and shows fixed column titles.
            sub.mPrizeImg.setVisibility(View.GONE);
            sub.mProbability.setText("概率");
            sub.mPrizeName.setText("金蛋锤");
        } else {
            ViewHolder sub = (ViewHolder) holder;
            sub.mPrizeImg.setVisibility(View.VISIBLE);
            ImageLoader.load(context, ImageUrlUtils.toFullUrl(ruleItem.getPrize().getIcon()), sub.mPrizeImg);
            sub.mPrizeName.setText("金蛋锤");
            // The rate string is parsed as a float and shown with two decimals and a percent sign,
            // so "12.5" becomes "12.50%"; a string that is not a number makes parseFloat throw.
            sub.mProbability.setText(String.format("%.2f%%", Float.parseFloat(ruleItem.getPrize().getRate())));
        }
    }

    /**
     * Holder for header and prize rows; its binding class fills the fields.
     */
    static class ViewHolder extends BaseRvAdapter.BaseViewHolder {
        public ImageView mPrizeImg;
        public TextView mPrizeName;
        public TextView mProbability;
        public View mViewBg;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Holder for the type 1 rule text row.
     */
    static class RuleHolder extends BaseRvAdapter.BaseViewHolder {
        public TextView rule;
        public TextView ordinaryPrice;

        public RuleHolder(View v) {
            super(v);
        }
    }
}
