package app.flow.listener;

import android.view.View;

import app.flow.model.TreeNode;

/**
 * Callback for a tap on a tree node, passing the view that was tapped.
 */
public interface NodeClickListener {

    /**
     * 节点点击回调
     *
     * @param view view
     * @param node node
     */
    void onNodeClick(View view, TreeNode node);
}
