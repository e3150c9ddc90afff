/*
 * Supplies chat data to the app as RxJava streams, most of them a server call run on the io
 * scheduler whose results arrive on the Android main thread after a ResponseValidator step. Chat
 * bubble skins are downloaded as zip archives from COS storage and extracted under
 * AppConstants.basePath. They are then kept as beans in bubbleCache, which loadChatBubble,
 * createBubble, getBubble and clearBubbleCache share. Recent contacts from the NIM SDK are cloned
 * into NimRecentContactBean objects, given server user info and pruned, and the pruned entries are
 * also deleted from NIM. The static methods change and return the objects they receive, in the
 * shape of map steps. tickTimestamp writes lastUpdateTime, which its accessors read or reset.
 */
package app.family.api;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.cos.xml.model.CosXmlResult;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.ApplyFriendBean;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ChatTopicListBean;
import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.bean.CustomEmojListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.bean.RecommendEmoji;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.bean.chat.ChatBubbleBean;
import com.renverio.renverio.bean.chat.ChatBubbleConfig;
import com.renverio.renverio.bean.chat.TryChatBean;
import com.renverio.renverio.utils.CompressHelper;

import app.config.AppConstants;
import app.user.data.UserRepository;
import app.client.core.net.api.ChatApi;
import app.api.GiftListApi;
import app.api.UserApiService;
import app.data.net.ResponseValidator;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.NetworkUtil2;
import util.ZipUtils;
import app.util.upload.CosUploader;

import com.common.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Chat data repository.
 */
public class ChatDataRepository {

    /**
     * Keyed by bubble id and filled only by createBubble. loadChatBubble applies no scheduler, so
     * reads and writes happen on whatever threads subscribe, and the concurrent map allows that.
     */
    public Map<String, ChatBubbleBean> bubbleCache = new ConcurrentHashMap<>();

    /**
     * The holder class is initialised only when getInstance first touches it. The shared instance
     * is therefore created lazily, and JVM class initialisation creates it once.
     */
    private static class SingletonHolder {
        public static final ChatDataRepository INSTANCE = new ChatDataRepository();

        public static ChatDataRepository getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the shared instance. Objects made with the public constructor keep their own cache
     * and timestamp.
     */
    public static ChatDataRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    public ChatDataRepository() {

    }

