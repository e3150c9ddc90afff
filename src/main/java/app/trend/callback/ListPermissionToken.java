/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.trend.callback;

public class ListPermissionToken {}
