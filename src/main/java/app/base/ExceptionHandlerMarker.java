/*
 * Empty type; CrashHandler has a constructor that takes one and ignores it.
 */
package app.base;

public class ExceptionHandlerMarker {
}
