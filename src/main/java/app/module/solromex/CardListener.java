package app.module.solromex;

import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;
import com.renverio.renverio.module.solromex.adapter.SolroMexCardTextAdapter;

/**
 * Hands a card's action on to the fragment, which loads that card's results.
 */
public class CardListener implements SolroMexCardTextAdapter.ReadContentListener {
    public final SolroMexIdentifyFragment fragment;

    public CardListener(SolroMexIdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContentAction(ReadContent bean, boolean showProgress) {
        fragment.loadCardResults(bean, showProgress);
    }
}
