/*
 * Rx mapping step bound to one accumulator list. For each page list it receives, it emits the
 * accumulator instead through keepAccumulator, so paged emoji fetching yields every page gathered.
 */
package app.data.cache;

import com.renverio.renverio.bean.CustomEmojBean;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMergeMapper implements Function<List<CustomEmojBean>, List<CustomEmojBean>> {

    private final List<CustomEmojBean> accumulator;

    public ListMergeMapper(List<CustomEmojBean> acc) {
        accumulator = acc;
    }

    @Override
    public List<CustomEmojBean> apply(List<CustomEmojBean> list) throws Exception {
        return CustomEmojRepository.keepAccumulator(accumulator, list);
    }
}
