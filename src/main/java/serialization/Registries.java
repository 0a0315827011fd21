/*
 * Maps a pair of primitive class and key type URL to a parser that turns serialized key bytes into
 * a primitive. PRIMITIVES is an immutable table with one entry, AeadPrimitive for the AES-SIV type
 * URL, parsed by parseSivAead. Callers first look up a parser and then call its parse with the key
 * bytes.
 */
package serialization;

import api.AeadPrimitive;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.i_2;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import primitives.SivAead;

import protos.SivKeyProto;

/**
 * Finds the parser that makes a primitive of a class from a serialized key of a type URL.
 */
public final class Registries {
    public static final Registries PRIMITIVES = new Registries(Map.of(
            List.of(AeadPrimitive.class, "type.googleapis.com/google.crypto.tink.AesSivKey"), Registries::parseSivAead));
    private final Map<List<Object>, Parser> parsers;

    private Registries(Map<List<Object>, Parser> parsers) {
        this.parsers = parsers;
    }

    public Parser lookup(Class<?> primitive, String typeUrl) throws GeneralSecurityException {
        // List.of gives the pair value equality for the map lookup; a null class or URL makes
        // List.of throw NullPointerException.
        Parser parser = this.parsers.get(List.of(primitive, typeUrl));
        if (parser == null) {
            throw new GeneralSecurityException("No " + primitive.getSimpleName() + " is registered for " + typeUrl);
        }
        return parser;
    }

    private static Object parseSivAead(i_2 value) throws GeneralSecurityException {
        try {
            // The SivAead always gets PrefixBytes.EMPTY, so primitives from this table carry no
            // output prefix; a parse error is rethrown as GeneralSecurityException.
            return new SivAead(SivKeyProto.parseFrom(value, ExtensionRegistryLite.getEmptyRegistry()).getKeyValue().g(),
                    PrefixBytes.EMPTY);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesSivKey failed", e);
        }
    }

    public interface Parser {
        Object parse(i_2 value) throws GeneralSecurityException;
    }
}
