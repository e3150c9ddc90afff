/*
 * Holds a display label and a boolean flag; the one-argument constructor leaves the flag false,
 * and a setter exists only for the label.
 */
package app.room.config;

public class FlaggedLabel {
    public String label;
    public boolean flagged;

    public FlaggedLabel(String label) {
        this.label = label;
    }

    public FlaggedLabel(String label, boolean flagged) {
        this.label = label;
        this.flagged = flagged;
    }

    public String getLabel() {
        return label;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
