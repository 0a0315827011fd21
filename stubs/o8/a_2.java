// Stand-in for a value producer (kotlin.jvm.functions.Function0).
package o8;

public interface a_2 {
    Object a();
}
