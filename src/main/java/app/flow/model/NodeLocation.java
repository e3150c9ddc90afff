/*
 * Immutable record of a node at a row and column, with equality over all three. The node must be
 * non-null, since equals and hashCode call its methods.
 */
package app.flow.model;

public final class NodeLocation {

    public final int row;
    public final int column;
    public final TreeNode node;

    public NodeLocation(int row, int column, TreeNode node) {
        this.row = row;
        this.column = column;
        this.node = node;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || NodeLocation.class != o.getClass()) return false;
        NodeLocation point = (NodeLocation) o;
        return row == point.row
                && column == point.column
                && node.equals(point.node);
    }

    @Override
    public int hashCode() {
        int result = row;
        result = 31 * result + column;
        result = 31 * result + node.hashCode();
        return result;
    }
}
