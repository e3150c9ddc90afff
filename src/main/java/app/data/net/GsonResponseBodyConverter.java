/*
 * Decodes a response body with the given type adapter and rejects bodies with content after the
 * first JSON value. Any failure is logged through AppLogger and then rethrown, and the body is
 * closed in every case.
 */
package app.data.net;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import app.session.AppLogger;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Reader reader = value.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            T result = adapter.read(jsonReader);
            // Trailing data after the value, such as a second object, counts as a failure instead
            // of being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } catch (Exception e) {
            // The same exception is rethrown so Retrofit still reports the failure; the log entry
            // is in addition to it.
            AppLogger.getInstance().error("GsonResponseBodyConverter", "", e);
            throw e;
        } finally {
            value.close();
        }

    }
}
