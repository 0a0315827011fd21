// Stand-in for a secure-storage cipher (constructor only: nothing here calls its encryption).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import storage.StorageOptions;

public class d_2 implements a_2 {
    /**
     * Sets up no key, unlike the storage library's ciphers, which do so when built.
     */
    public d_2(Context context, StorageOptions options) {
    }
}
