package app.cache.names;

/**
 * A tree of names: each node holds its name and a link to its next sibling. The enumerations in
 * this package walk a node and the siblings after it; each thread keeps its own CursorState.
 */
public class NameTree {

  public static class NameNode {
    public final String name;
    public NameNode nextSibling;

    public NameNode(String name) {
      this.name = name;
    }

    public String name() {
      return name;
    }

    public static NameNode nextSibling(NameNode node) {
      return node.nextSibling;
    }
  }

  public static class CursorState {
  }
}
