/*
 * Empty type; TrendRepository's one-argument constructor takes it and ignores it.
 */
package app.trend.api;

public class TrendRepositoryMarker {
}
