package app.family.api;

import io.reactivex.functions.Function;

/**
 * Map step tied to one local file and emoji name: uploads the file through
 * ChatDataRepository.uploadEmoj and emits the emoji name.
 */
public final class EmojUploadFunction implements Function<String, String> {

    private final String localPath;
    private final String emojName;

    public EmojUploadFunction(String localPath, String emojName) {
        this.localPath = localPath;
        this.emojName = emojName;
    }

    @Override
    public final String apply(String input) throws Exception {
        return ChatDataRepository.uploadEmoj(localPath, emojName, input);
    }
}
