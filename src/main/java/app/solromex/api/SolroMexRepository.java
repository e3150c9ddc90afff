/*
 * Wraps SoundColorApi calls for audio submission, identification, reading texts and other results,
 * behind one shared instance. Every method follows the same chain. It gets the service, calls the
 * matching endpoint with the arguments in the same order, and maps the response through
 * ResponseValidator. The work is subscribed on the RxJava io scheduler and delivered on the
 * Android main thread. Callers get a Single whose success and error both arrive on the UI thread,
 * so they may update views directly.
 */
package app.solromex.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadingText;

import app.core.main.net.api.SoundColorApi;
import app.data.net.ResponseValidator;

import io.reactivex.Single;

public class SolroMexRepository {
    public SolroMexRepository(SolroMexApiMarker marker) {
        this();
    }

    public SolroMexRepository() {}

    /**
     * The lazily initialised holder class gives one repository per process without any locking
     * here.
     */
    public static SolroMexRepository getInstance() {
        return SolroMexRepositoryHolder.getInstance();
    }

    private static class SolroMexRepositoryHolder {
        public static final SolroMexRepository instance = new SolroMexRepository(null);

        public static SolroMexRepository getInstance() {
            return instance;
        }
    }


    /**
     * Asks App's manager for a SoundColorApi on each request, so that manager must be set up
     * before any repository method runs. It is evaluated when a method is called, not when its
     * Single is subscribed.
     */
    public final SoundColorApi getService() {
        return App.getManager().createService(SoundColorApi.class);
    }

    /**
     * ResponseValidator sits before the scheduler operators, so its check runs on the io thread.
     * subscribeOn moves the request off the main thread, and observeOn hands the result or any
     * error back to it.
     */
    public Single<ResponseBean> submitAudio(String audio) {
        return getService().submitAudio(audio)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Passes the id straight to the service; the parameter annotation on this plain method is not
     * read by Retrofit here.
     */
    public Single<IdentifyFakeResult> queryFakeIdentify(
        @retrofit2.http.Field("_id") String id
    ) {
        return getService().queryFakeIdentify(id)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Single<IdentifyResult> queryIdentify(
        @retrofit2.http.Field("_id") String id
    ) {
        return getService().queryIdentify(id)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Single<IdentifyResult> queryIdentifyDetail(
        @retrofit2.http.Field("_id") String id
    ) {
        return getService().queryIdentifyDetail(id)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Argument order is key, page, size; fetchOtherResult below takes key last, so callers must
     * match each signature.
     */
    public Single<ReadingText> fetchReadingTextByKey(
        String key,
        int page,
        int size
    ) {
        return getService().fetchReadingTextByKey(key, page, size)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Forwards page, size, key in this order to the endpoint of the same name.
     */
    public Single<OtherResult> fetchOtherResult(
        int page,
        int size,
        String key
    ) {
        return getService().fetchOtherResult(page, size, key)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Single<ReadingText> fetchReadingTextPage(
        int page,
        int size
    ) {
        return getService().fetchReadingTextPage(page, size)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns the bare ResponseBean, so subscribers learn only success or error, with no payload.
     */
    public Single<ResponseBean> removeSound(String id) {
        return getService().removeSound(id)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Forwards all three ids and the text unchanged; both the identifySound and identifyFake paths
     * share the validator and scheduler handling.
     */
    public Single<IdentifyResult> identifySound(
        String audioId,
        String text,
        String textId
    ) {
        return getService().identifySound(audioId, text, textId)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Single<IdentifyFakeResult> identifyFake(
        String audioId,
        String text
    ) {
        return getService().identifyFake(audioId, text)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> cancelSound(String id) {
        return getService().cancelSound(id)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like fetchOtherResult but keyed by textId; page and size still come first.
     */
    public Single<OtherResult> fetchOtherResultPage(
        int page,
        int size,
        String textId
    ) {
        return getService().fetchOtherResultPage(page, size, textId)
                           .map(new ResponseValidator<>())
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                           .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
