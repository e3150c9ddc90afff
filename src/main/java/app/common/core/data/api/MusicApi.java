/*
 * Each method builds one form POST whose @Field names are the keys the server reads, and returns
 * an RxJava Observable of the parsed reply. No scheduler is set, so callers pick the threads the
 * request runs and answers on. Ids, md5 values and comma-joined lists all travel as plain strings,
 * so the caller joins any list before the call.
 */
package app.common.core.data.api;

import com.renverio.renverio.bean.LrcBean;
import com.renverio.renverio.bean.LrcInfoListBean;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.MusicGroupListBean;
import com.renverio.renverio.bean.MusicListBean;
import com.renverio.renverio.bean.ResponseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST endpoints of the user's music library: uploaded songs, song groups and lyrics.
 */
public interface MusicApi {

    /**
     * Puts one song, by its id, into one group, by its id.
     */
    @POST("/api/music/addToGroup")
    @FormUrlEncoded
    Observable<ResponseBean> addMusicToGroup(@Field("musicId") String musicId, @Field("groupId") String groupId);

    /**
     * md5list holds one md5 or several joined with commas; key names the flag that value (1 or 0)
     * sets.
     */
    @POST("/api/music/update")
    @FormUrlEncoded
    Observable<ResponseBean> updateMusic(@Field("md5list") String md5list, @Field("key") String key, @Field("value") int value);

    /**
     * Removes a single song by its _id. Unlike deleteMusicGroup, it takes no comma-joined list.
     */
    @POST("/api/music/delete")
    @FormUrlEncoded
    Observable<ResponseBean> deleteMusic(@Field("_id") String _id);

    /**
     * ids holds one group id or several joined with commas.
     */
    @POST("/api/music/deleteGroup")
    @FormUrlEncoded
    Observable<ResponseBean> deleteMusicGroup(@Field("ids") String ids);

    /**
     * Takes a song's _id and returns an LrcBean.
     */
    @POST("/api/music/lrc")
    @FormUrlEncoded
    Observable<LrcBean> getLrc(@Field("_id") String _id);

    /**
     * Only metadata is sent: the song is identified by md5value, and no part of the audio file
     * travels in this request.
     */
    @POST("/api/music/upload")
    @FormUrlEncoded
    Observable<ResponseBean> uploadMusic(@Field("md5value") String md5value, @Field("name") String name, @Field("singer") String singer, @Field("seconds") long seconds, @Field("size") long size);

    /**
     * Paged search: keyword, page and pageSize go as three separate form fields.
     */
    @POST("/api/music/search")
    @FormUrlEncoded
    Observable<MusicListBean> getMusicPage(@Field("keyword") String keyword, @Field("page") int page, @Field("pageSize") int pageSize);

    @POST("/api/music/groupMusics")
    @FormUrlEncoded
    Observable<MusicListBean> getGroupMusics(@Field("groupId") String groupId);

    /**
     * Returns a list of lyric entries for the given _id, as LrcInfoListBean.
     */
    @POST("/api/music/lrcList")
    @FormUrlEncoded
    Observable<LrcInfoListBean> getLrcList(@Field("_id") String _id);

    @POST("/api/music/list")
    Observable<MusicListBean> getMusics();

    @POST("/api/music/lrcInfo")
    @FormUrlEncoded
    Observable<LrcBean> getLrcInfo(@Field("_id") String _id);

    /**
     * Like getMusics, this sends no form fields.
     */
    @POST("/api/music/groups")
    Observable<MusicGroupListBean> getMusicGroups();

    @POST("/api/music/group")
    @FormUrlEncoded
    Observable<MusicGroupBean> getMusicGroup(@Field("_id") String _id);
}
