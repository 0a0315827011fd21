/*
 * Names the kind of key material; SYMMETRIC is its only constant.
 */
package protos;

public enum MaterialType {
    SYMMETRIC
}
