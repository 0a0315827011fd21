/*
 * Searches the installed JCA providers for one offering an AES-CMAC Mac.
 */
package serialization;

import java.security.Provider;
import java.security.Security;

public final class Providers {
    private Providers() {
    }

    /**
     * The first installed provider that offers AES-CMAC, or null.
     */
    public static Provider find() {
        // Security.getProviders lists providers in preference order, so the most preferred match
        // wins; if none matches, find returns null.
        for (Provider provider : Security.getProviders()) {
            if (provider.getService("Mac", "AESCMAC") != null) {
                return provider;
            }
        }
        return null;
    }
}
