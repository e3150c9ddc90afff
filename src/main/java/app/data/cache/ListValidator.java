/*
 * RxJava mapping step that passes a bed config list to BedConfigRepository.sortByOrder and emits
 * that same list object; no new list is built.
 */
package app.data.cache;

import com.renverio.renverio.bean.room.RoomBedConfigBean;
import io.reactivex.functions.Function;

import java.util.List;

public final class ListValidator implements Function<List<RoomBedConfigBean>, List<RoomBedConfigBean>> {
    public static final ListValidator INSTANCE = new ListValidator();

    private ListValidator() {}

    @Override
    public final List apply(List entries) throws Exception {
        BedConfigRepository.sortByOrder(entries);
        return entries;
    }
}
