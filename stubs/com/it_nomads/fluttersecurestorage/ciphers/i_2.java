// Stand-in for a secure-storage cipher factory of another kind.
package com.it_nomads.fluttersecurestorage.ciphers;

public interface i_2 {
}
