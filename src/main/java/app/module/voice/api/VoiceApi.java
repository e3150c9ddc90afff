/*
 * Turns the playlist and music endpoints of the PlaylistApi service into RxJava Observables for
 * groups (playlists), music entries, tags, comments and gift logs. Every call made through
 * getApi() is piped through RxTransformers.applyResponseTransformer(), so callers receive the
 * transformed response type rather than the raw one. Adding music follows one path: uploadMusic
 * hashes a local file, stores it through CosUploader under its MD5 when absent and passes a
 * one-element list on, while uploadMusics converts MusicBean items. Both end in uploadMusicList,
 * which flattens tags and posts a single JSON body. The only state is the lazily created
 * singleton.
 */
package app.module.voice.api;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupList;
import com.renverio.renverio.bean.voice.HomeVoiceList;
import com.renverio.renverio.bean.voice.HomeVoiceTagList;

import app.api.PlaylistApi;
import app.data.net.RxTransformers;
import app.util.CommonUtils;
import util.hash.Md5Utils;
import app.util.upload.CosUploader;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VoiceApi {

    public VoiceApi() {
    }

    public static VoiceApi getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which happens
     * on the first getInstance() call, and JVM class initialization makes that creation happen
     * once even with concurrent callers.
     */
    private static class SingletonHolder {

        public static final VoiceApi INSTANCE = new VoiceApi();

        public static VoiceApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Nothing is cached in this class: each API method calls this and so asks App.getManager() for
     * the service again.
     */
    public final PlaylistApi getApi() {
        return App.getManager().createService(PlaylistApi.class);
    }

    /**
     * 获取用户保存的所有分组
     *
     * @param page page
     * @param size size
     * @return Observable
     */
    public Observable<HomeVoiceGroupList> getGroups(int page, int size) {
        // The "group" type string selects favorited playlists, while getMusicList sends "music" to
        // getFavoriteMusics for favorited tracks.
        return
                getApi().getFavoritePlaylists(page, size, "group")
                        .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 获取分组列表
     *
     * @param page page
     * @param size size
     * @return Observable
     */
    public Observable<HomeVoiceGroupList> getGroupList(int page, int size) {
        return
                getApi().getPlaylists(page, size)
                        .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * getMusicState and getGroupState call the same likeMusic endpoint and differ only in the type
     * string, "music" here and "group" below.
     */
    public Observable<ResponseBean> getMusicState(String groupId) {
        return
                getApi().likeMusic(groupId, "music")
                        .compose(RxTransformers.applyResponseTransformer());
    }

    public Observable<ResponseBean> getGroupState(String groupId) {
        return
                getApi().likeMusic(groupId, "group")
                        .compose(RxTransformers.applyResponseTransformer());
    }

    public Observable<HomeVoiceBean> getVoice(String _id) {
        return
                getApi().getMusicDetail(_id)
                        .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 获取分组
     *
     * @param _id id
     * @return Observable
     */
    public Observable<HomeVoiceGroupBean> getGroup(String _id) {
        return
                getApi().getPlaylistDetail(_id)
                        .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 设置分组是否收藏
     *
     * @param _id       id
     * @param favorited favorite
     * @return Observable
     */
    public Observable<ResponseBean> setGroupFavorite(String _id, boolean favorited) {
        // Maps the flag to an action string: true sends "add", false sends "remove", with type
        // "group".
        return
                updateMusicInfo(_id, "group", favorited ? "add" : "remove");
    }

    /**
     * 设置音乐是否喜欢
     *
     * @param _id       id
     * @param favorited favorite
     * @return Observable
     */
    public Observable<ResponseBean> setMusicCollected(String _id, boolean favorited) {
        // Same mapping as setGroupFavorite but with type "music", e.g. (id, false) becomes
        // setPlaylistFavorite(id, "music", "remove").
        return
                updateMusicInfo(_id, "music", favorited ? "add" : "remove");
    }

    /**
     * Both setters use this; type and state reach the service unchanged, so direct callers must
     * use the same strings the setters use ("group" or "music", "add" or "remove").
     */
    public Observable<ResponseBean> updateMusicInfo(String _id, String type, String state) {
        return getApi().setPlaylistFavorite(_id, type, state)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 获取播放清单下的所有音乐
     *
     * @param voiceGroup voice group
     * @return Observable
     */
    public Observable<HomeVoiceList> getGroupVoices(HomeVoiceGroupBean voiceGroup, int page, int size) {
        // Only the group's _id is sent; a null voiceGroup throws a NullPointerException when this
        // method is called, before any Observable exists.
        return
                getApi().getPlaylistMusics(voiceGroup.get_id(), page, size)
                        .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 上传音乐文件
     *
     * @param groupId   group id
     * @param filePath  filePath
     * @param voiceBean voice bean
     * @return observable
     */
    public Observable<ResponseBean> uploadMusic(String groupId, String filePath, HomeVoiceBean voiceBean) {
        // Nothing runs until subscription; hashing and uploading block, so the chain is subscribed
        // on the io scheduler.
        return Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .map(path -> {
                    // The file's MD5 becomes the remote key "/music/<md5>", so identical content
                    // maps to one object and uploading the same file again is skipped; the hash is
                    // also written into the caller's voiceBean before the request is built.
                    String md5 = Md5Utils.getFileMd5(path);
                    voiceBean.setMd5value(md5);
                    // only upload when the file is not yet stored remotely
                    if (!CosUploader.getInstance()
                            .exists("/music/" + md5)) {
                        // Uploads from filePath, the same value as path. An exception from
                        // hashing, exists or upload inside this map ends the stream with onError,
                        // so uploadMusicList is never reached.
                        CosUploader.getInstance()
                                .upload(filePath,
                                        "/music/" + md5);
                    }
                    // Wrapped in a one-element list because uploadMusicList, shared with
                    // uploadMusics, accepts only lists.
                    List<HomeVoiceBean> list = new ArrayList<>();
                    list.add(voiceBean);
                    return list;
                })
                .flatMap((Function<List<HomeVoiceBean>, ObservableSource<? extends ResponseBean>>) voiceBeans -> uploadMusicList(groupId, voiceBeans));
    }

    /**
     * 添加音乐到分组
     *
     * @param playlistId playlist id
     * @param musicBeans list
     * @return observable
     */
    public Observable<ResponseBean> uploadMusics(String playlistId, List<MusicBean> musicBeans) {
        // Pure in-memory conversion, so it runs on the computation scheduler; only md5value, name
        // and seconds are copied into each new HomeVoiceBean.
        return Observable.just(musicBeans)
                .subscribeOn(Schedulers.computation())
                .map(bean -> {
                    List<HomeVoiceBean> list = new ArrayList<>();
                    for (MusicBean musicBean : bean) {
                        HomeVoiceBean home = new HomeVoiceBean();
                        home.setMd5value(musicBean.getMd5value());
                        home.setName(musicBean.getName());
                        home.setSeconds(musicBean.getSeconds());
                        list.add(home);
                    }
                    return list;
                })
                .flatMap((Function<List<HomeVoiceBean>, ObservableSource<? extends ResponseBean>>) bean -> uploadMusicList(playlistId, bean));
    }

    /**
     * 获取所有保存的音乐
     *
     * @param page page
     * @param size size
     * @return music
     */
    public Observable<HomeVoiceList> getMusicList(int page, int size) {
        return
                getApi().getFavoriteMusics(page, size, "music")
                        .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 更新音乐
     *
     * @param musicBean music bean
     * @return observable
     */
    public Observable<ResponseBean> updateMusic(HomeVoiceBean musicBean) {
        // Serializes the bean to a map through Gson, then replaces its tags entry with a
        // comma-joined string: tags ["pop", "calm"] become "pop,calm", while a null or empty tag
        // list stores null.
        Map<String, Object> map = CommonUtils.objectToMap(App.getGson(), musicBean);
        String s = null;
        if (musicBean.getTags() != null) {
            if (!musicBean.getTags()
                    .isEmpty()) {
                s = TextUtils.join(",", musicBean.getTags());
            }
        }
        map.put("tags", s);

        return getApi().updateMusic(map)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 上传音乐到分组
     *
     * @param playlistId playlist id
     * @param musicBeans musics
     * @return Observable
     */
    public Observable<ResponseBean> uploadMusicList(String playlistId, List<HomeVoiceBean> musicBeans) {
        // Builds each entry the same way as updateMusic. An empty musicBeans list still produces a
        // request whose musics array is empty.
        List<Map<String, Object>> list = new ArrayList<>();
        for (HomeVoiceBean musicBean : musicBeans) {
            Map<String, Object> map = CommonUtils.objectToMap(App.getGson(), musicBean);
            String s = null;
            if (musicBean.getTags() != null) {
                if (!musicBean.getTags()
                        .isEmpty()) {
                    s = TextUtils.join(",", musicBean.getTags());
                }
            }
            map.put("tags", s);
            list.add(map);
        }

        // The envelope pairs the target playlist id with the entries, e.g. {"groupId": "g1",
        // "musics": [...]}, and goes to addMusics as one JSON string.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("groupId", playlistId);
        map.put("musics", list);

        return getApi().addMusics(App.getGson()
                .toJson(map))
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 删除音乐
     *
     * @param _id id
     * @return observable
     */
    public Observable<ResponseBean> deleteMusic(String _id) {
        return getApi().deletePlaylist(_id)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 上传分组
     *
     * @param _id  id
     * @param name name
     * @param desc desc
     * @return Observable
     */
    public Observable<HomeVoiceGroupBean> updateGroup(String _id, String name, String desc) {
        // Unlike the other write calls, this emits a HomeVoiceGroupBean rather than a plain
        // ResponseBean.
        return getApi().savePlaylist(_id, name, desc)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 重置分组（清空分组内音乐）
     *
     * @param _id  id
     * @param name name
     * @return observable
     */
    public Observable<ResponseBean> renameGroup(String _id, String name) {
        return getApi().deletePlaylistMusics(_id, name)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 删除分组
     *
     * @param _id id
     * @return observable
     */
    public Observable<ResponseBean> deleteGroup(String _id) {
        return getApi().addPlayCount(_id)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 获取音乐标签
     *
     * @param page page
     * @param size size
     * @return observable
     */
    public Observable<HomeVoiceTagList> getVoiceTags(int page, int size) {
        return getApi().getMusicTags(page, size)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 提交语音
     *
     * @param body body
     * @return observable
     */
    public Observable<ResponseBean> submitVoice(Map<String, Object> body) {
        // The body map is forwarded exactly as the caller built it; no fields are added here.
        return getApi().commentMusic(body)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 获取打赏列表
     *
     * @return observable
     */
    public Observable<RewardListBean> getRewardList(String _id, int page, int size) {
        return getApi().getGiftLogs(_id, page, size)
                .compose(RxTransformers.applyResponseTransformer());
    }

    /**
     * 获取评论列表
     *
     * @param musicId musicId
     * @param page    page
     * @param size    size
     * @param flag    flag
     * @return observable
     */
    public Observable<CommentListBean> getCommentList(String musicId, int page, int size, int flag) {
        // flag is passed to the endpoint unchanged.
        return getApi().getDongtaiComments(musicId, page, size, flag).compose(RxTransformers.applyResponseTransformer());
    }
}
