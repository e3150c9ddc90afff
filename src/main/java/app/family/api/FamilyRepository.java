/*
 * Wraps the family features: server calls through FamilyApi, plus team operations on the NIM SDK
 * where the family id is used as the team id. Most network methods share one shape: call getApi(),
 * map the response through ResponseValidator, subscribe on the io scheduler and deliver on the
 * Android main thread. Several calls add side effects after that validation step, such as writing
 * the per-user family flag with saveFamilyFlag, posting EventBus events, or sending team messages
 * through the NIM message service. Team lookups check the UIKit cache first and fall back to a
 * fetch, reporting through a ResultCallback. joinOrApply ties these together: from the fetched
 * family details it either opens the chat, shows a dialog or files a request.
 */
package app.family.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.family.AitFamilyMemberTimes;
import com.renverio.renverio.bean.family.FamilyBean;
import com.renverio.renverio.bean.family.FamilyJoinRequestListBean;
import com.renverio.renverio.bean.family.FamilyListBean;
import com.renverio.renverio.bean.family.FamilyMemberBean;
import com.renverio.renverio.bean.family.FamilyMemberListBean;
import com.renverio.renverio.bean.family.FamilyNoticeBean;
import com.renverio.renverio.bean.family.FamilyNoticeListBean;
import com.renverio.renverio.bean.family.FamilyRecommendBean;
import com.renverio.renverio.bean.family.FamilyReviewStateBean;
import com.renverio.renverio.bean.family.FamilyRoomListBean;
import com.renverio.renverio.bean.family.FamilyUserBean;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;
import com.renverio.renverio.utils.CompressHelper;
import com.renverio.renverio.utils.SPFHelper;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

