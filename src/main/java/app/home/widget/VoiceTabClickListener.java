/*
 * Opens the "/voice/detail" route through ARouter whenever the voice tab's item callback fires.
 */
package app.home.widget;

import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.module.home.ui.view.HomeVoiceTabView;

import com.alibaba.android.arouter.launcher.ARouter;

public class VoiceTabClickListener implements BaseRvAdapter.ItemCallback<Object> {
    public final HomeVoiceTabView tabView;

    public VoiceTabClickListener(HomeVoiceTabView view) {
        this.tabView = view;
    }

    @Override
    public void onItemAction(Object o, int action) {
        ARouter.getInstance().build("/voice/detail").navigation();
    }
}
