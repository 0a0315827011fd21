/*
 * A single function object whose kind field picks one of several small conversions: most branches
 * only cast or null-check the argument and return a fixed value, one unwraps a state holder, one
 * filters dispatchers, and kind 5 renders arrays as bracketed text.
 */
package app.plugin.dispatch;

import base.Appending;

import context.ContextElement;

import functions.UnaryFunction;

import java.util.List;

import lang.Outcome;
import lang.UnitValue;

import runtime.ContextDispatcher;

import ui.StateHolder;

import values.Constants;

import widgets.WidgetScope;

public final class DispatchFunction implements UnaryFunction {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Outcome outcome = (Outcome) obj;
                return UnitValue.INSTANCE;
            case 1:
                StateHolder holder = (StateHolder) obj;
                // Calling getClass() here acts as a null check, so a null holder throws
                // NullPointerException before value is read.
                holder.getClass();
                return holder.value;
            case 2:
                ((WidgetScope) obj).getClass();
                return UnitValue.INSTANCE;
            case 3:
                ((UnitValue) obj).getClass();
                return Boolean.TRUE;
            case 4:
                ContextElement element = (ContextElement) obj;
                // Kind 4 passes the element through only when it is a ContextDispatcher; any other
                // element yields null.
                if (element instanceof ContextDispatcher) {
                    return element;
                }
                return null;
            case 5:
                if (obj instanceof Object[]) {
                    Object[] items = (Object[]) obj;
                    DispatchFunction dispatchFunction = new DispatchFunction(5);
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    int count = 0;
                    for (Object item : items) {
                        // The counter writes ", " before every item after the first, so an empty
                        // array gives "[]".
                        if (++count > 1) {
                            sb.append(", ");
                        }
                        // Each item goes to Appending.appendItem together with a fresh kind-5
                        // function.
                        Appending.appendItem(sb, item, dispatchFunction);
                    }
                    sb.append("]");
                    return sb.toString();
                }
                return String.valueOf(obj);
            case 6:
                ((List) obj).getClass();
                return UnitValue.INSTANCE;
            default:
                // Void has no instances, so the cast succeeds only for null; a non-null argument
                // fails the cast instead of producing Constants.NONE.
                Void unused = (Void) obj;
                return Constants.NONE;
        }
    }
}
