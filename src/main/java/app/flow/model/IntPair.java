/*
 * Immutable pair of ints with value equality, usable as a hash key.
 */
package app.flow.model;

/**
 * 整型数对
 **/
public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntPair) {
            IntPair p = (IntPair) o;
            return p.first == first && p.second == second;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Shifts first into the high bits: (1, 2) gives 65538. Values wider than 16 bits overlap,
        // so (1, 0) and (0, 65536) collide.
        return (first << 16) ^ (second);
    }
}
