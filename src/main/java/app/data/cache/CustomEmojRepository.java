/*
 * Keeps the user's custom emoji list in memory and mirrors server changes into it. fetchRemote
 * pages through the list until a short page arrives. The add, delete and move calls each hit a
 * ChatDataRepository endpoint, then edit items and itemsById directly instead of reloading, and
 * end with a mapper that posts the refresh event on EventBus. uploadEmojis compresses and uploads
 * local images, then registers their file names through addEmojis. pageIndex is shared state that
 * fetchRemote resets and each fetchPage call advances.
 */
package app.data.cache;

import android.text.TextUtils;

import com.renverio.renverio.bean.CustomEmojBean;
import com.renverio.renverio.bean.CustomEmojListBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.utils.CompressHelper;

import app.data.net.ResponseValidator;
import app.family.api.ChatDataRepository;
import app.ui.media.picker.ImageItem;
import app.util.EventBus;
import app.util.ImageUrlUtils;
import app.util.upload.CosUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 自定义表情数据相关业务
 */
public class CustomEmojRepository extends CachedRepository<CustomEmojBean> {

    /**
     * One-based number of the page last requested; it is zero before the first request.
     */
    public int pageIndex;
    public int pageSize = 100;

    public CustomEmojRepository(EmojiTag tag) {
        this();
    }

    /**
     * Each notify helper posts the same refresh event and returns its argument, so it can be used
     * as a map step.
     */
    public static ResponseBean notifyEmojiRefreshed(ResponseBean bean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_CUSTOM_EMOJI"));
        return bean;
    }

    public static CustomEmojBean notifyEmojiCreated(CustomEmojBean bean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_CUSTOM_EMOJI"));
        return bean;
    }

    public static CustomEmojRepository getInstance() {
        return CustomEmojHolder.getInstance();
    }

    public CustomEmojRepository() {
    }

    public static ResponseBean notifyEmojiAdded(ResponseBean bean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_CUSTOM_EMOJI"));
        return bean;
    }

    public static CustomEmojBean notifyEmojiUpdated(CustomEmojBean bean) throws Exception {
        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_CUSTOM_EMOJI"));
        return bean;
    }

    /**
     * Returns the accumulator and ignores the page, so the paged result is the full list gathered
     * so far.
     */
    public static List<CustomEmojBean> keepAccumulator(List<CustomEmojBean> acc, List<CustomEmojBean> list) throws Exception {
        return acc;
    }

    public Observable<CustomEmojBean> addEmoji(String location, String imgName) {
        return ChatDataRepository.getInstance().uploadCustomEmoj(location, imgName)
                .map(bean -> {
                    List<String> its = bean.getIds();
                    // The emoji is cached only when exactly one id comes back, and the new emoji
                    // goes to the front of the list.
                    if (its != null && its.size() == 1) {
                        CustomEmojBean emojBean = new CustomEmojBean();
                        emojBean.set_id(its.get(0));
                        emojBean.setImgName(imgName);
                        this.itemsById.put(getId(emojBean), emojBean);

                        this.items.add(0, emojBean);
                    }
                    return bean;
                })
                .map(CustomEmojCheck.INSTANCE);
    }

    @Override
    public Observable<List<CustomEmojBean>> fetchRemote() {
        // Resets paging so each refresh starts from page one with a new accumulator.
        pageIndex = 0;
        List<CustomEmojBean> emojBeanList = new ArrayList<>();
        return fetchPage(emojBeanList);
    }

    /**
     * All recursive calls share acc.
     */
    public final Observable<List<CustomEmojBean>> fetchPage(List<CustomEmojBean> acc) {
        pageIndex++;
        return ChatDataRepository.getInstance().fetchCustomEmojList(pageIndex, pageSize)
                .map(new ResponseValidator<>())
                .map(CustomEmojListBean::getList)
                .flatMap((Function<List<CustomEmojBean>, ObservableSource<List<CustomEmojBean>>>) list -> {
                    acc.addAll(list);
                    // A page smaller than pageSize ends the recursion. For example, with pageSize
                    // 100, pages of 100, 100 and 37 make three requests and leave 237 items in
                    // acc, which ListMergeMapper emits in place of the last page.
                    if (list.size() < pageSize) {
                        return Observable.just(list);
                    }
                    return fetchPage(acc);
                })
                .map(new ListMergeMapper(acc));
    }

    @Override
    public String getId(CustomEmojBean customEmojBean) {
        return customEmojBean.get_id();
    }

