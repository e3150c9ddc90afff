/*
 * Empty type taken, and ignored, by a FamilyTagRepository constructor.
 */
package app.data.cache;

public class FamilyTagTag {
}
