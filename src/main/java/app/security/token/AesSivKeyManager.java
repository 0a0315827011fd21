/*
 * A multi-role object whose int kind chooses what it builds: cipher objects in a, AES-SIV
 * parameter and key serialization, AEAD and AES-CMAC primitives, and a Firebase installations
 * component. The methods that switch on kind (a, serializeKey, constructPrimitive) each handle a
 * few codes and send every other code to their default branch; parseParameters, parseKey, create
 * and serializeParameters ignore kind. parseParameters and serializeParameters mirror each other
 * over a key-format template, as do parseKey and the kind-13 branch of serializeKey over a key
 * proto. The static helpers each throw one exception type, and sneakyThrow lets checked types
 * escape undeclared.
 */
package app.security.token;

import android.content.Context;

import api.AeadPrimitive;
import api.ParametersBase;

import base.KeyBase;

import builders.KeyBuilder;

import bytes.SecretData;

import cmac.CmacMac;
import cmac.ProviderCmac;

import cmackeys.CmacKey;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.z_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.InstanceContainer;
import components.InstanceFactory;

import containers.ScopedContainer;

import errors.Fail;

import holders.IdValue;

import java.security.GeneralSecurityException;
import java.security.Provider;

import lang.UnimplementedError;

import legacy.PrefixedAead;
import legacy.VariantMapping;

import nfc.PluginError;

import primitives.CmacPrf;
import primitives.SivAead;

import protos.MaterialType;
import protos.PrefixType;
import protos.SivKeyFormatProto;
import protos.SivKeyProto;
import protos.TemplateProto;
import protos.TemplateProtoBuilder;

import serialization.KeyReader;
import serialization.KeyWriter;
import serialization.LegacyKey;
import serialization.ParametersReader;
import serialization.ParametersRecord;
import serialization.ParametersWriter;
import serialization.PrefixBytes;
import serialization.PrimitiveFactory;
import serialization.Providers;
import serialization.Registries;
import serialization.SerializedForm;
import serialization.SerializedKey;

import siv.SivKey;
import siv.SivParameters;
import siv.SivPolicy;

import storage.StorageOptions;

import ui.StateHolder;

