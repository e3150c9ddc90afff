package app.flow.model;

/**
 * Supplies an array of TreeNode entries, each of which may carry its own children.
 */
public interface NodeProvider {

    TreeNode[] getNodes();
}
