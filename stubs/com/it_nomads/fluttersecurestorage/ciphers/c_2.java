// Stand-in for a secure-storage cipher factory.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import storage.StorageOptions;

public interface c_2 {
    a_2 a(Context context, StorageOptions options) throws Exception;
}
