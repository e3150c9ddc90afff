/*
 * Empty marker type accepted by FloatWindowManager's tagged constructor, which ignores it.
 */
package app.flow.floatwindow;

public class ManagerConstructorTag {
}
