/*
 * Declares the Retrofit calls for playlists, their music, comments, gifts and likes. Each call
 * POSTs a form-encoded body to a path under /api and returns an RxJava Observable that emits the
 * reply as the named bean type. List calls page through results with a page and pageSize pair, and
 * lookups and edits select a record by an _id string. Two calls take a free map of fields instead
 * of fixed parameters.
 */
package app.api;

import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupBean;
import com.renverio.renverio.bean.voice.HomeVoiceGroupList;
import com.renverio.renverio.bean.voice.HomeVoiceList;
import com.renverio.renverio.bean.voice.HomeVoiceTagList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

public interface PlaylistApi {

    /**
     * page and pageSize go out as decimal strings, as every int field here does.
     */
    @POST("/api/playlistv3/musicTags")
    @FormUrlEncoded
    Observable<HomeVoiceTagList>  getMusicTags(@Field("page")          int            page,
                                               @Field("pageSize")      int            pageSize);

    /**
     * getFavoritePlaylists uses the same favoriteList path but reads the reply as
     * HomeVoiceGroupList. The two calls differ only in that declared result type and in the tp
     * value the caller passes.
     */
    @POST("/api/playlistv3/favoriteList")
    @FormUrlEncoded
    Observable<HomeVoiceList>  getFavoriteMusics(@Field("page")          int            page,
                                               @Field("pageSize")      int            pageSize,
                                               @Field("tp")            String         tp);


    @POST("/api/playlistv3/delete")
    @FormUrlEncoded
    Observable<ResponseBean> deletePlaylist(@Field("_id") String playlistId);

    /**
     * Lists the music of one playlist, chosen by groupId, one page at a time.
     */
    @POST("/api/playlistv3/musics")
    @FormUrlEncoded
    Observable<HomeVoiceList>  getPlaylistMusics(@Field("groupId")       String         groupId,
                                                 @Field("page")          int            page,
                                                 @Field("pageSize")      int            pageSize);


    /**
     * Unlike its neighbours, this path sits outside playlistv3. order is sent as a plain integer
     * field beside dtid and the paging pair.
     */
    @POST("/api/dongtaiComments")
    @FormUrlEncoded
    Observable<CommentListBean>  getDongtaiComments(@Field("dtid")          String         dtid,
                                                    @Field("page")          int            page,
                                                    @Field("pageSize")      int            pageSize,
                                                    @Field("order")         int            order);

    /**
     * md5list travels as one string field, so the caller must join several entries into it before
     * the call. groupId names the playlist.
     */
    @POST("/api/playlistv3/deleteMusics")
    @FormUrlEncoded
    Observable<ResponseBean> deletePlaylistMusics(@Field("md5list") String md5list,
                                                  @Field("groupId") String groupId);

    /**
     * tp and op are passed through unchanged as string fields beside the playlist _id.
     */
    @POST("/api/playlistv3/setFavorite")
    @FormUrlEncoded
    Observable<ResponseBean> setPlaylistFavorite(@Field("_id") String playlistId,
                                                 @Field("tp")  String tp,
                                                 @Field("op")  String op);

    /**
     * Each map entry becomes one form field named by its key, with its value turned into a string.
     * Retrofit rejects a null map, a null key or a null value.
     */
    @POST("/api/playlistv3/commentMusic")
    @FormUrlEncoded
    Observable<ResponseBean> commentMusic(@FieldMap Map<String, Object> fields);

    @POST("/api/playlistv3/list")
    @FormUrlEncoded
    Observable<HomeVoiceGroupList> getPlaylists(@Field("page")  int page,
                                               @Field("pageSize")   int pageSize);

    @POST("/api/playlistv3/favoriteList")
    @FormUrlEncoded
    Observable<HomeVoiceGroupList> getFavoritePlaylists(@Field("page")  int page,
                                                        @Field("pageSize")   int pageSize,
                                                        @Field("tp")   String tp);

    @POST("/api/playlistv3/detail")
    @FormUrlEncoded
    Observable<HomeVoiceGroupBean>  getPlaylistDetail(@Field("_id") String playlistId);

    /**
     * Pages through the gift entries of one playlist and reads them as RewardListBean.
     */
    @POST("/api/playlistv3/giftLogs")
    @FormUrlEncoded
    Observable<RewardListBean> getGiftLogs(@Field("_id") String playlistId,
                                           @Field("page")   int    page,
                                           @Field("pageSize") int  pageSize);

    @POST("/api/playlistv3/likeMusic")
    @FormUrlEncoded
    Observable<ResponseBean> likeMusic(@Field("_id") String musicId,
                                       @Field("tp") String tp);

    @POST("/api/playlistv3/save")
    @FormUrlEncoded
    Observable<HomeVoiceGroupBean> savePlaylist(@Field("name")  String  name,
                                                @Field("cover") String cover,
                                                @Field("_id")   String id);

    /**
     * Works like commentMusic: the whole field set comes from the caller's map.
     */
    @POST("/api/playlistv3/updateMusic")
    @FormUrlEncoded
    Observable<ResponseBean> updateMusic(@FieldMap Map<String, Object> fields);

    /**
     * The whole payload is one jsonStr field, so the caller must serialise the entries first.
     */
    @POST("/api/playlistv3/addMusics")
    @FormUrlEncoded
    Observable<ResponseBean> addMusics(@Field("jsonStr")  String  jsonStr);

    @POST("/api/playlistv3/addPlayCount")
    @FormUrlEncoded
    Observable<ResponseBean> addPlayCount(@Field("_id") String musicId);

    @POST("/api/playlistv3/musicDetail")
    @FormUrlEncoded
    Observable<HomeVoiceBean>  getMusicDetail(@Field("_id") String musicId);

}
