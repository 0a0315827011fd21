// Stand-in for a camera use entry and its lifecycle owner.
package j0;

public class e0_2 {
    public final c0_2 owner;

    public e0_2(c0_2 owner) {
        this.owner = owner;
    }

    public c0_2 l() {
        return this.owner;
    }
}
