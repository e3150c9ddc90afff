package app.identify.repo;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.identify.IdentifyLogListBean;
import com.renverio.renverio.bean.identify.IdentifyRecentListBean;
import com.renverio.renverio.bean.identify.IdentifyTestBean;
import com.renverio.renverio.bean.identify.IdentifyTestListBean;
import com.renverio.renverio.bean.solromex.IdentifyResult;

import app.data.api.IdentifyApi;
import app.data.net.ResponseValidator;

import i.b.a.b.b_2;
import i.b.j_2;
import i.b.q_2;

import java.util.List;

public class IdentifyRepository {
    /**
     * Only the holder calls this, and it passes null. The marker argument is ignored.
     */
    public IdentifyRepository(SyntheticMarker marker) {
        this();
    }

    public IdentifyRepository() {
    }

    /**
     * Holder idiom: INSTANCE is built when the JVM first initialises this class, on the first
     * getInstance call. Class initialisation makes that thread-safe.
     */
    private static class InstanceHolder {
        public static final IdentifyRepository INSTANCE = new IdentifyRepository(null);

        public static IdentifyRepository getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Looked up on every call rather than kept in a field.
     */
    public final IdentifyApi getApi() {
        return App.getManager().getBox(IdentifyApi.class);
    }

    public static IdentifyRepository getInstance() {
        return InstanceHolder.getInstance();
    }

    public q_2<IdentifyTestListBean> loadTestList(int pageIndex, int pageSize) {
        return getApi().getTestList(pageIndex, pageSize).c(new ResponseValidator<>())
                .b(i.b.i.b_2.b())
                .a(b_2.a());
    }

    public q_2<IdentifyTestBean> loadTest(String id) {
        return getApi().getTest(id)
                .c(new ResponseValidator<>())
                .b(i.b.i.b_2.b())
                .a(b_2.a());
    }

    public q_2<IdentifyRecentListBean> loadRecentList(int pageIndex, int pageSize) {
        return getApi().getRecentList(pageIndex, pageSize).c(new ResponseValidator<>())
                .b(i.b.i.b_2.b())
                .a(b_2.a());
    }

    /**
     * Joins the answer ids into one comma-separated string before any request is made, e.g. [3, 7,
     * 12] becomes "3,7,12".
     */
    public j_2<IdentifyResult> submitAnswers(String id, List<Integer> ids) {
        return j_2.a(ids)
                .c(answerIds -> {
                    // An empty list fails the stream with "请先答题" and nothing is sent. This also
                    // keeps deleteCharAt below from running on an empty builder.
                    if (answerIds.isEmpty()) {
                        throw new Exception("请先答题");
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Integer answerId : answerIds) {
                        stringBuilder.append(answerId).append(",");
                    }
                    // Drops the trailing comma left by the loop.
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    return stringBuilder.toString();
                })
                .b(answers -> getApi().submitAnswers(id, answers))
                .c(new ResponseValidator<>())
                .b(i.b.i.b_2.b())
                .a(b_2.a());
    }

    public q_2<IdentifyLogListBean> loadLogList(int pageIndex, int pageSize) {
        return getApi().getLogList(pageIndex, pageSize)
                .c(new ResponseValidator<>())
                .b(i.b.i.b_2.b())
                .a(b_2.a());

    }
}
