// Stand-in for the scanner's barcode-to-map conversion.
package i4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class p0_2 {
    private p0_2() {
    }

    public static Map<String, Object> a(p7.h barcode) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("rawValue", barcode.rawValue);
        map.put("format", barcode.format);
        return map;
    }
}
