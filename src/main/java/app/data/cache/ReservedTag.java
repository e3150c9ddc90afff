/*
 * Empty marker type with no members or behaviour.
 */
package app.data.cache;

public class ReservedTag {
}
