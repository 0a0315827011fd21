/*
 * Tests AesSivKeyManager, whose integer kind selects the job it does. It parses and serializes
 * AES-SIV parameters and keys, builds AES-SIV AEAD primitives, resolves legacy keys through their
 * type URL, and builds AES-CMAC as a Mac or a Prf. Templates and serialized keys are built by hand
 * from protobuf bytes, so parsing can be fed both valid and broken input. The CMAC check runs on a
 * fixed test vector twice: once while Providers.find() returns a provider, and once after every
 * provider offering AESCMAC has been removed. The same tag must come out both times. A last test
 * pins the messages of the static throw helpers.
 */
package app.security.token;

import static org.junit.Assert.*;

import api.AeadPrimitive;
import bytes.SecretData;
import cmackeys.*;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.proto.*;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.subtle.Hex;
import com.google.protobuf.ByteString;
import java.security.*;
import java.util.*;
import nfc.PluginError;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import protos.*;
import serialization.*;
import siv.*;

@RunWith(RobolectricTestRunner.class)
public class AesSivKeyManagerTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
    private static final String GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    /**
     * The five-byte TINK output prefix for key id 42: version byte 1 followed by the id as a
     * big-endian int.
     */
    private static final byte[] TINK_42 = {1, 0, 0, 0, 42}, PT = "hello".getBytes(), AD = "ad".getBytes();
    // NIST SP 800-38B, AES-256 CMAC, example 2
    private static final byte[] CMAC_KEY = Hex.decode("603deb1015ca71be2b73aef0857d77811f352c073b6108d72d9810a30914dff4"),
            MSG = Hex.decode("6bc1bee22e409f96e93d7e117393172a"), TAG = Hex.decode("28a7023f452e8f82bd4bf28d8c37c35c");

    /**
     * Every template built here gets the TINK output prefix, so only the type URL and the value
     * bytes vary between the tests.
     */
    private static ParametersRecord template(String url, byte[] value) {
        TemplateProtoBuilder builder = TemplateProto.newBuilder();
        builder.setTypeUrl(url);
        builder.setValue(j_2.e(value, 0, value.length));
        builder.setOutputPrefixType(PrefixType.TINK);
        return ParametersRecord.of((TemplateProto) builder.b());
    }

    /**
     * Seeding Random with the size gives the same key bytes on every run. Two keys of one size are
     * therefore identical, which the legacy test relies on. The proto sets no version field, so
     * its version is 0.
     */
    private static SerializedKey sivKey(String url, int size, PrefixType prefix, Integer id) throws Exception {
        byte[] raw = new byte[size];
        new Random(size).nextBytes(raw);
        byte[] value = AesSivKey.newBuilder().setKeyValue(ByteString.copyFrom(raw)).build().toByteArray();
        return SerializedKey.create(url, j_2.e(value, 0, value.length), MaterialType.SYMMETRIC, prefix, id);
    }

    /**
     * Builds a CMAC key with a 16-byte tag and an empty prefix. The callers cast the result of
     * kind 28 to Mac and of kind 0 to Prf.
     */
    private static Object cmac(int kind, byte[] key) throws Exception {
        return new AesSivKeyManager(kind).constructPrimitive(
                new CmacKey(new CmacParameters(key.length, 16), SecretData.copyOf(key), PrefixBytes.EMPTY));
    }

    private static void checkMac() throws Exception {
        Mac mac = (Mac) cmac(28, CMAC_KEY);
        assertArrayEquals(TAG, mac.computeMac(MSG));
        mac.verifyMac(TAG, MSG);
        // Flipping one bit of the last tag byte must make verifyMac throw.
        byte[] bad = TAG.clone();
        bad[15] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> mac.verifyMac(bad, MSG));
    }

    @Test
    public void parametersRoundTripAndBadTemplatesAreRefused() throws Exception {
        AesSivKeyManager manager = new AesSivKeyManager(0);
        SivParameters back = (SivParameters) manager.parseParameters(
                manager.serializeParameters(new SivParameters(64, SivParameters.Variant.TINK)));
        assertEquals(64, back.keySizeBytes);
        assertEquals(SivParameters.Variant.TINK, back.variant);
        byte[] format = AesSivKeyFormat.newBuilder().setKeySize(64).build().toByteArray();
        // A template for another type URL is refused with IllegalArgumentException, not
        // GeneralSecurityException, and the message names that URL.
        assertTrue(assertThrows(IllegalArgumentException.class,
                () -> manager.parseParameters(template(GCM, format))).getMessage().contains(GCM));
        byte[] v1 = AesSivKeyFormat.newBuilder().setKeySize(64).setVersion(1).build().toByteArray();
        assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class,
                () -> manager.parseParameters(template(URL, v1))).getMessage());
        // A one-byte value that is not a complete AesSivKeyFormat must fail parsing, with the
        // parser's error behind a fixed message prefix.
        assertTrue(assertThrows(GeneralSecurityException.class, () -> manager.parseParameters(
                template(URL, new byte[] {8}))).getMessage().startsWith("Parsing AesSivParameters failed: "));
    }

    @Test
    public void sivKeyRoundTripsAndEncryptsWithItsPrefix() throws Exception {
        AesSivKeyManager manager = new AesSivKeyManager(13);
        SivKey key = (SivKey) manager.parseKey(sivKey(URL, 64, PrefixType.TINK, 42));
        // Serializing and parsing again must keep the key bytes, the size, the variant and the id
        // requirement.
        SivKey back = (SivKey) manager.parseKey(manager.serializeKey(key));
        assertArrayEquals(((SecretData) key.keyMaterial.value).toByteArray(),
                ((SecretData) back.keyMaterial.value).toByteArray());
        assertEquals(64, back.parameters.keySizeBytes);
        assertEquals(SivParameters.Variant.TINK, back.parameters.variant);
        assertEquals(Integer.valueOf(42), back.idRequirement);
        AeadPrimitive aead = (AeadPrimitive) new AesSivKeyManager(7).constructPrimitive(back);
        byte[] ct = aead.encrypt(PT, AD);
        // The ciphertext of a TINK key starts with the prefix for its id 42.
        assertArrayEquals(TINK_42, Arrays.copyOf(ct, 5));
        assertArrayEquals(PT, aead.decrypt(ct, AD));
        // Changing one byte of the ciphertext must make decryption throw.
        ct[ct.length - 1] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ct, AD));
        // A 32-byte key parses, but kind 7 refuses to build a primitive from it.
        SivKey small = (SivKey) manager.parseKey(sivKey(URL, 32, PrefixType.TINK, 42));
        assertThrows(GeneralSecurityException.class, () -> new AesSivKeyManager(7).constructPrimitive(small));
    }

    @Test
    public void legacyKeyGivesRegistryAeadWithPrefixOfItsType() throws Exception {
        AesSivKeyManager manager = new AesSivKeyManager(8);
        AeadPrimitive tink = (AeadPrimitive) manager.constructPrimitive(new LegacyKey(sivKey(URL, 64, PrefixType.TINK, 42)));
        AeadPrimitive raw = (AeadPrimitive) manager.constructPrimitive(new LegacyKey(sivKey(URL, 64, PrefixType.RAW, null)));
        byte[] ct = tink.encrypt(PT, AD);
        assertArrayEquals(TINK_42, Arrays.copyOf(ct, 5));
        assertArrayEquals(PT, tink.decrypt(ct, AD));
        byte[] rawCt = raw.encrypt(PT, AD);
        // Both keys come from the same seeded 64 bytes, and AES-SIV is deterministic. The RAW
        // ciphertext must therefore equal the TINK one with its five-byte prefix cut off.
        assertArrayEquals(Arrays.copyOfRange(ct, 5, ct.length), rawCt);
        assertArrayEquals(PT, raw.decrypt(rawCt, AD));
        LegacyKey unknown = new LegacyKey(sivKey(GCM, 64, PrefixType.TINK, 42));
        // A legacy key whose type URL is for AES-GCM must be refused by kind 8.
        assertThrows(GeneralSecurityException.class, () -> manager.constructPrimitive(unknown));
    }

    @Test
    public void cmacMacAndPrfWithAndWithoutProvider() throws Exception {
        assertNotNull(Providers.find());
        checkMac();
        Provider[] all = Security.getProviders();
        try { // ConscryptMode OFF still installs BouncyCastle, which offers AESCMAC
            for (Provider provider : all) {
                if (provider.getService("Mac", "AESCMAC") != null) Security.removeProvider(provider.getName());
            }
            // With every provider that offers AESCMAC gone, find() gives null, and checkMac must
            // still produce the same tag.
            assertNull(Providers.find());
            checkMac();
        } finally {
            for (int i = 0; i < all.length; i++) {
                // insertProviderAt counts from 1, so putting each missing provider back at i + 1
                // restores the original order. Providers never removed are skipped.
                if (Security.getProvider(all[i].getName()) == null) Security.insertProviderAt(all[i], i + 1);
            }
        }
        // The Prf built by kind 0 with a 16-byte output gives the same value as the Mac tag.
        assertArrayEquals(TAG, ((Prf) cmac(0, CMAC_KEY)).compute(MSG, 16));
        for (int kind : new int[] {28, 0}) {
            // Both kinds reject a 16-byte key with the same message, which asks for 32 bytes.
            assertEquals("AesCmacKey size wrong, must be 32 bytes", assertThrows(GeneralSecurityException.class,
                    () -> cmac(kind, new byte[16])).getMessage());
        }
    }

    @Test
    public void throwHelpersBuildTheirMessages() {
        // Each helper throws instead of returning, and builds the message by joining its arguments
        // in order.
        assertEquals("v=7", assertThrows(IllegalArgumentException.class,
                () -> AesSivKeyManager.throwIllegalArgumentWithPrefix(7, "v=")).getMessage());
        assertEquals("at 3 of 2!", assertThrows(IndexOutOfBoundsException.class,
                () -> AesSivKeyManager.throwIndexOutOfBounds("at ", 3, " of ", 2, "!")).getMessage());
        StringBuilder builder = new StringBuilder("x");
        // throwIllegalStateWith appends to the builder it is given, so the builder keeps "a1"
        // after the throw.
        assertEquals("xa1", assertThrows(IllegalStateException.class,
                () -> AesSivKeyManager.throwIllegalStateWith(builder, "a", 1)).getMessage());
        assertEquals("xa1", builder.toString());
        PluginError error = assertThrows(PluginError.class, () -> AesSivKeyManager.throwPluginError("code", "msg"));
        assertEquals("code", error.code);
        assertEquals("msg", error.getMessage());
    }
}
