/*
 * Empty type taken, and ignored, by a CustomEmojRepository constructor.
 */
package app.data.cache;

public class EmojiTag {
}
