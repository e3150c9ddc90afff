/*
 * Startup response with a beanCoinRate value and a list of feature switches; setFuncSwitchs
 * replaces the switch list in place.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class InitDataBean extends ResponseBean {
    private int beanCoinRate;
    private List<InitFuncSwitchBean> funcSwitchs;

    public int getBeanCoinRate() {
        return beanCoinRate;
    }

    public List<InitFuncSwitchBean> getFuncSwitchs() {
        return funcSwitchs;
    }

    public void setFuncSwitchs(List<InitFuncSwitchBean> funcSwitchs) {
        this.funcSwitchs = funcSwitchs;
    }
}
