/*
 * Empty class with no fields or methods.
 */
package app.session;

public class Placeholder {
}
