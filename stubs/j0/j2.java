// Stand-in for the camera library's stream types.
package j0;

public enum j2 {
    PRIV, YUV
}
