package com.renverio.renverio.bean.egg;

public class RuleItem {
    private int itemType;
    private GoldenEggSetting rule;
    private RuleItem.Prize prize;
    private String groupName;

    public RuleItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public GoldenEggSetting getRule() {
        return rule;
    }

    public RuleItem.Prize getPrize() {
        return prize;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPrize(RuleItem.Prize prize) {
        this.prize = prize;
    }

    public void setRule(GoldenEggSetting rule) {
        this.rule = rule;
    }

    public static class Prize {
        private String icon;
        private String rate;

        public String getIcon() {
            return icon;
        }

        public String getRate() {
            return rate;
        }
    }
}
