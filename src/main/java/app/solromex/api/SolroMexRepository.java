package app.solromex.api;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.OtherResult;
import com.renverio.renverio.bean.solromex.ReadingText;

import app.core.main.net.api.SoundColorApi;
import app.data.net.ResponseValidator;

import i.b.q_2;

/**
 * Every method forwards to the SoundColorApi service and applies the same three-call chain with a
 * new ResponseValidator. A new endpoint should keep the same chain so callers get results the same
 * way.
 */
public class SolroMexRepository {
    /**
     * The marker is ignored and the holder passes null; this only gives the holder its own
     * constructor to call.
     */
    public SolroMexRepository(SolroMexApiMarker marker) {
        this();
    }

    public SolroMexRepository() {}

    public static SolroMexRepository getInstance() {
        return SolroMexRepositoryHolder.getInstance();
    }

    /**
     * The instance is created once, when getInstance first loads this holder class.
     */
    private static class SolroMexRepositoryHolder {
        public static final SolroMexRepository instance = new SolroMexRepository(null);

        public static SolroMexRepository getInstance() {
            return instance;
        }
    }


    /**
     * The service is looked up from the app manager on every call rather than cached.
     */
    public final SoundColorApi getService() {
        return App.getManager().getBox(SoundColorApi.class);
    }

    public q_2<ResponseBean> submitAudio(String audio) {
        return getService().submitAudio(audio)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    public q_2<IdentifyFakeResult> queryFakeIdentify(
        @s.b.b_2("_id") String id
    ) {
        return getService().queryFakeIdentify(id)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    public q_2<IdentifyResult> queryIdentify(
        @s.b.b_2("_id") String id
    ) {
        return getService().queryIdentify(id)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    public q_2<IdentifyResult> queryIdentifyDetail(
        @s.b.b_2("_id") String id
    ) {
        return getService().queryIdentifyDetail(id)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    /**
     * Argument order is key, page, size. fetchOtherResult takes page, size, key, and the two int
     * arguments cannot be told apart by the compiler if swapped.
     */
    public q_2<ReadingText> fetchReadingTextByKey(
        String key,
        int page,
        int size
    ) {
        return getService().fetchReadingTextByKey(key, page, size)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    public q_2<OtherResult> fetchOtherResult(
        int page,
        int size,
        String key
    ) {
        return getService().fetchOtherResult(page, size, key)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    public q_2<ReadingText> fetchReadingTextPage(
        int page,
        int size
    ) {
        return getService().fetchReadingTextPage(page, size)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    public q_2<ResponseBean> removeSound(String id) {
        return getService().removeSound(id)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    /**
     * Unlike identifyFake, this also sends the id of the text that was read.
     */
    public q_2<IdentifyResult> identifySound(
        String audioId,
        String text,
        String textId
    ) {
        return getService().identifySound(audioId, text, textId)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    public q_2<IdentifyFakeResult> identifyFake(
        String audioId,
        String text
    ) {
        return getService().identifyFake(audioId, text)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    public q_2<ResponseBean> cancelSound(String id) {
        return getService().cancelSound(id)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }

    /**
     * The third argument is a text id here, where fetchOtherResult takes a key.
     */
    public q_2<OtherResult> fetchOtherResultPage(
        int page,
        int size,
        String textId
    ) {
        return getService().fetchOtherResultPage(page, size, textId)
                           .c(new ResponseValidator<>())
                           .b(i.b.i.b_2.b())
                           .a(i.b.a.b.b_2.a());
    }
}
