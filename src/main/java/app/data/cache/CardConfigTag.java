/*
 * Empty type taken, and ignored, by a CardConfigRepository constructor.
 */
package app.data.cache;

public class CardConfigTag {
}
