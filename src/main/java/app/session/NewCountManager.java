package app.session;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.CheckNewCountBean;

import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds unread counts in one shared instance and notifies listeners on every change.
 */
public class NewCountManager {

    public CheckNewCountBean checkNewCount = new CheckNewCountBean();
    public List<ValueCallback<CheckNewCountBean>> listeners = new ArrayList<>();


    private static class CountHolder {
        public static final NewCountManager instance = new NewCountManager();

        public static NewCountManager getInstance() {
            return instance;
        }
    }

    public static NewCountManager getInstance() {
        return CountHolder.getInstance();
    }

    public CheckNewCountBean getCheckNewCount() {
        return checkNewCount;
    }

    public void addNewTitle() {
        checkNewCount.setNewTitle(checkNewCount.getNewTitle() + 1);
        notifyListeners();
    }

    public void addNewVisitor() {
        checkNewCount.setNewVisitor(checkNewCount.getNewVisitor() + 1);
        notifyListeners();
    }

    public void clearNewFans() {
        checkNewCount.setNewFans(0);
        notifyListeners();
    }

    public void clearNewTitle() {
        checkNewCount.setNewTitle(0);
        notifyListeners();
    }

    public void clearNewVisitor() {
        checkNewCount.setNewVisitor(0);
        notifyListeners();
    }

    public final void notifyListeners() {
        // Posted to the main handler so callbacks run on the main thread. The field is read when
        // the task runs, so the latest counts are delivered.
        App.getMainHandler().post(() -> {
            for (ValueCallback<CheckNewCountBean> callback : listeners) {
                callback.onValue(checkNewCount);
            }
        });
    }

    public void setCheckNewCount(CheckNewCountBean checkNewCount) {
        this.checkNewCount = checkNewCount;
        notifyListeners();
    }

    public void removeListener(ValueCallback<CheckNewCountBean> callback) {
        listeners.remove(callback);
    }

    public void setNewFans(int fansCount) {
        checkNewCount.setNewFans(fansCount);
        notifyListeners();
    }

    public void addListener(ValueCallback<CheckNewCountBean> callback) {
        // Adding the same callback twice has no effect.
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }
}
