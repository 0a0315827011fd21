/*
 * Output prefix types whose wire number is the ordinal, so inserting or reordering constants
 * renumbers every later one.
 */
package protos;

/**
 * The output prefix types, declared in the order of their wire numbers.
 */
public enum PrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int getNumber() {
        return ordinal();
    }
}
