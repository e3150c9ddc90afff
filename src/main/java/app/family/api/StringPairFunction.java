/*
 * Map step that calls ChatDataRepository.uploadEmoj with the two captured strings and the incoming
 * string, then emits the second captured string rather than the input.
 */
package app.family.api;

import io.reactivex.functions.Function;

public final class StringPairFunction implements Function {
    private final String first;
    private final String second;

    public StringPairFunction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ChatDataRepository.uploadEmoj(first, second, (String) obj);
        return second;
    }
}
