/*
 * Yields the starting node's name, then each name reached by repeated NameNode.nextSibling calls,
 * until that returns null.
 */
package app.cache.names;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class ChildNameEnumeration implements Enumeration<String> {
  
  public final NameTree tree;
  public final NameTree.NameNode root;
  public NameTree.NameNode current;

  public ChildNameEnumeration(NameTree tree, NameTree.NameNode root) {
    this.tree = tree;
    this.root = root;
    this.current = root;
  }

  @Override
  public boolean hasMoreElements() {
    return current != null;
  }

  @Override
  public String nextElement() throws NoSuchElementException {
    NameTree.NameNode first = current;
    // A null root makes the enumeration empty, and any call past the end throws here.
    if (first == null) throw new NoSuchElementException();
    current = NameTree.NameNode.nextSibling(first);
    return first.name();
  }
}
