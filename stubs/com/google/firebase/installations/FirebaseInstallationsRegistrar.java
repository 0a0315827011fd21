// Stand-in for the installations component registrar: makes the installations part this project holds.
package com.google.firebase.installations;

import app.security.token.TokenValidator;

import clock.TimeSource;

import containers.ScopedContainer;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ScopedContainer container) {
        return new TokenValidator(container.get(TimeSource.class));
    }
}
