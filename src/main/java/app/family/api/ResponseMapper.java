/*
 * An RxJava function that casts each item to ResponseBean and runs FamilyRepository.removeAdmins
 * with the stored user id and token. It then passes the same response on unchanged.
 */
package app.family.api;

import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
    private final String userId;
    private final String token;

    public ResponseMapper(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        ResponseBean responseBean = (ResponseBean) o;
        FamilyRepository.removeAdmins(this.userId, this.token, responseBean);
        return responseBean;
    }
}
