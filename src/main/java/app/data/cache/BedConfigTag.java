/*
 * Empty type taken, and ignored, by a BedConfigRepository constructor.
 */
package app.data.cache;

public class BedConfigTag {
}
