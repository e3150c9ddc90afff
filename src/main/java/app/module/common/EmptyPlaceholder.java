/*
 * Declares an empty class whose no-argument constructor does nothing.
 */
package app.module.common;

public class EmptyPlaceholder {
    public EmptyPlaceholder() {
        // nothing
    }
}
