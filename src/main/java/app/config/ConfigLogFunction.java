/*
 * Adapts ConfigRepository.logConfig to an RxJava Function, so getConfig can log each config JSON
 * string in a map step and pass it on unchanged.
 */
package app.config;

import io.reactivex.functions.Function;

public final class ConfigLogFunction implements Function {
    public static final ConfigLogFunction INSTANCE = new ConfigLogFunction();

    private ConfigLogFunction() {

    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ConfigRepository.logConfig((String) value);
    }
}
