/*
 * Immutable labelled tree node built from Unicode code points, with an icon resource, an enabled
 * flag and child nodes. Building a node sets each child's parent link to the new node, so trees
 * are built bottom-up. Equality and hashing cover text, icon and the children subtree, and ignore
 * enabled, flagged and parent.
 */
package app.flow.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 树节点
 **/
public class TreeNode implements Serializable {
    //序列化
    public static final long serialVersionUID = 3L;

    /**
     * One shared immutable empty list used by every leaf.
     */
    public static final List<TreeNode> EMPTY_CHILDREN = Collections.emptyList();

    //文字
    public final String text;
    //图标资源
    public final int iconRes;
    //是否可用
    public final boolean enabled;
    //子节点数据
    public final List<TreeNode> children;
    //首个码点是否为 0xFFFFF
    public boolean flagged;
    //父节点
    public TreeNode parent;

    public TreeNode(int codePoint, int iconRes, boolean enabled) {
        this(codePoint, iconRes, enabled, new TreeNode[0]);
    }

    public TreeNode(int[] codePoints, int iconRes, boolean enabled) {
        this(codePoints, iconRes, enabled, new TreeNode[0]);
    }

    /**
     * Wraps the single code point in an array; for example, code point 0x41 gives the text "A".
     */
    public TreeNode(int codePoint, int iconRes, boolean enabled, TreeNode... children) {
        this(new int[]{codePoint}, iconRes, enabled, children);
    }

    public TreeNode(int[] codePoints, int iconRes, boolean enabled, TreeNode... children) {
        // codePoints needs at least one element, or this index throws
        // ArrayIndexOutOfBoundsException before any field is set.
        if (codePoints[0] == 0xfffff) {
            flagged = true;
        }
        // Supplementary code points become surrogate pairs in the text, and an invalid code point
        // throws IllegalArgumentException.
        this.text = new String(codePoints, 0, codePoints.length);
        this.iconRes = iconRes;
        this.enabled = enabled;
        // Arrays.asList gives a fixed-size view over the varargs array, so changing that array
        // later also changes the children.
        this.children = (children.length == 0) ? EMPTY_CHILDREN : Arrays.asList(children);
        for (TreeNode c : children) {
            // The parent link is overwritten, so a node passed to two parents keeps only the last
            // one.
            c.parent = this;
        }
    }

    public String getText() {
        return text;
    }

    public Drawable loadIcon(Context context) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);
    }

    public List<TreeNode> getChildren() {
        // Returns a mutable copy, so callers cannot change this node's children list.
        return new ArrayList<>(children);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TreeNode node = (TreeNode) o;
        if (iconRes != node.iconRes) return false;
        if (!text.equals(node.text)) return false;
        // List equality calls equals on each child in order, which recurses through the whole
        // subtree.
        return children.equals(node.children);
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = 31 * result + iconRes;
        result = 31 * result + children.hashCode();
        return result;
    }
}
