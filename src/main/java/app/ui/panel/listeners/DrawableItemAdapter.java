/*
 * RecyclerView adapter that shows one icon per tree node and forwards item taps to an optional
 * node listener. onCreateViewHolder inflates the item layout and caches its icon view in the
 * holder. onBindViewHolder then loads the node's icon with the stored context and attaches a click
 * handler that captures that node.
 */
package app.ui.panel.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.R;

import app.flow.listener.NodeClickListener;
import app.flow.model.TreeNode;

import java.util.List;

public class DrawableItemAdapter extends RecyclerView.Adapter<DrawableItemAdapter.ImageViewHolder> {

    public Context context;
    public List<TreeNode> items;
    public NodeClickListener listener;

    public DrawableItemAdapter(Context context, List<TreeNode> items, NodeClickListener listener){
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The position comes from the adapter, so it is below items.size().
        TreeNode treeNode = items.get(position);
        // 加载图片
        holder.imageView.setImageDrawable(treeNode.loadIcon(context));
        // 点击事件
        holder.itemView.setOnClickListener(view -> {
            // The listener may be null, and taps are then ignored.
            if (listener != null) {
                listener.onNodeClick(view, treeNode);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read live, so callers that change it must notify the adapter.
        return items.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the view itself while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_drawable_item, parent, false);
        return new ImageViewHolder(view);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.imageView = itemView.findViewById(R.id.iv_icon);
        }
    }

}
