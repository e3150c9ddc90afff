package app.data.api;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.game.GameRoomBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints of the game rooms (draw and guess, werewolf): a room by its id, with a mode or a page
 * of its works, the room a user is in, and a werewolf player's night action. The short method
 * names are the ones the game managers call.
 */
public interface ApiService {

    /** A game room by its id. */
    @FormUrlEncoded
    @POST(value = "/api/game/room")
    Observable<GameRoomBean> a(@Field("roomid") String roomId);

    /** A draw room by its id, in a mode, with an optional word set. */
    @FormUrlEncoded
    @POST(value = "/api/game/drawRoom")
    Observable<GameRoomBean> a(@Field("roomid") String roomId, @Field("mode") String mode, @Field("words") String words);

    /** A game room with one page of its shared works. */
    @FormUrlEncoded
    @POST(value = "/api/game/roomWorks")
    Observable<GameRoomBean> a(@Field("roomid") String roomId, @Field("page") int page, @Field("pageSize") int pageSize,
                               @Field("type") String type);

    /** A werewolf player's action at night: whom it targets and the guard and poison choices. */
    @FormUrlEncoded
    @POST(value = "/api/game/wolfAction")
    Observable<ResponseBean> a(@Field("roomid") String roomId, @Field("switcher") int switcher, @Field("targetid") String targetId,
                               @Field("keepGuard") String keepGuard, @Field("buWudu") String buWudu);

    /** The game room a user is in. */
    @FormUrlEncoded
    @POST(value = "/api/game/userRoom")
    Observable<GameRoomBean> b(@Field("userid") String userId);
}
