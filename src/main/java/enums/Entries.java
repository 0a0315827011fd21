package enums;

import java.util.List;

/**
 * The read-only list of an enum's constants.
 */
public interface Entries<E> extends List<E> {
}
