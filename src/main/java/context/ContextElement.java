package context;

/**
 * One element of a coroutine context.
 */
public interface ContextElement {
}
