/*
 * Empty type; TrendApi's one-argument constructor takes it as a parameter and ignores it.
 */
package app.trend.api;

public class TrendApiMarker {
}
