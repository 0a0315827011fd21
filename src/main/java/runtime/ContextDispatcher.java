package runtime;

import context.ContextElement;

/**
 * The context element that decides where work runs.
 */
public abstract class ContextDispatcher implements ContextElement {
}
