/*
 * Bundles AES-SIV parameters, key material, an optional id and an output prefix into a key,
 * storing them exactly as given.
 */
package siv;

import base.KeyBase;

import holders.IdValue;

import serialization.PrefixBytes;

/**
 * An AES-SIV key: its parameters, its key bytes (a SecretData in keyMaterial), its id and its
 * output prefix.
 */
public final class SivKey extends KeyBase {
    public final SivParameters parameters;
    public final IdValue keyMaterial;
    public final Integer idRequirement;
    public final PrefixBytes outputPrefix;

    /**
     * Nothing here ties idRequirement to outputPrefix or the key size to the material, so callers
     * must pass consistent values.
     */
    public SivKey(SivParameters parameters, IdValue keyMaterial, Integer idRequirement, PrefixBytes outputPrefix) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
        this.outputPrefix = outputPrefix;
    }
}
