/*
 * An empty final class with no fields, constructors or methods of its own.
 */
package app.plugin.dispatch;

public final class AdapterStateCompanion {
}