import app.callback.NoOpRequestCallback;
import app.callback.ResultCallback;
import app.chat.input.BroadcastManager;
import app.data.net.ResponseValidator;
import app.data.net.RxTransformers;
import app.session.SessionManager;
import app.session.api.FamilyApi;
import app.ui.toast.ToastHelper;
import app.util.EventBus;
import app.session.AppLogger;
import app.util.JsonUtils;
import app.util.upload.CosUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyRepository {

    /**
     * Holder idiom: INSTANCE is built only when getInstance first touches InstanceHolder, and JVM
     * class initialization makes that creation happen once, even across threads.
     */
    private static class InstanceHolder {
        public static final FamilyRepository INSTANCE = new FamilyRepository();

        public static FamilyRepository get() {
            return INSTANCE;
        }
    }

    public static FamilyRepository getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Asks App's manager for a FamilyApi on every call instead of keeping one in a field; every
     * request method below starts here.
     */
    public final FamilyApi getApi() {
        return App.getManager().createService(FamilyApi.class);
    }

    /**
     * Template for the network calls below: subscribeOn moves the subscription to the io
     * scheduler, and observeOn hands both results and errors to the main thread.
     */
    public Observable<FamilyListBean> fetchFamilyList() {
        return getApi()
                .getFamilyList()
                .map(new ResponseValidator<FamilyListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyListBean> fetchFamilyListPage(int page, int limit) {
        return getApi()
                .getFamilyListPage(page, limit)
                .map(new ResponseValidator<FamilyListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyListBean> fetchHotList() {
        return getApi()
                .getHotList()
                .map(new ResponseValidator<FamilyListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyRecommendBean> fetchRecommendList() {
        return getApi()
                .getRecommendList()
                .map(new ResponseValidator<FamilyRecommendBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the validated bean with getMemberList, so subscribers receive the bare list rather
     * than the list bean.
     */
    public Single<List<FamilyMemberBean>> fetchMembers(String familyId) {
        return getApi()
                .getMembers(familyId)
                .map(new ResponseValidator<FamilyMemberListBean>())
                .map(FamilyMemberListBean::getMemberList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as fetchMemberList with lastTime set to null; keyword is sent as the key filter.
     */
    public Single<FamilyMemberListBean> fetchMembersPage(String familyId, int page, int limit, String keyword) {
        return fetchMemberList(familyId, page, limit, keyword, null);
    }

    /**
     * After validation the bean also passes through FamilyMemberListChecker.INSTANCE before
     * delivery. lastTime may be null, which is what fetchMembersPage passes.
     */
    public Single<FamilyMemberListBean> fetchMemberList(String familyId, int page, int limit, String key, Long lastTime) {
        return getApi()
                .getMemberList(familyId, page, limit, key, lastTime)
                .map(new ResponseValidator<FamilyMemberListBean>())
                .map(FamilyMemberListChecker.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sorts the bean's own member list in place by the natural String order of each job and
     * returns the same bean, so it can serve as a map step. Every compared job must be non-null,
     * or compareTo throws.
     */
    public static FamilyMemberListBean sortMembersByJob(FamilyMemberListBean bean) throws Exception {
        Collections.sort(bean.getMemberList(), (member1, member2) -> member1.getJob().compareTo(member2.getJob()));
        return bean;
    }

    public Single<FamilyJoinRequestListBean> fetchJoinRequests(String familyId, int page, int limit) {
        return getApi()
                .getJoinRequests(familyId, page, limit)
                .map(new ResponseValidator<FamilyJoinRequestListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same result type as fetchFamilyAitTimes, but requested from a different endpoint.
     */
    public Single<AitFamilyMemberTimes> fetchAitTimes(String familyId) {
        return getApi()
                .getAitTimes(familyId)
                .map(new ResponseValidator<AitFamilyMemberTimes>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyUserBean> fetchMemberInfo(String familyId, String accid) {
        return getApi()
                .getMemberInfo(familyId, accid)
                .map(new ResponseValidator<FamilyUserBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<FamilyReviewStateBean> fetchReviewState(String familyId) {
        return getApi()
                .getReviewState(familyId)
                .map(new ResponseValidator<FamilyReviewStateBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The validated response also passes through ResponseVerifier.INSTANCE. joinOrApply makes this
     * call the step that comes before opening the chat or confirming an application.
     */
    public Single<ResponseBean> fetchDenyList(String familyId) {
        return getApi()
                .getDenyList(familyId)
                .map(new ResponseValidator<ResponseBean>())
                .map(ResponseVerifier.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the refresh-mine-list event and returns the bean untouched, so it can sit in a map
     * step.
     */
    public static ResponseBean postFamilyListRefresh(ResponseBean bean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
        return bean;
    }

    public Single<ResponseBean> submitFamilyRequest(String familyId) {
        return getApi()
                .submitFamilyRequest(familyId)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The map step runs only on success: it marks the current user as having a family and posts
     * the refresh-mine-list event. An error earlier in the chain skips both.
     */
    public Observable<FamilyBean> createFamily(String name) {
        return getApi()
                .createFamily(name)
                .map(new ResponseValidator<FamilyBean>())
                .map(bean -> {
                    saveFamilyFlag(true);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears the family flag and posts the same refresh event as createFamily, again only after a
     * successful response.
     */
    public Observable<ResponseBean> quitFamily(String familyId) {
        return getApi()
                .quitFamily(familyId)
                .map(new ResponseValidator<ResponseBean>())
                .map(bean -> {
                    saveFamilyFlag(false);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_MINE_FAMILY_LIST"));
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike quitFamily, removal changes no flag and posts no event.
     */
    public Observable<ResponseBean> removeMember(String familyId, String accid) {
        return getApi()
                .removeMember(familyId, accid)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the update with the fixed value "4", while setMemberStatus sends "2" through the same
     * endpoint. The handler step is built from accid and familyId.
     */
    public Single<ResponseBean> setMemberFlag(String familyId, String accid) {
        return getApi()
                .updateMember(familyId, accid, "4")
                .map(new ResponseValidator<ResponseBean>())
                .map(new ResponseBeanHandler(accid, familyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ResponseBean> setMemberStatus(String familyId, String accid) {
        return getApi()
                .updateMember(familyId, accid, "2")
                .map(new ResponseValidator<ResponseBean>())
                .map(new ResponseMapper(accid, familyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps the result through ResponseRefreshFunction, which calls postNoticeUpdate. Subscribers
     * get the same bean after the notice-update event has been posted.
     */
    public Single<ResponseBean> setMemberRole(String familyId, String accid) {
        return getApi()
                .setMemberRole(familyId, accid)
                .map(new ResponseValidator<ResponseBean>())
                .map(ResponseRefreshFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the notice-update event and returns the bean as given. It is the ResponseBean twin of
     * notifyNoticeUpdated.
     */
    public static ResponseBean postNoticeUpdate(ResponseBean bean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_FAMILY_NOTICE"));
        return bean;
    }

    /**
     * isAllowed is forwarded as given, with no check on its value here.
     */
    public Single<ResponseBean> approveJoin(String requestId, String isAllowed) {
        return getApi()
                .approveJoin(requestId, isAllowed)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Calls NIM directly with the family id as the team id. The returned future gets no callback,
     * so success or failure is not reported to the caller.
     */
    public void muteMember(String faimlyId, String accid) {
        NIMSDK.getTeamService().muteTeamMember(faimlyId, accid, true);
    }

    public void unmuteMember(String faimlyId, String accid) {
        NIMSDK.getTeamService().muteTeamMember(faimlyId, accid, false);
    }

    /**
     * Makes one unmute call per account, in list order. An empty list makes no calls.
     */
    public void unmuteMembers(String faimlyId, List<String> accids) {
        for (String accid : accids) {
            unmuteMember(faimlyId, accid);
        }
    }

    public Observable<FamilyBean> fetchFamilyDetail(String familyId) {
        return getApi()
                .getFamily(familyId)
                .map(new ResponseValidator<FamilyBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reuses teamBean when its id equals familyId, which avoids a request. A null bean or a
     * different id falls back to fetchFamilyDetail. TextUtils.equals treats two nulls as equal, so
     * a null familyId matches a bean whose id is null.
     */
    public Observable<FamilyBean> getFamily(String familyId, FamilyBean teamBean) {
        if (teamBean != null && TextUtils.equals(familyId, teamBean.get_id())) {
            return Observable.just(teamBean);
        }
        return fetchFamilyDetail(familyId);
    }

    /**
     * Writes "_id" into the caller's map before sending, so the map passed in is changed.
     * uploadFamilyImage relies on this and supplies only the field it sets. After validation, the
     * params mapper receives that same map.
     */
    public Observable<ResponseBean> updateFamilyInfo(String prifix, Map<String, Object> param) {
        param.put("_id", prifix);
        return getApi()
                .updateSettings(param)
                .map(new ResponseValidator<ResponseBean>())
                .map(new ParamsResponseMapper(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Splits a comma-separated tags value in place, e.g. "music,games" becomes ["music","games"],
     * so the map converts to a FamilyBean with tags as an array. It then posts the info-update
     * event with that bean. param is mutated, and a tags value that is not a String fails the
     * cast.
     */
    public static ResponseBean postFamilyInfoUpdate(Map<String, Object> param, ResponseBean bean) throws Exception {
        String tags = (String) param.get("tags");
        if (tags != null) {
            param.put("tags", tags.split(","));
        }
        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_FAMILY_INFO",
                JsonUtils.convert(new Gson(), param, FamilyBean.class)));
        return bean;
    }

    /**
     * Two more map steps follow validation: FamilyNoticeMapper, built from the content, actionName
     * and title that were sent, and then FamilyNoticeChecker.INSTANCE.
     */
    public Single<FamilyNoticeBean> publishNotice(String familyId, String title, String content, String actionName, String type) {
        return getApi()
                .publishNotice(familyId, title, content, actionName, type)
                .map(new ResponseValidator<FamilyNoticeBean>())
                .map(new FamilyNoticeMapper(content, actionName, title))
                .map(FamilyNoticeChecker.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the published notice into the team chat as a custom message carrying the notice id,
     * title and content, with a fixed push text. It then posts the insert-message event carrying
     * that same message. The send result is not observed, and the bean is returned unchanged.
     */
    public static FamilyNoticeBean sendNoticeMessage(String title, String content, String teamId, FamilyNoticeBean bean) throws Exception {
        CustomFamilyNoticeAttachment attachment = new CustomFamilyNoticeAttachment();
        attachment.set_id(bean.get_id());
        attachment.setTitle(title);
        attachment.setContent(content);
        IMMessage message = MessageBuilder.createCustomMessage(teamId, SessionTypeEnum.Team, "群公告", attachment);
        message.setPushContent("[群公告]");
        NIMSDK.getMsgService().sendMessage(message, false);
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
        return bean;
    }

    public static FamilyNoticeBean notifyNoticeUpdated(FamilyNoticeBean bean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_UPDATE_FAMILY_NOTICE"));
        return bean;
    }

    /**
     * true is sent as "1" and false as "0".
     */
    public Single<ResponseBean> setJoinEnabled(String familyId, boolean isSet) {
        return getApi()
                .setAllowJoin(familyId, isSet ? "1" : "0")
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AitFamilyMemberTimes> fetchFamilyAitTimes(String teamId) {
        return getApi()
                .getFamilyAitTimes(teamId)
                .map(new ResponseValidator<AitFamilyMemberTimes>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other calls, this one applies RxTransformers.applySingleResponseTransformer
     * instead of the validator and explicit schedulers.
     */
    public Single<FamilyRoomListBean> fetchRoomList(String teamId) {
        return getApi()
                .getRoomList(teamId)
                .compose(RxTransformers.applySingleResponseTransformer());
    }

    /**
     * Public, so instances beyond the getInstance singleton can be created. The class holds no
     * fields, so all instances behave alike.
     */
    public FamilyRepository() {
    }

    public Single<ResponseBean> updateFamilyLimit(String prifix, long limit) {
        return getApi()
                .updateLimit(prifix, limit)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works in two stages. First, on the io scheduler, the image at path is compressed and
     * uploaded under "/groups/" with a name built from prifix and the current time in whole
     * seconds: prifix "f1" at 12345678 ms gives "f1_12345.jpg" and key "/groups/f1_12345.jpg".
     * Then only the file name, not the full key, is stored under key through updateFamilyInfo,
     * whose chain delivers on the main thread. An exception in the first stage ends the stream
     * before the settings request is made.
     */
    public Observable<ResponseBean> uploadFamilyImage(String prifix, String key, String path) {
        return Observable.just(path)
                .map(s -> {
                    String kImageDirectory = "/groups/";
                    File compressFile = CompressHelper.getInstance().compress(new File(s));
                    String imgPath = compressFile.getAbsolutePath();
                    String title = prifix + "_" + System.currentTimeMillis() / 1000 + ".jpg";
                    String key1 = kImageDirectory + title;
                    CosUploader.getInstance().upload(imgPath, key1);
                    return title;
                })
                .subscribeOn(Schedulers.io())
                .flatMap((Function<String, ObservableSource<? extends ResponseBean>>) image -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put(key, image);
                    return updateFamilyInfo(prifix, params);
                });
    }

    public Single<ResponseBean> addAdmin(String familyId, String accid) {
        return getApi()
                .addAdmin(familyId, accid)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears the family flag as quitFamily does, but posts the transfer event instead of the list
     * refresh.
     */
    public Observable<ResponseBean> transferFamily(String familyId, String userId) {
        return getApi()
                .transferFamily(familyId, userId)
                .map(new ResponseValidator<ResponseBean>())
                .map(bean -> {
                    saveFamilyFlag(false);
                    EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_FAMILY_TRANSFER"));
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FamilyNoticeListBean> fetchNoticeList(String familyId, int page, int limit) {
        return getApi()
                .getNoticeList(familyId, page, limit)
                .map(new ResponseValidator<FamilyNoticeListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ids is comma-separated: "a,b" becomes [a, b] for NIM addManagers. The NIM result is not
     * observed, and the bean is returned unchanged so the method fits a map step.
     */
    public static ResponseBean addAdmins(String ids, String familyId, ResponseBean bean) throws Exception {
        String[] split = ids.split(",");
        NIMSDK.getTeamService().addManagers(familyId, Arrays.asList(split));
        return bean;
    }

    /**
     * Mirror of addAdmins: it splits the ids the same way and calls removeManagers instead.
     */
    public static ResponseBean removeAdmins(String ids, String familyId, ResponseBean bean) throws Exception {
        String[] split = ids.split(",");
        NIMSDK.getTeamService().removeManagers(familyId, Arrays.asList(split));
        return bean;
    }

    public void updateMyTeamNick(String familyId, String newNick, NoOpRequestCallback<Void> callback) {
        NIMSDK.getTeamService().updateMyTeamNick(familyId, newNick).setCallback(callback);
    }

    /**
     * Builds a fresh map holding only _id and this one setting. Unlike updateFamilyInfo, nothing
     * of the caller's is mutated, and no ParamsResponseMapper step runs.
     */
    public Observable<ResponseBean> updateInfoLimit(String familyId, String value) {
        Map<String, Object> param = new HashMap<>();
        param.put("_id", familyId);
        param.put("infoUpdateLimit", value);
        return getApi()
                .updateSettings(param)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern as updateInfoLimit, for the inviteLimit setting.
     */
    public Observable<ResponseBean> updateInviteLimit(String familyId, String value) {
        Map<String, Object> param = new HashMap<>();
        param.put("_id", familyId);
        param.put("inviteLimit", value);

        return getApi()
                .updateSettings(param)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern as updateInfoLimit, for the requestJoinLimit setting.
     */
    public Observable<ResponseBean> updateRequestJoinLimit(String familyId, String params) {
        Map<String, Object> param = new HashMap<>();
        param.put("_id", familyId);
        param.put("requestJoinLimit", params);
        return getApi()
                .updateSettings(param)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Answers from the UIKit team cache when the member is there; otherwise it fetches the member.
     * The fetch counts as failed when b is false or the member is null. In that case the error
     * carries code i and the failure is also logged with the team id and account.
     */
    public void getTeamMember(String teamId, String accid, ResultCallback<TeamMember> callback) {
        TeamMember member = NimUIKit.getTeamProvider().getTeamMember(teamId, accid);
        if (member == null) {
            NimUIKit.getTeamProvider().fetchTeamMember(teamId, accid, (b, teamMember, i) -> {
                if (b && teamMember != null) {
                    callback.onSuccess(teamMember);
                } else {
                    callback.onError(new Exception("查询成员信息失败:" + i));
                    AppLogger.getInstance().log("Family", String.format("查询成员信息失败(%s_%s):%d", teamId, accid, i));
                }
            });
        } else {
            callback.onSuccess(member);
        }
    }

    /**
     * Queries muted members from the NIM team service and joins their accounts with commas for a
     * single ChatDataRepository.fetchFriendIds request, e.g. accounts a and b give "a,b" once the
     * trailing comma is removed. The early empty return is required, because deleteCharAt(-1) on
     * an empty builder would throw.
     */
    public Observable<List<BasicUserInfoBean>> fetchMutedMembers(String teamId) {
        List<TeamMember> mutedTeamMembers = NIMSDK.getTeamService().queryMutedTeamMembers(teamId);
        if (mutedTeamMembers.size() == 0) {
            return Observable.just(new ArrayList<>());
        }
        StringBuilder sb = new StringBuilder();
        for (TeamMember teamMember : mutedTeamMembers) {
            sb.append(teamMember.getAccount());
            sb.append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        return ChatDataRepository.getInstance().fetchFriendIds(sb.toString());
    }

    /**
     * Same cache-then-fetch shape as getTeamMember, with the cache hit checked first.
     */
    public void getTeam(String teamId, ResultCallback<Team> callback) {
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            callback.onSuccess(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, (b, team1, i) -> {
                if (b && team1 != null) {
                    callback.onSuccess(team1);
                } else {
                    callback.onError(new Exception("查询群信息失败:" + i));
                    AppLogger.getInstance().log("Family", String.format("查询群信息失败(%s):%d", teamId, i));
                }
            });
        }
    }

    /**
     * status is handed to NIM as the team's message notify mode, and completion goes to callback.
     */
    public void muteTeam(String teamId, TeamMessageNotifyTypeEnum status, NoOpRequestCallback<Void> callback) {
        NIMSDK.getTeamService().muteTeam(teamId, status).setCallback(callback);
    }

    /**
     * Stores a per-user boolean under "family_" plus the user id, e.g. id "u1" gives the key
     * "family_u1". A logged-in user is required, because getUserInfo's result is used without a
     * null check.
     */
    public void saveFamilyFlag(boolean isMy) {
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        SPFHelper spf = new SPFHelper(App.getInstance(), null);
        spf.putBoolean2("family_" + user.get_id(), isMy);
    }

    /**
     * 进入群聊
     * <p>
     * 已在群内直接进入，否则按群的加入限制直接加入、提示不允许加入或提交申请
     * </p>
     */
    public void joinOrApply(CompositeDisposable compositeDisposable, Context context, String familyId) {
        // Decides from a fresh detail fetch, never from a cached bean. Every subscription,
        // including ones started later from dialogs, goes into compositeDisposable, so the caller
        // can cancel the whole chain.
        compositeDisposable.add(fetchFamilyDetail(familyId).subscribe(bean -> {
            // A non-empty job takes the direct path to the chat, with no further request.
            if (!TextUtils.isEmpty(bean.getJob())) {
                BroadcastManager.openFamilyChat(familyId);
            } else if (SessionManager.getInstance().getUserInfo().isDeveloper()) {
                compositeDisposable.add(fetchDenyList(familyId).subscribe(responseBean -> {
                    BroadcastManager.openFamilyChat(familyId);
                }, ToastHelper::showErrorMessage));
            } else {
                // A pending request stops here with a toast, before any join rule is checked.
                if (bean.isInRequesting()) {
                    ToastHelper.show("已提交过申请，等待群主审核");
                } else {
                    // requestJoinLimit selects the path: "allowAll" joins at once, "rejectAll"
                    // shows a notice dialog, and any other value, including null, asks for
                    // confirmation and then files a request.
                    if (TextUtils.equals(bean.getRequestJoinLimit(), "allowAll")) {
                        compositeDisposable.add(fetchDenyList(familyId).subscribe(responseBean -> {
                            BroadcastManager.openFamilyChat(bean.get_id());
                            // After the chat opens, a team notification naming the user by
                            // nickname is sent to the family.
                            String notification = String.format("%s 进入群聊", SessionManager.getInstance().getUserInfo().getNickname());
                            getInstance().sendFamilyNotification(bean.get_id(), notification);
                        }, ToastHelper::showErrorMessage));
                    } else if (TextUtils.equals(bean.getRequestJoinLimit(), "rejectAll")) {
                        new CommonMsgDialog(context)
                                .setTitle("温馨提示")
                                .setContent("该群不允许加入，请联系群主")
                                .show();
                    } else {
                        // The dialog text names the family. The request is sent from the dismiss
                        // callback, and success shows a short confirmation toast.
                        String content = String.format("我要申请加入 %s 群聊", bean.getName());
                        new CustomAlertDialog(context)
                                .setTitle("申请加入验证")
                                .setContent(content)
                                .setConfirmText("提交申请")
                                .setDismissCallback(() -> {
                                    compositeDisposable.add(getInstance().fetchDenyList(familyId)
                                            .subscribe(responseBean -> ToastHelper.show("已申请"), ToastHelper::showErrorMessage));
                                })
                                .show();
                    }
                }
            }
        }, ToastHelper::showErrorMessage));
    }

    /**
     * Sends a custom team notification with unread counting and push turned off, so it appears in
     * the chat without adding to unread counts or sending pushes. The text is set as the
     * attachment, the message content and the push content. It also posts the insert-message event
     * with the message.
     */
    public void sendFamilyNotification(String familyId, String content) {
        CustomFamilyNotificationAttachment attachment = new CustomFamilyNotificationAttachment();
        attachment.setContent(content);
        IMMessage message = MessageBuilder.createCustomMessage(familyId, SessionTypeEnum.Team, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setContent(content);
        message.setPushContent(content);
        NIMSDK.getMsgService().sendMessage(message, false);
        EventBus.getInstance().post(new Event("EVENT_TYPE_INSERT_MESSAGE_CHAT", message));
    }

    public Observable<ResponseBean> deleteNotice(String noticeId) {
        return getApi()
                .deleteNotice(noticeId)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * top is forwarded as given, with no check on its value.
     */
    public Observable<ResponseBean> updateNoticeTop(String noticeId, String top) {
        return getApi()
                .updateNoticeTop(noticeId, top)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * accids is comma-separated.
     */
    public Observable<ResponseBean> inviteMembers(String familyId, String accids) {
        return getApi()
                .inviteMembers(familyId, accids)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Leaves a room inside the family's team and follows the same validated, main-thread delivery
     * as the other calls.
     */
    public Observable<ResponseBean> leaveFamilyRoom(String teamId, long roomId) {
        return getApi()
                .leaveFamilyRoom(teamId, roomId)
                .map(new ResponseValidator<ResponseBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
