package app.client.core.net.api;

import com.renverio.renverio.bean.ApplyFriendBean;
import com.renverio.renverio.bean.ChatTopicListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.chat.TryChatBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints of the private chat: a friend request, the free chats left with a stranger, the topics
 * offered to start a talk, the server's quick replies, and the report of a chat.
 */
public interface ChatApi {

    @FormUrlEncoded
    @POST(value = "/api/getFriendApply")
    Observable<ApplyFriendBean> getFriendApply(@Field("_id") String id);

    @FormUrlEncoded
    @POST(value = "/api/getTryChat")
    Observable<TryChatBean> getTryChat(@Field("_id") String id);

    @FormUrlEncoded
    @POST(value = "/api/getChatTopics")
    Observable<ChatTopicListBean.ChatTopicBean> getChatTopics(@Field("type") String type, @Field("topic") String topic);

    @FormUrlEncoded
    @POST(value = "/api/getResponseByType")
    Observable<ResponseBean> getResponseByType(@Field("type") int type);

    @FormUrlEncoded
    @POST(value = "/api/getResponseByName")
    Observable<ResponseBean> getResponseByName(@Field("name") String name);

    @FormUrlEncoded
    @POST(value = "/api/submitInfo")
    Observable<ResponseBean> submitInfo(@Field("_id") String id, @Field("type") String type, @Field("time") long time,
                                        @Field("title") String title, @Field("content") String content,
                                        @Field("extra") String extra);
}
