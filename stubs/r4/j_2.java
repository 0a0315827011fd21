// Stand-in for a task continuation (Play services SuccessContinuation).
package r4;

public interface j_2 {
    /**
     * Unlike Play services' then, this declares no thrown Exception.
     */
    k_2 then(Object result);
}
