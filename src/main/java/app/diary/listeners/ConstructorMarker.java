/*
 * Empty marker type, passed as null to choose a constructor overload of PermissionRequestCallback.
 */
package app.diary.listeners;

public class ConstructorMarker {
}
