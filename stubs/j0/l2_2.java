// Stand-in for the camera library's stream description: type, size and format.
package j0;

public record l2_2(j2 type, h2_2 size, f2_2 format) {
    // The default format.
    public static final f2_2 e = new f2_2();
}
