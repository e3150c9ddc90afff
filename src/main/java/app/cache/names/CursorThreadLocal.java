/*
 * Gives each thread its own CursorState, created fresh on its first get.
 */
package app.cache.names;

public final class CursorThreadLocal extends ThreadLocal<NameTree.CursorState> {
  @Override
  public NameTree.CursorState initialValue() {
    return new NameTree.CursorState();
  }
}
