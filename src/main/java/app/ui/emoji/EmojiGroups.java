package app.ui.emoji;

import android.content.Context;

import com.google.gson.Gson;
import com.renverio.renverio.R;

import app.flow.model.GroupProvider;
import app.flow.model.NodeProvider;
import app.flow.model.TreeNode;
import app.util.CommonUtils;

/**
 * The emoji set that the input panels list, handed to EmojiUtils at start: assets/emoji.json holds
 * the groups, each an array of emoji as text. No emoji art ships: each group's emoji show as its
 * placeholder.
 */
public class EmojiGroups implements GroupProvider {

    /** The groups' placeholders, in the file's order: faces, hands, hearts, nature, food, things. */
    private static final int[] ICONS = {R.drawable.emoji_faces, R.drawable.emoji_hands, R.drawable.emoji_hearts,
            R.drawable.emoji_nature, R.drawable.emoji_food, R.drawable.emoji_things};

    private final Context context;

    public EmojiGroups(Context context) {
        this.context = context;
    }

    @Override
    public NodeProvider[] getGroups() {
        String[][] groups = new Gson().fromJson(CommonUtils.readAssetText(context, "emoji.json"), String[][].class);
        NodeProvider[] providers = new NodeProvider[groups.length];
        for (int g = 0; g < groups.length; g++) {
            TreeNode[] nodes = new TreeNode[groups[g].length];
            for (int i = 0; i < nodes.length; i++) {
                nodes[i] = new TreeNode(groups[g][i].codePoints().toArray(), ICONS[g], true);
            }
            providers[g] = () -> nodes;
        }
        return providers;
    }
}
