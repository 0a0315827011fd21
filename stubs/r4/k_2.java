// Stand-in for a task (Play services Task).
package r4;

/**
 * Unlike a Play services Task, this has no methods.
 */
public abstract class k_2 {
}
