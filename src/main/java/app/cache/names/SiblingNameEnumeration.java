/*
 * Walks a chain of NameNodes from the given start, yielding that node's name first and then each
 * successor from NameNode.nextSibling until null.
 */
package app.cache.names;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class SiblingNameEnumeration implements Enumeration<String> {
  
  public final NameTree tree;
  public final NameTree.NameNode root;
  public NameTree.NameNode current;

  public SiblingNameEnumeration(NameTree tree, NameTree.NameNode root) {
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
    if (first == null) throw new NoSuchElementException();
    // Moving current ahead before returning keeps hasMoreElements answering for the following
    // node.
    current = NameTree.NameNode.nextSibling(first);
    return first.name();
  }
}
