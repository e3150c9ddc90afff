/*
 * Wraps another Enumeration, returning the toString of each element it yields and passing
 * hasMoreElements through unchanged.
 */
package app.cache.names;

import java.util.Enumeration;

public class KeyEnumeration implements Enumeration<String> {

  public final NameTree tree;
  public final Enumeration names;

  public KeyEnumeration(NameTree tree, Enumeration names) {
    this.tree = tree;
    this.names = names;
  }

  @Override
  public boolean hasMoreElements() {
    return names.hasMoreElements();
  }

  @Override
  public String nextElement() {
    // A null element from the wrapped enumeration would throw NullPointerException on toString.
    Object name = names.nextElement();
    return name.toString();
  }
}
