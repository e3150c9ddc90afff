package app.data.cache;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListValidator implements Function<List, List> {
    public static final ListValidator INSTANCE = new ListValidator();

    private ListValidator() {}

    @Override
    public final List apply(List entries) throws Exception {
        BedConfigRepository.sortByOrder(entries);
        return entries;
    }
}