    /**
     * No subscribeOn is applied, so the blocking download, unzip and file reads run on the
     * subscribing thread. Exceptions thrown inside the lambda, such as a Gson parse error in
     * createBubble, reach the subscriber through onError.
     */
    public Single<ChatBubbleBean> loadChatBubble(final String bubbleId) {
        return Single.create((SingleOnSubscribe<ChatBubbleBean>) emitter -> {
            // Read before any lock. It is used only when the extracted folder already holds
            // data.json.
            final ChatBubbleBean bubbleBean = bubbleCache.get(bubbleId);
            // The fast paths need data.json on disk. A cached bean is returned, or, when offline,
            // the bean is rebuilt from disk. If the folder exists, the cache is empty and the
            // network is up, control falls through and the archive is downloaded again.
            if (FileUtils.fileExists(AppConstants.basePath + bubbleId + "/data.json")) {
                if (bubbleBean != null) {
                    emitter.onSuccess(bubbleBean);
                    return;
                } else if (!NetworkUtil2.isNetworkAvailable(App.getInstance())) {
                    Logger.info("使用缓存");
                    // createBubble also stores the bean in bubbleCache, so the next call takes the
                    // cached branch.
                    ChatBubbleBean next = createBubble(bubbleId);
                    emitter.onSuccess(next);
                    return;
                }
            }

            // The archive is saved into basePath and extracted into the same directory.
            // createBubble then reads basePath + bubbleId + "/", so the archive's contents decide
            // whether that folder appears.
            String fileName = bubbleId + ".zip";
            ChatBubbleBean modifiedBubble;
            String errMsg;
            // Equal id strings intern to one object, so loads of the same bubble run one at a time
            // while different ids don't block each other. A caller that waited here finds the
            // first caller's bean at the recheck and skips the download.
            synchronized (bubbleId.intern()) {
                modifiedBubble = bubbleCache.get(bubbleId);
                errMsg = "";
                if (modifiedBubble == null) {
                    // A blocking download with an empty progress listener. A null result or any
                    // code other than 200 is treated as failure.
                    CosXmlResult result = CosUploader.getInstance()
                            .download(AppConstants.basePath, "chatBubbleDecoration/" + fileName, (complete, total) -> {
                            });
                    if (result != null && result.httpCode == 200) {
                        Logger.info(fileName +"下载完成,开始解压");
                        try {
                            // A failed unzip ends the Single with that exception. The return also
                            // leaves the synchronized block, releasing the lock.
                            ZipUtils.unzip(new File(AppConstants.basePath + fileName), AppConstants.basePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                            return;
                        }
                        Logger.info("解压完成");
                        modifiedBubble = createBubble(bubbleId);
                    } else {
                        errMsg = "下载聊天气泡出错";
                        if (result != null) {
                            errMsg = errMsg + ":" + result.httpCode + " " + result.httpMessage;
                        }
                    }
                }
            }

            // Also covers a bean cached by another thread, or one cached even though data.json is
            // missing.
            if (modifiedBubble != null) {
                emitter.onSuccess(modifiedBubble);
            } else {
                emitter.onError(new Exception(errMsg));
            }

        });
    }

    /**
     * The bean is built from the extracted folder: the path with a trailing slash, the config
     * parsed from config.json by the app's Gson, and the background decoded from image.9.png. An
     * IOException such as a missing config is printed and the config is left unset. decodeFile
     * yields null for a missing or undecodable image. The bean is cached in either case.
     */
    public final ChatBubbleBean createBubble(String bubbleId){
        ChatBubbleBean bubble = new ChatBubbleBean();
        bubble.setBubbleId(bubbleId);
        bubble.setPath(AppConstants.basePath + bubbleId + "/");
        File file = new File(AppConstants.basePath + bubbleId + "/config.json");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            ChatBubbleConfig config = App.getGson().fromJson(reader, ChatBubbleConfig.class);
            bubble.setConfig(config);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bubble.setBackgroundBitmap(BitmapFactory.decodeFile(AppConstants.basePath + bubbleId + "/image.9.png"));
        bubbleCache.put(bubbleId, bubble);

        return bubble;
    }

    /**
     * Cache only, with no disk or network access. Returns null before any load and after
     * clearBubbleCache.
     */
    public ChatBubbleBean getBubble(String bubbleId){
        return bubbleCache.get(bubbleId);
    }

    /**
     * Afterwards loadChatBubble rebuilds beans from disk when offline or downloads them again when
     * online.
     */
    public void clearBubbleCache() {
        bubbleCache.clear();
    }

    /**
     * Same as fetchUserInfoPageFiltered with markFriends set to true.
     */
    public Observable<UserInfoListBean> fetchUserInfoPage(int page, int size) {
        return fetchUserInfoPageFiltered(page, size, true);
    }

    /**
     * The validated page passes through UserInfoProcessFunction, then through a
     * UserInfoFlagFunction built with the markFriends flag.
     */
    public Observable<UserInfoListBean> fetchUserInfoPageFiltered(int page, int size, boolean markFriends) {
        return App.getManager().createService(UserApiService.class).getMyFriends(page, size)
                .map(new ResponseValidator<>())
                .map(UserInfoProcessFunction.INSTANCE)
                .map(new UserInfoFlagFunction(markFriends))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<BasicUserInfoBean>> fetchFriendIds(String ids) {
        // Null or empty ids emit an empty list right away, with no request and no scheduler
        // change.
        if (TextUtils.isEmpty(ids)) {
            return Observable.just(new ArrayList<>());
        }
        return App.getManager().createService(UserApiService.class).getUserBasicInfo(ids)
                .map(new ResponseValidator<>())
                .map(UserInfoListBean::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public long getLastUpdateTime(){
        return lastUpdateTime;
    }

    /**
     * Zero stays in place until tickTimestamp's next tick overwrites it.
     */
    public void resetTimestamp(){
        lastUpdateTime = 0;
    }

    /**
     * Queries the NIM unread total once on the io scheduler, emits it and completes.
     */
    public Observable<Integer> getTotalUnreadCount2() {
        return Observable.create((ObservableOnSubscribe<Integer>) e -> {
            e.onNext(NIMClient.getService(MsgService.class).getTotalUnreadCount());
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Written on the interval scheduler's thread by tickTimestamp and read from others. volatile
     * makes the latest write visible and keeps the 64-bit read and write whole.
     */
    public volatile long lastUpdateTime;

    public Observable<List<NimRecentContactBean>> convertRecentContacts(List<RecentContact> contacts) {
        // Created when this method runs, not per subscription, so every subscription to the
        // returned Observable shares this list.
        List<NimRecentContactBean> result = new ArrayList<>();
        return Observable.just(contacts)
                .map(new MembersUpdateFunction(result))
                .map(MembersSortFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Long> tickTimestamp() {
        // Emits 0, 1, 2, … at once and then every 3000 ms on RxJava's default interval scheduler.
        // Each tick stores the wall-clock time. Nothing is written until someone subscribes, and
        // disposing stops the writes.
        return Observable.interval(0L, 3000L, TimeUnit.MILLISECONDS)
                .map(tick->{
                    lastUpdateTime = System.currentTimeMillis();
                    return tick;
                });
    }

    public Observable<List<NimRecentContactBean>> loadRecentContacts() {
        // One list per call, handed to both MembersAddFunction and MembersUserInfoFunction, so the
        // two steps share it.
        List<NimRecentContactBean> result = new ArrayList<>();
        return Observable.create((ObservableOnSubscribe<List<RecentContact>>) emitter -> {
                    // A blocking query run on the io scheduler. Only null is an error; an empty
                    // list continues down the chain.
                    List<RecentContact> contacts = NIMSDK.getMsgService().queryRecentContactsBlock();
                    if (contacts == null){
                        emitter.onError(new Exception("列表为空"));
                        return;
                    }
                    emitter.onNext(contacts);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .map(new MembersAddFunction(result))
                .map((Function<List<NimRecentContactBean>, String>) list->{
                    StringBuilder strb = new StringBuilder();
                    for (NimRecentContactBean bean : list) {
                        if (!AppConstants.hiddenContactIds.contains(bean.getContactId()) &&
                                bean.getSessionType() == SessionTypeEnum.P2P && !bean.isFriend()) {
                            strb.append(bean.getContactId()).append(",");
                        }
                    }
                    if (strb.length() > 0) {
                        strb.deleteCharAt(strb.length() - 1);
                    }
                    return strb.toString();
                })
                .flatMap((Function<String, Observable<UserInfoListBean>>) this::fetchUserInfoList)
                .map(new MembersUserInfoFunction(result))
                .map((Function<List<NimRecentContactBean>, List<NimRecentContactBean>>) list->{
                    List<NimRecentContactBean> newList = new ArrayList<>();
                    for (NimRecentContactBean bean : list) {
                        if ("system".equals(bean.getContactId())) {
                            NIMClient.getService(MsgService.class).deleteRecentContact(bean);
                            continue;
                        }
                        // 只保留两小时会话
                        if (AppConstants.hiddenContactIds.contains(bean.getContactId()) ||
                                bean.getSessionType() != SessionTypeEnum.P2P ||
                                bean.isFriend() ||
                                System.currentTimeMillis() - bean.getTime() <= 2 * 60 * 60 * 1000) {
                            newList.add(bean);
                            continue;
                        }
                        NIMClient.getService(MsgService.class).deleteRecentContact(bean);
                    }
                    return newList;})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Appends a clone of each element to result and returns that same list. result is not cleared
     * first, so reusing it across calls accumulates entries. Elements that are not RecentContact
     * throw ClassCastException.
     */
    public static List cloneRecentContacts(List result, List contacts) throws Exception {
        for (RecentContact recentContact : (List<RecentContact>)contacts) {
            result.add(NimRecentContactBean.clone(recentContact));
        }
        return result;
    }

    /**
     * Changes each contact in place. userInfoBean comes from the extension JSON of NIM's locally
     * known user, and a contact unknown to NIM keeps its bean. The friend flag comes from the
     * first entry in infoListBean whose id matches, and a contact with no match keeps its flag.
     * infoListBean's list must be non-null.
     */
    public static List attachUserInfo(List contacts, UserInfoListBean infoListBean) throws Exception {
        for (NimRecentContactBean contact : (List<NimRecentContactBean>)contacts) {
            NimUserInfo userInfo = NIMSDK.getUserService().getUserInfo(contact.getContactId());
            if (userInfo != null) {
                String extension = userInfo.getExtension();
                contact.setUserInfoBean(App.getGson().fromJson(extension, BasicUserInfoBean.class));
            }
            for (BasicUserInfoBean userInfoBean : infoListBean.getList()) {
                if (TextUtils.equals(userInfoBean.get_id(), contact.getContactId())) {
                    contact.setFriend(userInfoBean.isFriend());
                    break;
                }
            }
        }
        return contacts;
    }

    /**
     * Appends clones to modifiable. Only P2P contacts get a friend flag, taken from NIM's local
     * friend service; other session types keep the clone's flag.
     */
    public static List cloneAndMarkFriends(List modifiable,  List input) throws Exception {
        for (RecentContact recentContact : (List<RecentContact>)input) {
            NimRecentContactBean bean = NimRecentContactBean.clone(recentContact);
            if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                bean.setFriend(NIMSDK.getFriendService().isMyFriend(recentContact.getContactId()));
            }
            modifiable.add(bean);
        }
        return modifiable;
    }

    /**
     * Every entry acts on the same id, so the last entry decides the result. For example, entries
     * [friend, not friend] call addFriend(id) and then deleteFriend(id). A null or empty list
     * changes nothing, and beans is returned as received.
     */
    public static UserInfoListBean updateFriendStatus(String id, UserInfoListBean beans) throws Exception {
        List<BasicUserInfoBean> list = beans.getList();
        if (list != null && list.size() > 0) {
            for (BasicUserInfoBean basicUserInfoBean : list) {
                if (basicUserInfoBean.isFriend()) {
                    UserRepository.instance().addFriend(id);
                } else {
                    UserRepository.instance().deleteFriend(id);
                }
            }
        }
        return beans;
    }

    public Observable<ApplyFriendBean> getFriendApply(String id) {
        return App.getManager().createService(ChatApi.class).getFriendApply(id)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CustomEmojBean> fetchCustomEmoj(String emojName) {
        return App.getManager().createService(GiftListApi.class).getCustomEmoj(emojName)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The String emitted by EmojUploadFunction becomes the name that fetchCustomEmoj queries. The
     * upload step runs on the io scheduler.
     */
    public Observable<CustomEmojBean> uploadCustomEmoj(String localPath, String emojName) {
        return Observable.just(localPath)
                .map(new EmojUploadFunction(localPath, emojName))
                .subscribeOn(Schedulers.io())
                .flatMap((Function<String, Observable<CustomEmojBean>>) this::fetchCustomEmoj)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> fetchCommonResponse(String id) {
        return App.getManager().createService(GiftListApi.class).getCommonResponse(id)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TryChatBean> fetchTryChat(String id) {
        return App.getManager().createService(ChatApi.class).getTryChat(id)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CustomEmojListBean> fetchCustomEmojList(int page, int size) {
        return App.getManager().createService(GiftListApi.class).getCustomEmojList(page, size)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> fetchFriendRecord(String id) {
        return App.getManager().createService(GiftListApi.class).getFriendRecord(id)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChatTopicListBean.ChatTopicBean> fetchChatTopics(String type, String topic) {
        return App.getManager().createService(ChatApi.class).getChatTopics(type, topic)
                .map(new ResponseValidator())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> fetchResponseByType(int type) {
        return App.getManager().createService(ChatApi.class).getResponseByType(type)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> fetchResponseByName(String name) {
        return App.getManager().createService(ChatApi.class).getResponseByName(name)
                .map(new ResponseValidator<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<RecommendEmoji> fetchRecommendEmoji(int page, int size, String userId, boolean disguise) {
        // disguise true sends "1"; false sends null.
        String flag = null;
        if (disguise) {
            flag = "1";
        }
        return App.getManager().createService(GiftListApi.class).getRecommendEmoji(page, size, userId, flag)
                .map(new ResponseValidator<RecommendEmoji>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The validated response then passes through ResponseProcessFunction before delivery.
     */
    public Observable<ResponseBean> submitInfo(String id, String type, long time, String title, String content, String extra) {
        return App.getManager().createService(ChatApi.class).submitInfo(id, type, time, title, content, extra)
                .map(new ResponseValidator<>())
                .map(ResponseProcessFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Code 1 posts a match event carrying the server message. Every code returns the bean
     * unchanged.
     */
    public static ResponseBean checkMatchEvent(ResponseBean responseBean) throws Exception {
        if (responseBean.getCode() == 1) {
            EventBus.getInstance().post(new Event("EVENT_TYPE_MATCH_MULTIPLE_HAND_UP", responseBean.getMsg()));
        }
        return responseBean;
    }

    /**
     * Replaces the list with one that omits null entries and entries with empty ids. For example,
     * [u1, null, ""] becomes [u1]. A null bean, a null list or an empty list is returned as it
     * came.
     */
    public static UserInfoListBean filterValidUsers(UserInfoListBean userInfoListBean) throws Exception {
        if (userInfoListBean != null && userInfoListBean.getList() != null && userInfoListBean.getList().size() > 0) {
            List<BasicUserInfoBean> list = new ArrayList<>();
            for (BasicUserInfoBean basicUserInfoBean : userInfoListBean.getList()) {
                if (basicUserInfoBean != null && !TextUtils.isEmpty(basicUserInfoBean.get_id())) {
                    list.add(basicUserInfoBean);
                }
            }
            userInfoListBean.setList(list);
        }
        return userInfoListBean;
    }

    public Observable<UserInfoListBean> fetchUserInfoList(String ids) {
        // Empty ids give a bean with an empty list, so callers can read getList without a request
        // being made.
        if (TextUtils.isEmpty(ids)) {
            UserInfoListBean userInfoListBean = new UserInfoListBean();
            userInfoListBean.setList(new ArrayList<>());
            return Observable.just(userInfoListBean).observeOn(AndroidSchedulers.mainThread());
        }
        // TeamInfoFillFunction receives the same ids string that was sent to the server.
        return App.getManager().createService(UserApiService.class).getUserBasicInfo(ids)
                .map(new ResponseValidator<>())
                .map(new TeamInfoFillFunction(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like attachUserInfo but without friend matching. Contacts unknown to NIM keep their current
     * bean.
     */
    public static List attachBasicUserInfo(List members) throws Exception {

        for (NimRecentContactBean recentContact : (List<NimRecentContactBean>)members) {
            NimUserInfo imUserInfo = NIMSDK.getUserService().getUserInfo(recentContact.getContactId());
            if (imUserInfo != null) {
                String extension = imUserInfo.getExtension();
                Gson gson = App.getGson();
                BasicUserInfoBean userInfoBean = gson.fromJson(extension, BasicUserInfoBean.class);
                recentContact.setUserInfoBean(userInfoBean);
            }
        }
        return members;
    }

    /**
     * With modifyNick set, each user whose NimUIKit alias is non-empty gets that alias as
     * nickname, in place. The list must be non-null.
     */
    public static UserInfoListBean applyAliases(boolean modifyNick, UserInfoListBean userInfoListBean) throws Exception {
        if (!modifyNick) {
            return userInfoListBean;
        }
        List<BasicUserInfoBean> list = userInfoListBean.getList();
        for (BasicUserInfoBean bean : list) {
            String alias = NimUIKit.getContactProvider().getAlias(bean.get_id());
            if (!TextUtils.isEmpty(alias)) {
                bean.setNickname(alias);
            }
        }
        return userInfoListBean;
    }

    /**
     * Compresses the local image, uploads the compressed file to /emoj/ followed by emojName, and
     * returns emojName, the value fetchCustomEmoj takes.
     */
    public static String uploadEmoj(String localPath, String emojName, String input) throws Exception {
        File compressed = CompressHelper.getInstance().compress(new File(localPath));
        String remotePath = "/emoj/" + emojName;
        CosUploader.getInstance().upload(compressed.getAbsolutePath(), remotePath);
        return emojName;
    }
}
