/*
 * Rx map step that, once a match response has passed validation, saves its stored Setting as the
 * session's match preference through MatchApi.saveMatchSetting.
 */
package app.match.api;

import com.renverio.renverio.bean.MatchInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.functions.Function;

/**
 * 功能描述：
 * 匹配
 */
public final class SettingMatchMapper implements Function {

    private final MatchInfoBean.Setting setting;

    public SettingMatchMapper(MatchInfoBean.Setting setting) {
        this.setting = setting;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The incoming item must be a ResponseBean or the cast throws; the response itself is
        // returned unchanged.
        return MatchApi.saveMatchSetting(setting, (ResponseBean) o);
    }
}
