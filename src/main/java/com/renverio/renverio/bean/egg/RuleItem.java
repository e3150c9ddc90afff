package com.renverio.renverio.bean.egg;

/**
 * One row combining an item type with optional rule settings, prize and group name. itemType is
 * fixed by the constructor and has no setter, so the no-argument constructor leaves it 0;
 * groupName can be set but not read here.
 */
public class RuleItem {
    private int itemType;
    private GoldenEggSetting rule;
    private GoldenEggConfig.Prize prize;
    private String groupName;

    public RuleItem() {
    }

    public RuleItem(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public GoldenEggSetting getRule() {
        return rule;
    }

    public void setRule(GoldenEggSetting rule) {
        this.rule = rule;
    }

    public GoldenEggConfig.Prize getPrize() {
        return prize;
    }

    public void setPrize(GoldenEggConfig.Prize prize) {
        this.prize = prize;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
