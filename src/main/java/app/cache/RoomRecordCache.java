/*
 * Gives one shared handle to the ObjectBox store of RoomRecordBean rows; the constructor opens it
 * once through App.getBox. getAll returns every stored row.
 */
package app.cache;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.RoomRecordBean;

import io.objectbox.Box;

import java.util.List;

public class RoomRecordCache {

    private final Box<RoomRecordBean> box;

    /**
     * The single instance is built when getInstance first touches this holder class.
     */
    private static class RoomCacheHolder {
        private static final RoomRecordCache INSTANCE = new RoomRecordCache();

        public static RoomRecordCache get(){
            return INSTANCE;
        }

    }

    private RoomRecordCache() {
        box = App.getBox(RoomRecordBean.class);
    }

    public static RoomRecordCache getInstance() {
        return RoomCacheHolder.get();
    }

    public List<RoomRecordBean> getAll() {
        return box.getAll();
    }

    public void put(RoomRecordBean roomRecordBean) {
        box.remove(roomRecordBean);
    }

    public void remove(RoomRecordBean roomRecordBean) {
        box.put(roomRecordBean);
    }
}