public final class AesSivKeyManager implements InstanceFactory, PrimitiveFactory, KeyWriter, KeyReader, ParametersWriter,
        ParametersReader, com.it_nomads.fluttersecurestorage.ciphers.c_2,
        com.it_nomads.fluttersecurestorage.ciphers.i_2 {
    // Selects which of the bundled behaviours this instance provides
    public final int kind;

    /**
     * Ignores the StateHolder and fixes kind at 22, a code that no switch names, so every
     * kind-dependent method takes its default branch: d_2 in a, the LegacyKey path in serializeKey
     * and CmacPrf in constructPrimitive.
     */
    public AesSivKeyManager(StateHolder state) {
        kind = 22;
    }

    public static void throwNotImplemented() {
        throw new UnimplementedError();
    }

    /**
     * message.toString() runs first, so a null message raises NullPointerException rather than
     * IllegalArgumentException.
     */
    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The message is the prefix followed by the value, e.g. prefix "bad size: " and value 7 give
     * "bad size: 7"; a null value prints as "null".
     */
    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * The try/catch routes p1_2 through sneakyThrow, so it propagates unchanged without a throws
     * clause, whether or not it is checked.
     */
    public static void throwBundledError(String message) {
        try {
            throw new p1_2(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The five parts are joined in order, e.g. "Index ", 5, " out of ", 3 and "." give "Index 5
     * out of 3.".
     */
    public static void throwIndexOutOfBounds(String prefix, int index, Object infix, int bound, Object suffix) {
        throw new IndexOutOfBoundsException(prefix + index + infix + bound + suffix);
    }

    public static void throwPluginError(String code, String message) {
        try {
            throw new PluginError(code, message, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Appends first and then second to the caller's builder, so any text already in it leads the
     * message, and the builder is left modified.
     */
    public static void throwIllegalStateWith(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public com.it_nomads.fluttersecurestorage.ciphers.a_2 a(Context context, StorageOptions options) throws Exception {
        switch (kind) {
            case 18:
                return new KeyBuilder(context, options);
            case 19:
                return new com.it_nomads.fluttersecurestorage.ciphers.e_2(context, options);
            default:
                return new com.it_nomads.fluttersecurestorage.ciphers.d_2(context, options);
        }
    }

    @Override
    public ParametersBase parseParameters(ParametersRecord record) throws GeneralSecurityException {
        TemplateProto template = (TemplateProto) record.payload;
        // Only the AES-SIV key type URL is accepted; other URLs go to l_2.e with the URL and a
        // message, and then null is returned.
        if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            SivKeyFormatProto format;
            try {
                format = SivKeyFormatProto.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                // This GeneralSecurityException is thrown inside the try, but the catch only takes
                // InvalidProtocolBufferException, so it propagates as it is.
                if (format.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
            }
            // The key size and variant come from the format proto and the template's output prefix
            // type, the fields serializeParameters writes.
            ParametersRecord builder = SivParameters.builder();
            builder.setKeySize(format.getKeySize());
            builder.payload = VariantMapping.toVariant(template.getOutputPrefixType());
            return builder.build();
        }
        io.flutter.plugin.platform.l_2.e(template.getTypeUrl(),
                "Wrong type URL in call to AesSivParameters.parseParameters: ");
        return null;
    }

    @Override
    public KeyBase parseKey(SerializedForm serialization) throws GeneralSecurityException {
        SerializedKey serializedKey = (SerializedKey) serialization;
        // Parses the key proto, rejects versions other than 0 and rebuilds the parameters from it;
        // a different URL goes to Fail.reject and a parse failure to Fail.raise, each followed by
        // returning null.
        if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
            try {
                SivKeyProto proto = SivKeyProto.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                if (proto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                ParametersRecord parametersBuilder = SivParameters.builder();
                // The key size is derived from the stored key bytes, so a 64-byte key value gives
                // parameters with a key size of 64.
                parametersBuilder.setKeySize(proto.getKeyValue().size());
                parametersBuilder.payload = VariantMapping.toVariant(serializedKey.outputPrefixType);
                SivParameters parameters = parametersBuilder.build();
                KeyBuilder keyBuilder = new KeyBuilder(1, false);
                keyBuilder.keyMaterial = null;
                keyBuilder.idRequirement = null;
                keyBuilder.parameters = parameters;
                byte[] keyBytes = proto.getKeyValue().g();
                keyBuilder.keyMaterial = new IdValue(23, SecretData.copyOf(keyBytes));
                keyBuilder.idRequirement = serializedKey.idRequirement;
                return keyBuilder.build();
            } catch (InvalidProtocolBufferException e) {
                Fail.raise("Parsing AesSivKey failed");
            }
        } else {
            Fail.reject("Wrong type URL in call to AesSivParameters.parseParameters");
        }
        return null;
    }

    @Override
    public Object create(InstanceContainer container) {
        return FirebaseInstallationsRegistrar.a((ScopedContainer) container);
    }

    @Override
    public SerializedKey serializeKey(KeyBase key) throws GeneralSecurityException {
        // Kind 13 writes an AES-SIV key proto; every other kind treats the key as a LegacyKey and
        // returns its stored serialization after LegacyKey.verify.
        switch (kind) {
            case 13:
                {
                    SivKey sivKey = (SivKey) key;
                    z_2 builder = SivKeyProto.newBuilder();
                    // keyMaterial.value holds SecretData, whose bytes become the proto's key
                    // value; no version is set on the builder here.
                    byte[] keyBytes = ((SecretData) sivKey.keyMaterial.value).toByteArray();
                    com.google.crypto.tink.shaded.protobuf.i_2 keyValue = com.google.crypto.tink.shaded.protobuf.j_2.e(
                            keyBytes, 0, keyBytes.length);
                    builder.e();
                    SivKeyProto.setKeyValue((SivKeyProto) builder.d, keyValue);
                    // The result carries the AES-SIV type URL, the proto bytes, the SYMMETRIC
                    // material type, the prefix type mapped from the key's variant, and the key's
                    // id requirement.
                    return SerializedKey.create("type.googleapis.com/google.crypto.tink.AesSivKey",
                            ((SivKeyProto) builder.b()).f(), MaterialType.SYMMETRIC,
                            VariantMapping.toPrefixType(sivKey.parameters.variant), sivKey.idRequirement);
                }
            default:
                {
                    SerializedKey serialization = ((LegacyKey) key).serialization;
                    LegacyKey.verify(serialization);
                    return serialization;
                }
        }
    }

    @Override
    public Object constructPrimitive(KeyBase key) throws GeneralSecurityException {
        // Kind 7 builds an AES-SIV AEAD, kind 8 a registry-backed AEAD with an output prefix, kind
        // 28 an AES-CMAC MAC, and every other kind an AES-CMAC PRF.
        switch (kind) {
            case 7:
                {
                    SivKey sivKey = (SivKey) key;
                    // SivPolicy checks the parameters before the key bytes are given to SivAead
                    // together with the key's output prefix.
                    SivPolicy.checkParameters(sivKey.parameters);
                    return new SivAead(((SecretData) sivKey.keyMaterial.value).toByteArray(), sivKey.outputPrefix);
                }
            case 8:
                {
                    SerializedKey serialization = ((LegacyKey) key).serialization;
                    LegacyKey.verify(serialization);
                    Integer idRequirement = serialization.idRequirement;
                    // The AEAD parser is looked up by the serialized type URL and applied to the
                    // raw key value.
                    AeadPrimitive aead = (AeadPrimitive) Registries.PRIMITIVES
                            .lookup(AeadPrimitive.class, serialization.typeUrl).parse(serialization.value);
                    PrefixType prefixType = serialization.outputPrefixType;
                    byte[] prefix;
                    // RAW uses an empty prefix, LEGACY and CRUNCHY share the legacy prefix built
                    // from the id requirement, and TINK uses the Tink prefix; any other prefix
                    // type throws with its enum number.
                    switch (prefixType) {
                        case RAW:
                            prefix = PrefixBytes.EMPTY.toByteArray();
                            break;
                        case LEGACY:
                        case CRUNCHY:
                            prefix = PrefixBytes.legacy(idRequirement).toByteArray();
                            break;
                        case TINK:
                            prefix = PrefixBytes.tink(idRequirement).toByteArray();
                            break;
                        default:
                            throw new GeneralSecurityException("unknown output prefix type " + prefixType.getNumber());
                    }
                    return new PrefixedAead(aead, prefixType, prefix);
                }
            case 28:
                {
                    CmacKey cmacKey = (CmacKey) key;
                    // Only 32-byte keys pass, and the FIPS status must also allow CMAC, or
                    // Fail.raise is called with the FIPS message.
                    if (cmacKey.parameters.keySize == 32) {
                        if (CmacMac.FIPS_STATUS.isCompatible()) {
                            // A provider-backed CMAC is tried first when a provider is found; if
                            // creating it throws GeneralSecurityException, or no provider exists,
                            // the built-in CmacMac is returned.
                            Provider provider = Providers.find();
                            if (provider != null) {
                                try {
                                    return ProviderCmac.create(cmacKey, provider);
                                } catch (GeneralSecurityException e) {
                                    // falls back to the built-in implementation below
                                }
                            }
                            return new CmacMac(cmacKey);
                        }
                        Fail.raise("Cannot use AES-CMAC in FIPS-mode.");
                    } else {
                        Fail.raise("AesCmacKey size wrong, must be 32 bytes");
                    }
                    return null;
                }
            default:
                {
                    CmacKey cmacKey = (CmacKey) key;
                    CmacPrf prf;
                    // The PRF path enforces the same 32-byte size but makes no FIPS or provider
                    // check.
                    if (cmacKey.parameters.keySize == 32) {
                        prf = new CmacPrf(cmacKey);
                    } else {
                        Fail.raise("AesCmacKey size wrong, must be 32 bytes");
                        prf = null;
                    }
                    return prf;
                }
        }
    }

    @Override
    public ParametersRecord serializeParameters(ParametersBase parameters) throws GeneralSecurityException {
        // Writes the AES-SIV type URL, a format proto holding keySizeBytes, and the prefix type
        // mapped from the variant, the fields parseParameters reads back.
        SivParameters sivParameters = (SivParameters) parameters;
        TemplateProtoBuilder template = TemplateProto.newBuilder();
        template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey");
        z_2 format = SivKeyFormatProto.newBuilder();
        format.e();
        SivKeyFormatProto.setKeySize((SivKeyFormatProto) format.d, sivParameters.keySizeBytes);
        template.setValue(((SivKeyFormatProto) format.b()).f());
        template.setOutputPrefixType(VariantMapping.toPrefixType(sivParameters.variant));
        return ParametersRecord.of((TemplateProto) template.b());
    }

    /**
     * The codes named in the switches are 7, 8, 13, 18, 19 and 28; any other value selects the
     * default branches.
     */
    public AesSivKeyManager(int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves as
        // it is; the RuntimeException return type lets callers write throw sneakyThrow(...), which
        // the compiler treats as ending the path.
        throw (T) thrown;
    }
}
