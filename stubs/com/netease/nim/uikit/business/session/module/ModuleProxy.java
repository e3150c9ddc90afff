// Stand-in for the NetEase UIKit's ModuleProxy: what a chat screen does for its input panel and message list.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {

    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    void hidePanelAndKeyboard();

    boolean isLongClickEnabled(IMMessage message);

    void onItemClick(IMMessage message);

    void onItemFooterClick(IMMessage message);
}
