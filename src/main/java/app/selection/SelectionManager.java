/*
 * Holds two options, ids 0 and 1, behind a lazily created shared instance and notifies registered
 * listeners whenever one is updated. updateOption is the single write path: it sets or adds to a
 * value, clears the selection flag and calls each listener in registration order.
 */
package app.selection;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class SelectionManager {

    public static SelectionManager instance;

    public static synchronized SelectionManager getInstance() {
        if (instance == null) {
            instance = new SelectionManager();
        }
        return instance;
    }

    public SparseArray<Option> options = new SparseArray<>();

    public List<SelectionListener> listeners = new ArrayList<>();

    public void removeListener(SelectionListener listener) {
        if (!listeners.contains(listener)) return;
        listeners.remove(listener);
    }

    public SelectionManager() {
        initOptions(options);
    }

    /**
     * Sets the value of option 0 outright, with no adding.
     */
    public final void setFirstValue(int value) {
        this.updateOption(value, false, 0);
    }

    public void addListener(SelectionListener listener) {
        // Duplicates are ignored, so each listener is called once per update.
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    public final void initOptions(SparseArray<Option> netOptions) {
        Option o0 = new Option(0);
        netOptions.put(o0.id, o0);

        Option o1 = new Option(1);
        netOptions.put(o1.id, o1);
    }


    /**
     * Unknown keys are ignored. With inc, the value is added and floored at 0, so 3 plus -5 gives
     * 0. Without inc, val replaces the value and is not floored.
     */
    public final void updateOption(int val, boolean inc, int key) {
        Option option = options.get(key);
        if (option == null) return;
        int newVal = val;
        int preVal = option.getValue();
        if (inc) {
            newVal = preVal + val;
            if (newVal < 0) {
                newVal = 0;
            }
        }
        option.setValue(newVal);
        option.setSelected(false);
        for (SelectionListener listener : listeners) {
            listener.onOptionChanged(option);
        }
    }

    public interface SelectionListener {
        void onOptionChanged(Option option);
    }
}
