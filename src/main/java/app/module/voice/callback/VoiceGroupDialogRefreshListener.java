package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.dialog.VoiceGroupDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Pull to refresh reloads the dialog's first page of groups; load more asks for the next page.
 */
public class VoiceGroupDialogRefreshListener extends SimpleMultiPurposeListener {

    public final VoiceGroupDialog dialog;

    public VoiceGroupDialogRefreshListener(VoiceGroupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        VoiceGroupDialog.refresh(dialog, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        VoiceGroupDialog.refresh(dialog, true);
    }
}