    public boolean containsImage(String imgName) {
        for (CustomEmojBean item : items) {
            // Compares by image name, not by id.
            if (TextUtils.equals(imgName, item.getImgName())) {
                return true;
            }
        }
        return false;
    }

    public Observable<CustomEmojBean> addEmojis(String names) {
        return ChatDataRepository.getInstance().fetchCustomEmoj(names)
                .map(bean -> {
                    List<String> its = bean.getIds();
                    // Names pair with ids by position; an empty id skips its name.
                    String[] namess = names.split(",");
                    if (its != null) {
                        for (int i = 0; i < its.size(); i++) {
                            String id = its.get(i);
                            if (TextUtils.isEmpty(id)) continue;
                            CustomEmojBean emojBean = new CustomEmojBean();
                            emojBean.set_id(id);
                            emojBean.setImgName(namess[i]);
                            this.itemsById.put(getId(emojBean), emojBean);

                            // Each insert goes to index 0, so ids x then y leave the list starting
                            // with y, x.
                            this.items.add(0, emojBean);
                        }
                    }
                    return bean;
                })
                .map(EmojiRefreshMapper.INSTANCE);
    }

    public Observable<ResponseBean> deleteEmojis(List<CustomEmojBean> emojSelection) {
        // The ids are sent comma-joined to fetchFriendRecord. After it returns, the selection is
        // removed from both the list and the map.
        return ChatDataRepository.getInstance().fetchFriendRecord(joinIds(emojSelection))
                .map(bean -> {
                    this.items.removeAll(emojSelection);
                    for (CustomEmojBean item : emojSelection) {
                        this.itemsById.remove(getId(item));
                    }
                    return bean;
                })
                .map(EmojiResponseRefreshMapper.INSTANCE);
    }

    public final String joinIds(List<CustomEmojBean> emojSelection) {
        // Ids A, B and C become "A,B,C", and an empty selection gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = emojSelection.size(); i < size; i++) {
            CustomEmojBean item = emojSelection.get(i);
            if (i != 0) {
                builder.append(",");
            }
            builder.append(item.get_id());
        }
        String ids = builder.toString();
        return ids;
    }

    public Observable<ResponseBean> moveEmojisToTop(List<CustomEmojBean> emojSelection) {
        String ids = joinIds(emojSelection);
        return ChatDataRepository.getInstance().fetchCommonResponse(ids)
                .map(bean -> {

                    // Matches are collected in their current list order.
                    Iterator<CustomEmojBean> iterator = this.items.iterator();
                    List<String> idList = Arrays.asList(ids.split(","));
                    List<CustomEmojBean> last = new ArrayList<>();
                    while (iterator.hasNext()) {
                        CustomEmojBean i = iterator.next();
                        if (idList.contains(i.get_id())) {
                            last.add(i);
                        }
                    }
                    // Each match is moved to index 0 in turn, so their order flips. With items A,
                    // B, C, D and B, D selected, the list becomes D, B, A, C.
                    for (CustomEmojBean emojBean : last) {
                        if (this.items.contains(emojBean)) {
                            this.items.remove(emojBean);
                            this.items.add(0, emojBean);
                        }
                    }
                    return bean;
                })
                .map(CardRefreshMapper.INSTANCE);
    }

    public Observable<ResponseBean> uploadEmojis(List<ImageItem> faces) {
        return Observable.just(faces).map(images -> {
            // One key prefixes every file in this batch.
            String prefixName = ImageUrlUtils.generateFileKey();

            StringBuilder builder = new StringBuilder();
            for (int i = 0, size = images.size(); i < size; i++) {
                ImageItem face = images.get(i);
                String path = face.getPath();
                // Names use the image index, so two images give prefix_0.jpg and prefix_1.jpg,
                // uploaded under /emoj/.
                String finalImageName = prefixName + "_" + i + ".jpg";
                String out = CompressHelper.getInstance().compress(new File(path)).getAbsolutePath();
                String imgPath = "/emoj/" + finalImageName;
                // 直接上传
                CosUploader.getInstance().upload(out, imgPath);
                builder.append(finalImageName).append(",");
            }
            // Trims the trailing comma, giving "prefix_0.jpg,prefix_1.jpg". With no images, an
            // empty string reaches addEmojis.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }).subscribeOn(Schedulers.io()).<ResponseBean>flatMap(this::addEmojis);

    }

    private static class CustomEmojHolder {
        public static final CustomEmojRepository instance = new CustomEmojRepository(null);

        public static CustomEmojRepository getInstance() {
            return instance;
        }
    }
}
