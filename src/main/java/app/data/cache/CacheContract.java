/*
 * Empty generic marker interface parameterized by an item type, with no members.
 */
package app.data.cache;

public interface CacheContract<T> {
}
