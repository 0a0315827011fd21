/*
 * Supplies one value per kind when invoked, for use as the initializer of a lazy value such as
 * ChannelHolder's codec. Kinds 0, 1, 8 and the default return new ChannelCodec objects, kind 2
 * checks whether Build.BRAND is exactly google, and kinds 6 and 7 return new f1.b_2 and u0_2
 * objects. Kind 3 reads a comma-separated number list from a system property through reflection
 * and returns the indices of the set bits. Kinds 4 and 5 build fresh lists of g2 stream
 * combinations.
 */
package app.plugin.dispatch;

import android.os.Build;

import j0.f2_2;
import j0.g2;
import j0.h2_2;
import j0.j2;
import j0.l2_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import t.u0_2;

/**
 * invoke() builds a value chosen by kind. The constructor taking a source always uses kind 3 and
 * ignores its argument.
 */
public final class CameraConfigSupplier implements Function0<Object> {
    /**
     * Fixed at construction; chooses the branch in invoke().
     */
    public final int kind;

    public CameraConfigSupplier(int kind) {
        this.kind = kind;
    }

    public CameraConfigSupplier(androidx.lifecycle.g0_2 source) {
        this.kind = 3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ChannelCodec(0);
            case 1:
                return new ChannelCodec(0);
            case 2:
                // equals is case-sensitive, so a brand reported as Google gives false.
                return Build.BRAND.equals("google");
            case 3: {
                // Reads the comma-separated id list from the system property and turns it into a set of bit indices.
                String aliasList = "";
                // Reflection calls android.os.SystemProperties.get with an empty default; any
                // failure, such as the class or method not being found, keeps the initial value.
                try {
                    Class systemProperties = Class.forName("android.os.SystemProperties");
                    Object value = systemProperties.getMethod("get", String.class, String.class)
                            .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    if (value != null) {
                        aliasList = (String) value;
                    }
                } catch (Exception ignored) {
                }
                e8.c_2 fixIds = new e8.c_2(10);
                String separator = ",";
                // Splits on every comma and keeps empty pieces, so 12,,5 yields three pieces but
                // only 12 is collected once parsing stops at the empty one; text with no comma
                // becomes a single element.
                int index = StringsKt.indexOf(aliasList, separator, 0, false);
                List parts;
                if (index != -1) {
                    ArrayList split = new ArrayList<>(10);
                    parts = split;
                    int start = 0;
                    do {
                        split.add(aliasList.subSequence(start, index).toString());
                        start = separator.length() + index;
                        index = aliasList.indexOf(separator, start);
                    } while (index != -1);
                    split.add(aliasList.subSequence(start, aliasList.length()).toString());
                } else {
                    parts = CollectionsKt.listOf(aliasList);
                }
                // Stops at the first entry that is not a number.
                for (String part : (List<String>) parts) {
                    try {
                        fixIds.add(Long.parseLong(part));
                    } catch (NumberFormatException ignored) {
                        break;
                    }
                }
                e8.c_2 builtIds = d8.l_2.a(fixIds);
                // The ids returned by d8.l_2.a are copied in order into a long array, which
                // BitSet.valueOf reads as little-endian 64-bit words: a single word 5 sets bits 0
                // and 2, and a second word would start at bit 64.
                long[] words = new long[builtIds.c()];
                ListIterator iterator = builtIds.listIterator(0);
                int pos = 0;
                while (iterator.hasNext()) {
                    words[pos] = ((Number) iterator.next()).longValue();
                    pos++;
                }
                BitSet bits = BitSet.valueOf(words);
                // size() is the bit capacity, 64 per word, so it is 0 only when the array is
                // empty, and that case returns an empty set.
                int size = bits.size();
                if (size != 0) {
                    e8.j_2 aliases = new e8.j_2(size);
                    // The loop checks bit 0, then after each step jumps to the next set bit after
                    // the current one, ending when nextSetBit returns -1; for word 5 it adds 0 and
                    // 2. The MAX_VALUE check stops the increment from overflowing.
                    for (int bit = 0; bit >= 0; bit++, bit = bits.nextSetBit(bit)) {
                        if (bits.get(bit)) {
                            aliases.add(bit);
                        }
                        if (bit == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    e8.g_2 backing = aliases.c;
                    backing.b();
                    return backing.k > 0 ? aliases : e8.j_2.d;
                }
                return SetsKt.emptySet();
            }
            case 4: {
                ArrayList combos = new ArrayList<>();
                g2 first = new g2();
                j2 priv = j2.PRIV;
                h2_2 s1080p = h2_2.S1080P_16_9;
                f2_2 format = l2_2.e;
                // Case 4 starts with two single-stream entries, PRIV at S1080P_16_9 and PRIV at
                // S720P_16_9, then appends whatever o.d0_2.a returns for each listed pair of
                // sizes, in the listed order.
                first.a(s2.h.b(priv, s1080p, format));
                combos.add(first);
                g2 second = new g2();
                h2_2 s720p = h2_2.S720P_16_9;
                second.a(s2.h.b(priv, s720p, format));
                combos.add(second);
                h2_2 max169 = h2_2.MAXIMUM_16_9;
                combos.addAll(o.d0_2.a(s1080p, max169));
                h2_2 uhd = h2_2.UHD;
                combos.addAll(o.d0_2.a(s1080p, uhd));
                combos.addAll(o.d0_2.a(s1080p, h2_2.S1440P_16_9));
                combos.addAll(o.d0_2.a(s1080p, s1080p));
                combos.addAll(o.d0_2.a(s720p, max169));
                combos.addAll(o.d0_2.a(s720p, uhd));
                combos.addAll(o.d0_2.a(s720p, s1080p));
                h2_2 xvga = h2_2.X_VGA;
                h2_2 max43 = h2_2.MAXIMUM_4_3;
                combos.addAll(o.d0_2.a(xvga, max43));
                combos.addAll(o.d0_2.a(h2_2.S1080P_4_3, max43));
                return combos;
            }
            case 5: {
                ArrayList combos = new ArrayList<>();
                g2 first = new g2();
                j2 priv = j2.PRIV;
                h2_2 s1080p = h2_2.S1080P_16_9;
                f2_2 format = l2_2.e;
                // first is filled by o.y_2.y from a PRIV S1080P_16_9 spec plus the same type, size
                // and format; second is whatever o.y_2.e returns for combos and first.
                o.y_2.y(first, s2.h.b(priv, s1080p, format), priv, s1080p, format);
                g2 second = o.y_2.e(combos, first);
                second.a(s2.h.b(priv, s1080p, format));
                second.a(s2.h.b(priv, h2_2.S1440P_16_9, format));
                combos.add(second);
                g2 third = new g2();
                third.a(s2.h.b(priv, s1080p, format));
                third.a(s2.h.b(priv, h2_2.UHD, format));
                combos.add(third);
                g2 fourth = new g2();
                fourth.a(s2.h.b(priv, s1080p, format));
                o.y_2.y(fourth, s2.h.b(j2.YUV, s1080p, format), priv, s1080p, format);
                combos.add(fourth);
                return combos;
            }
            case 6:
                return new f1.b_2();
            case 7:
                return new u0_2();
            case 8:
                return new ChannelCodec(1);
            // Any kind other than 0 to 8 returns ChannelCodec(2).
            default:
                return new ChannelCodec(2);
        }
    }
}
