package com.app.common.module.voice.ui.dialog;

import com.renverio.renverio.module.voice.ui.dialog.VoiceTagDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the voice tags from page 1; load-more asks for the next page.
 */
public class VoiceTagRefreshListener implements OnRefreshLoadMoreListener {

    public final VoiceTagDialog dialog;

    public VoiceTagRefreshListener(VoiceTagDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        VoiceTagDialog.refresh(dialog, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        VoiceTagDialog.refresh(dialog, true);
    }
}
