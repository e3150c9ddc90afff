/*
 * Central access point for music data, combining server calls through MusicApi, the ObjectBox
 * stores for musics, groups and music-group relations, the SessionManager music list, CosUploader
 * downloads and scans of local folders. Most public methods return RxJava Observables that
 * subscribe on the io scheduler and deliver on the Android main thread, while static helpers do
 * the per-list work and are wrapped by the small Function classes beside this one. State 1 is set
 * on a MusicBean only once a local file has been found for it. The path-to-MusicBean cache must be
 * created with initCache before scanning; clearCache drops it again.
 */
package app.common.core.module.music.repository;

import android.text.TextUtils;
import android.util.LruCache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.LrcBean;
import com.renverio.renverio.bean.LrcInfoListBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean;
import com.renverio.renverio.bean.MusicAndGroupRelationBean_;
import com.renverio.renverio.bean.MusicBean;
import com.renverio.renverio.bean.MusicBean_;
import com.renverio.renverio.bean.MusicGroupBean;
import com.renverio.renverio.bean.MusicGroupBean_;
import com.renverio.renverio.bean.MusicGroupListBean;
import com.renverio.renverio.bean.MusicListBean;
import com.renverio.renverio.bean.ResponseBean;

import app.config.AppConstants;
import app.session.SessionManager;
import app.common.core.data.api.MusicApi;
import app.data.net.ResponseValidator;
import app.common.core.module.music.model.IndexedMusic;
import app.common.core.module.music.model.LocalMusicItem;
import app.common.core.module.music.model.ScanResult;
import app.core.lib.util.AppStateUtils;
import app.util.FileUtils;
import app.common.core.util.MusicFileUtils;
import app.util.upload.CosUploader;

