/*
 * Empty interface; NfcPluginTest passes an anonymous instance to DispatchFunction kind 2.
 */
package widgets;

public interface WidgetScope {
}
