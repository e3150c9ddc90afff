/*
 * Serializable option with a fixed integer id, a value starting at 0 and a selected flag, changed
 * through SelectionManager, which clears selected on every update.
 */
package app.selection;

import java.io.Serializable;

public class Option implements Serializable{

    public static final long serialVersionUID = -2101649256143239157l;
    public final int id;

    public int value;
    public boolean selected;

    public Option(int id) {
        this.id = id;
        this.value = 0;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