import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MusicRepository {
    /**
     * Path-keyed MusicBean cache; null until initCache runs, and getCachedMusic, cacheMusic and
     * clearCache each throw RuntimeException while it is null.
     */
    public LruCache<String, MusicBean> cache;
    public List<MusicBean> musics;

    public MusicRepository() {
    }

    /**
     * Lazy holder idiom: INSTANCE is created only when SingletonHolder is first loaded, and JVM
     * class initialisation makes that thread-safe without locking.
     */
    public static MusicRepository getInstance() {
        return MusicRepository.SingletonHolder.getInstance();
    }

    /**
     * Sets state 2 on every MusicBean in place and returns the same list; fetchMusics applies it
     * through ResetStateFunction. An empty list passes through unchanged.
     */
    public static List markNotDownloaded(List list) throws Exception {
        for (MusicBean music : (List<MusicBean>) list) {
            music.setState(2);
        }
        return list;
    }

    // Uses the stored musics, or the server list when nothing is stored yet.
    public Observable<List<MusicBean>> getLocalMusics() {
        // Observable.just takes the session list when this method is called, not at subscription;
        // after either branch, RefreshStateFunction recomputes state and scan flags against the
        // files on disk.
        return Observable.just((Object) SessionManager.getInstance().getMusicList()).flatMap((Function) ((Function<List, ObservableSource>) list -> {
            // An empty stored list triggers the full server fetch plus merge, which also writes
            // the merged list back through upsertMusics.
            if (list.size() == 0) {
                return this.fetchMusicsWithState();
            }
            return Observable.just((Object) list);
        })).map(RefreshStateFunction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the given MusicBean unchanged; the response argument is not read.
     */
    public static MusicBean attachResponse(MusicBean music, ResponseBean response) throws Exception {
        return music;
    }

    /**
     * Server calls in this class follow one pattern: create the MusicApi service, map through
     * ResponseValidator, subscribe on io and deliver on the main thread.
     */
    public Observable<ResponseBean> addMusicToGroup(String musicId, String groupId) {
        return App.getManager().createService(MusicApi.class).addMusicToGroup(musicId, groupId).map(new ResponseValidator<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> batchUpdateMusics(List<String> md5List, String value, boolean enabled) {
        return Observable.just((Object) md5List).flatMap((Function) ((Function<List, ObservableSource>) ids -> {
            StringBuilder builder = new StringBuilder();

            // Joins the ids with commas and no spaces, e.g. ["a1", "b2", "c3"] becomes "a1,b2,c3";
            // a single id gets no comma and an empty list sends an empty string.
            for (int i = 0; i < ids.size(); ++i) {
                if (i != 0) {
                    builder.append(",");
                }

                builder.append((String) ids.get(i));
            }

            // enabled is sent as 1 or 0.
            return App.getManager().createService(MusicApi.class).updateMusic(builder.toString(), value, enabled ? 1 : 0);
        })).map(new ResponseValidator<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicBean> updateMusic(MusicBean music, String value, boolean enabled) {
        // Same request as batchUpdateMusics for one music's md5 value, but after validation
        // BindResponseFunction swaps the response for the MusicBean passed in, so subscribers
        // receive that object.
        return App.getManager().createService(MusicApi.class).updateMusic(music.getMd5value(), value, enabled ? 1 : 0).map(new ResponseValidator<>()).map(new BindResponseFunction(music)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deleteMusic(String id) {
        return App.getManager().createService(MusicApi.class).deleteMusic(id).map(new ResponseValidator<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * deleteMusics and removeMusic send music md5 values through this call, comma-joined in the
     * first case.
     */
    public Observable<ResponseBean> deleteMusicGroup(String ids) {
        return App.getManager().createService(MusicApi.class).deleteMusicGroup(ids).map(new ResponseValidator<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> deleteMusics(List<MusicBean> musicList) {
        // The local work happens inside this map, before deleteMusicGroup is called, so the stored
        // music and removed relation rows stay changed even if the later request fails.
        return Observable.just((Object) musicList).map((Function) ((Function<List<MusicBean>, String>) list -> {
            StringBuilder builder = new StringBuilder();

            // For each music in list order: append its md5 value to the id string, pass it to
            // storeMusic, then delete every relation row whose musicBeanId matches that md5.
            for (int i = 0; i < list.size(); ++i) {
                if (i != 0) {
                    builder.append(",");
                }

                MusicBean music = list.get(i);
                builder.append(music.getMd5value());
                SessionManager.getInstance().storeMusic(music);
                QueryBuilder query = App.getBox(MusicAndGroupRelationBean.class).query();
                query.equal(MusicAndGroupRelationBean_.musicBeanId, music.getMd5value(), QueryBuilder.StringOrder.CASE_SENSITIVE);
                query.build().remove();
            }

            // The joined md5 string feeds deleteMusicGroup, which runs its own request on io and
            // delivers on the main thread.
            return builder.toString();
        })).subscribeOn(Schedulers.computation()).flatMap((Function) (Function<String, Observable>) this::deleteMusicGroup);
    }

    public Observable<LrcBean> fetchLrc(String id) {
        return App.getManager().createService(MusicApi.class).getLrc(id).map(new ResponseValidator()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Float> downloadProgress(MusicBean music) {
        return Observable.create((ObservableOnSubscribe<Float>) (emitter) -> {
            // The remote key is "/music/" plus the md5 value, and the target is
            // AppConstants.MUSIC_DIR, the directory whose MUSIC_DIR + md5 path refreshLocalState
            // and checkLocalFiles test.
            String key = "/music/" + music.getMd5value();
            String dir = AppConstants.MUSIC_DIR;
            CosUploader.getInstance().download(dir, key, (current, total) -> {
                // Progress is current over total as a percentage, e.g. 512 of 2048 bytes gives
                // 25.0.
                float progress = current.longValue() * 1.0F / total.longValue() * 100.0F;
                emitter.onNext(Float.valueOf(progress));
                // The stream completes on the first callback at or above 100 and stays open until
                // one arrives.
                if (progress >= 100.0F) {
                    emitter.onComplete();
                }

            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBean> uploadMusic(MusicBean music) {
        return App.getManager().createService(MusicApi.class).uploadMusic(music.getMd5value(), music.getName(), music.getSinger(), music.getSeconds(), music.getSize()).map(new ResponseValidator<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MusicBean>> fetchMusicPage(String keyword, int page, int size) {
        // SetMd5Function copies each item's _id into md5value, the field every md5 lookup in this
        // class reads; unlike fetchMusics, state is left as the server sent it.
        return App.getManager().createService(MusicApi.class).getMusicPage(keyword, page, size).map(new ResponseValidator<>()).map(MusicListBean::getList).map(SetMd5Function.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicListBean> fetchGroupMusics(MusicGroupBean group) {
        // The stored group is looked up by the requested _id; if none is stored, the server list
        // comes back unchanged.
        return App.getManager().createService(MusicApi.class).getGroupMusics(group.get_id()).map(new ResponseValidator<>()).map(result -> {
            MusicGroupBean storedGroup = this.findMusicGroup(group.get_id());
            if (storedGroup != null) {
                Iterator iterator = storedGroup.getMusicData().iterator();

                while (iterator.hasNext()) {
                    MusicAndGroupRelationBean relation = (MusicAndGroupRelationBean) iterator.next();
                    MusicBean music = SessionManager.getInstance().findMusicByMd5(relation.getMusicBeanId());
                    // Adds every locally related music that SessionManager finds by md5 and the
                    // server list lacks, by MusicBean.equals; the list from getMusics is changed
                    // in place, so result carries the additions.
                    if (music != null && !result.getMusics().contains(music)) {
                        result.getMusics().add(music);
                    }
                }
            }

            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LrcInfoListBean> fetchLrcList(String id) {
        return App.getManager().createService(MusicApi.class).getLrcList(id).map(new ResponseValidator()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void initCache() {
        // Replaces any existing cache with one holding up to 500 path entries, evicting the least
        // recently used first; must run before scanLocalMusic, resolveLocalMusic or any cache
        // accessor.
        cache = new MusicLruCache(this, 500);
    }

    /**
     * Copies _id into md5value for each MusicBean in place and returns the same list; used through
     * SetMd5Function.
     */
    public static List fillMd5(List list) throws Exception {
        for (MusicBean music : (List<MusicBean>) list) {
            music.setMd5value(music.get_id());
        }
        return list;
    }

    /**
     * Same per-music local cleanup as the loop in deleteMusics: storeMusic, then delete every
     * relation row with this md5 value; returning the music lets removeMusic chain the server
     * call.
     */
    public static MusicBean removeRelations(MusicBean music) throws Exception {
        SessionManager.getInstance().storeMusic(music);
        QueryBuilder query = App.getBox(MusicAndGroupRelationBean.class).query();
        query.equal(MusicAndGroupRelationBean_.musicBeanId, music.getMd5value(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        query.build().remove();
        return music;
    }

    /**
     * Per music, in place: not found by md5 in SessionManager gives state 2 and scan false; found
     * with a file at MUSIC_DIR + md5 sets localPath to that path, state 1 and scan true; found
     * with only its existing localPath on disk gives state 1 and scan true; otherwise state 2 and
     * scan false. E.g. a stored music with no MUSIC_DIR file but an existing scanned path keeps
     * that path with state 1.
     */
    public static List refreshLocalState(List list) throws Exception {
        for (int i = 0; i < list.size(); i++) {
            MusicBean music = (MusicBean) list.get(i);
            String md5value = music.getMd5value();
            if (SessionManager.getInstance().findMusicByMd5(md5value) != null) {
                if (FileUtils.fileExists(AppConstants.MUSIC_DIR + music.getMd5value())) {
                    music.setLocalPath(AppConstants.MUSIC_DIR + music.getMd5value());
                    music.setState(1);
                    music.setScan(true);
                } else if (FileUtils.fileExists(music.getLocalPath())) {
                    music.setState(1);
                    music.setScan(true);
                } else {
                    music.setState(2);
                    music.setScan(false);
                }
            } else {
                music.setState(2);
                music.setScan(false);
            }
        }
        return list;
    }

    public static List mergeLocalMusics(List list) throws Exception {
        // Remove stored musics whose isScan flag is false before merging.
        QueryBuilder query = App.getBox(MusicBean.class).query();
        query.equal(MusicBean_.isScan, false);
        query.build().remove();
        // Stored musics missing from the server list are appended to it; for one already present,
        // every equal entry takes the stored id and local path, with state 1 and scan true.
        for (MusicBean stored : SessionManager.getInstance().getMusicList()) {
            if (!list.contains(stored)) {
                list.add(stored);
                continue;
            }
            for (MusicBean music : (List<MusicBean>) list) {
                if (music.equals(stored)) {
                    music.setId(stored.getId());
                    music.setState(1);
                    music.setLocalPath(stored.getLocalPath());
                    music.setScan(true);
                }
            }
        }
        // State is then recomputed from the file alone, overriding the state 1 set above: e.g. a
        // stored match whose localPath no longer exists ends with state 2 while its scan flag
        // stays true.
        for (MusicBean music : (List<MusicBean>) list) {
            if (FileUtils.fileExists(music.getLocalPath())) {
                music.setState(1);
                continue;
            }
            music.setState(2);
        }
        // The merged list, appended stored musics included, is written back and returned as the
        // same list object.
        SessionManager.getInstance().upsertMusics(list);
        return list;
    }

    public Observable<ResponseBean> removeMusic(MusicBean music) {
        // removeRelations runs through PrepareMusicFunction before deleteMusicGroup gets the
        // single md5; with no subscribeOn here, that local step runs on the subscribing thread.
        return Observable.just(music).map(PrepareMusicFunction.INSTANCE).flatMap((Function<MusicBean, ObservableSource<? extends ResponseBean>>) (item) -> {
            return this.deleteMusicGroup(item.getMd5value());
        });
    }

    public Observable<List<MusicBean>> fetchMusicsWithState() {
        // Chains the server list, already set to state 2 by fetchMusics, into mergeLocalMusics, so
        // subscribers get server and stored musics together and the merged list is also written
        // back through upsertMusics.
        return this.fetchMusics().map(MergeLocalFunction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicBean> syncMusicIds(List<MusicBean> musicList) {
        // AppStateUtils.scanMusics reports musics one at a time; each is either emitted as new or,
        // when the given list contains an equal one, given that entry's id and upserted.
        return Observable.create((ObservableOnSubscribe<MusicBean>) (emitter) -> {
            AppStateUtils.scanMusics((music) -> {
                if (!musicList.contains(music)) {
                    emitter.onNext(music);
                } else {
                    // indexOf finds the first equal entry, so with duplicates in musicList the id
                    // comes from the earliest one.
                    MusicBean saved = musicList.get(musicList.indexOf(music));
                    music.setId(saved.getId());
                    SessionManager.getInstance().upsertMusic(music);
                }
            });
            // onComplete is sent once scanMusics returns.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MusicBean>> fetchMusics() {
        // Takes the server list from getMusics and sets every entry to state 2 through
        // ResetStateFunction; md5value is not filled here, unlike fetchMusicPage.
        return App.getManager().createService(MusicApi.class).getMusics().map(new ResponseValidator<>()).map(MusicListBean::getMusics).map(ResetStateFunction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicBean> downloadMusics(List<String> md5List) {
        // md5 values that SessionManager cannot find are dropped; each remaining music downloads
        // in its own inner Observable merged by flatMap, so completion order, not input order,
        // decides emission order.
        return Observable.fromIterable(md5List).filter((md5) -> SessionManager.getInstance().findMusicByMd5(md5) != null).map((Function<String, MusicBean>) (md5) -> {
            return SessionManager.getInstance().findMusicByMd5(md5);
        }).flatMap((Function) ((Function<MusicBean, ObservableSource>) (music) -> {
            return Observable.create((ObservableOnSubscribe<MusicBean>) (emitter) -> {
                String key = "/music/" + music.getMd5value();
                String dir = AppConstants.MUSIC_DIR;
                CosUploader.getInstance().download(dir, key, (current, total) -> {
                    float progress = current.longValue() * 1.0F / total.longValue() * 100.0F;
                    // When a callback reports at least 100 percent, the music is upserted and
                    // emitted and its inner stream completes; lower values are ignored, so the
                    // outer stream completes only after every download reaches 100.
                    if (progress >= 100.0F) {
                        SessionManager.getInstance().upsertMusic(music);
                        emitter.onNext(music);
                        emitter.onComplete();
                    }
                });
            });
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LrcBean> fetchLrcInfo(String id) {
        return App.getManager().createService(MusicApi.class).getLrcInfo(id).map(new ResponseValidator()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ScanResult> scanLocalMusic(String path) {
        // Lists the directory's entries and keeps folders as type 1 and files MusicFileUtils
        // accepts as music as type 2; any other file is left out of every list.
        return Observable.just(path).map((dirPath) -> {
            return FileUtils.listFiles(new File(dirPath));
        }).map((files) -> {
            ScanResult result = new ScanResult();
            result.setPath(path);
            ArrayList items = new ArrayList();
            ArrayList musicItems = new ArrayList();
            ArrayList folderItems = new ArrayList();

            for (File file : files) {
                LocalMusicItem item = new LocalMusicItem();
                item.setName(file.getName());
                item.setPath(file.getAbsolutePath());
                if (file.isDirectory()) {
                    item.setType(1);
                    folderItems.add(item);
                    items.add(item);
                } else if (MusicFileUtils.isMusicFile(file.getAbsolutePath())) {
                    // found turns true on the first music file and is never reset, so it stays
                    // false for a folder holding only subfolders or non-music files.
                    result.setFound(true);
                    item.setType(2);
                    // blockingFirst waits for the io-thread resolve, so item.music is set before
                    // the item is stored; a cache that was never initialised surfaces here as a
                    // RuntimeException.
                    this.resolveLocalMusic(item).blockingFirst();
                    musicItems.add(item);
                    items.add(item);
                }
            }

            // Sorting uses LocalMusicItem.compareTo, so musics come before folders and each group
            // is ordered by name; musicItems and folderItems keep the order FileUtils.listFiles
            // returned.
            Collections.sort(items);
            result.setItems(items);
            result.setMusics(musicItems);
            result.setFolders(folderItems);
            return result;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LocalMusicItem> resolveLocalMusic(LocalMusicItem localItem) {
        // Items that already carry a MusicBean pass through untouched; otherwise the cache is
        // checked by path, and on a miss MusicFileUtils.parseMusicFile reads the file and its
        // result is cached under that path.
        return Observable.just(localItem).map((item) -> {
            if (item.getMusic() == null) {
                String path = item.getPath();
                MusicBean music = this.getCachedMusic(path);
                if (music == null) {
                    music = MusicFileUtils.parseMusicFile(path);
                    // cacheMusic skips a null result, so a file that fails to parse is parsed
                    // again on the next scan.
                    this.cacheMusic(path, music);
                }

                item.setMusic(music);
            }

            return item;
        }).subscribeOn(Schedulers.io());
    }

    public void saveMusicGroup(MusicGroupBean group) {
        App.getBox(MusicGroupBean.class).put(group);
    }

    public Observable<MusicGroupListBean> fetchMusicGroups() {
        // Saves only server groups whose _id is not stored yet; groups already stored keep their
        // local copy instead of the server one.
        return App.getManager().createService(MusicApi.class).getMusicGroups().map(new ResponseValidator<>()).map((groups) -> {
            Iterator iterator = groups.getList().iterator();

            while (iterator.hasNext()) {
                MusicGroupBean group = (MusicGroupBean) iterator.next();
                if (this.findMusicGroup(group.get_id()) == null) {
                    this.saveMusicGroup(group);
                }
            }

            return groups;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicGroupBean> fetchMusicGroup(String id) {
        return App.getManager().createService(MusicApi.class).getMusicGroup(id).map(new ResponseValidator()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Case-sensitive match on _id; returns the first match, or null when none is stored.
     */
    public MusicGroupBean findMusicGroup(String id) {
        QueryBuilder query = App.getBox(MusicGroupBean.class).query();
        query.equal(MusicGroupBean_._id, id, QueryBuilder.StringOrder.CASE_SENSITIVE);
        return (MusicGroupBean) query.build().findFirst();
    }

    /**
     * Throws RuntimeException until initCache has run, and again after clearCache; a hit also
     * marks the entry as most recently used.
     */
    public MusicBean getCachedMusic(String path) {
        if (this.cache == null) {
            throw new RuntimeException("cache未初始化");
        } else {
            return this.cache.get(path);
        }
    }

    public void cacheMusic(String path, MusicBean music) {
        if (this.cache == null) {
            throw new RuntimeException("cache未初始化");
        } else {
            // A null music or a null or empty path is not cached.
            if (music != null && !TextUtils.isEmpty(path)) {
                this.cache.put(path, music);
            }

        }
    }

    /**
     * Empties and then drops the cache, so initCache must run again before any further scan or
     * lookup; a second call in a row throws.
     */
    public void clearCache() {
        if (this.cache == null) {
            throw new RuntimeException("cache未初始化");
        } else {
            this.cache.evictAll();
            this.cache = null;
        }
    }

    /**
     * Deletes every stored group with this _id; relation rows are not removed by this method.
     */
    public void removeMusicGroup(MusicGroupBean group) {
        QueryBuilder query = App.getBox(MusicGroupBean.class).query();
        query.equal(MusicGroupBean_._id, group.get_id(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        query.build().remove();
    }

    /**
     * Stores the given list reference without copying it.
     */
    public MusicRepository setMusics(List<MusicBean> musicList) {
        this.musics = null;
        this.musics = musicList;
        return this;
    }

    public List<MusicBean> getMusics() {
        return this.musics;
    }

    /**
     * Applies the same per-music rules as refreshLocalState, but emits each music with its index
     * as soon as it is checked; it completes after the last one, or at once for an empty list.
     */
    public Observable<IndexedMusic> checkLocalFiles(List<MusicBean> musicList) {
        return Observable.create((ObservableOnSubscribe<IndexedMusic>) (emitter) -> {
            for (int i = 0; i < musicList.size(); ++i) {
                MusicBean music = musicList.get(i);
                if (SessionManager.getInstance().findMusicByMd5(music.getMd5value()) != null) {
                    if (FileUtils.fileExists(AppConstants.MUSIC_DIR + music.getMd5value())) {
                        music.setLocalPath(AppConstants.MUSIC_DIR + music.getMd5value());
                        music.setState(1);
                        music.setScan(true);
                    } else if (FileUtils.fileExists(music.getLocalPath())) {
                        music.setState(1);
                        music.setScan(true);
                    } else {
                        music.setState(2);
                        music.setScan(false);
                    }
                } else {
                    music.setState(2);
                    music.setScan(false);
                }

                emitter.onNext(new IndexedMusic(i, music));
            }

            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to the no-argument constructor; the cache field stays null until initCache is
     * called.
     */
    public MusicRepository(MusicLruCache cache) {
        this();
    }

    private static class SingletonHolder {
        public static final MusicRepository INSTANCE = new MusicRepository();

        private SingletonHolder() {
        }

        public static MusicRepository getInstance() {
            return MusicRepository.SingletonHolder.INSTANCE;
        }
    }
}
