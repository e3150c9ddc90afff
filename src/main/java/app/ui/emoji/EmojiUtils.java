package app.ui.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import app.flow.model.GroupProvider;
import app.flow.model.NodeProvider;
import app.flow.model.TreeNode;

/**
 * The emoji set of the input panels: the nodes a panel lists, typing one into a field, and
 * drawing each emoji that has an icon as that icon in a text. The set comes from the groups
 * given to setGroups; until then it is empty.
 */
public class EmojiUtils {

    private final List<TreeNode> emojiList = new ArrayList<>();
    private GroupProvider groups;
    private boolean initialized;

    public static EmojiUtils getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void setGroups(GroupProvider groups) {
        this.groups = groups;
        initialized = false;
        init();
    }

    /** Reads the groups' nodes into the list once. */
    public synchronized void init() {
        if (initialized) {
            return;
        }
        emojiList.clear();
        if (groups != null) {
            for (NodeProvider group : groups.getGroups()) {
                for (TreeNode node : group.getNodes()) {
                    emojiList.add(node);
                }
            }
        }
        initialized = true;
    }

    public synchronized List<TreeNode> getEmojiList() {
        init();
        return new ArrayList<>(emojiList);
    }

    /** Types the emoji at the cursor, in place of any selected text. */
    public static void insertEmoji(EditText editText, TreeNode node) {
        if (editText == null || node == null) {
            return;
        }
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        text.replace(start, end, node.getText());
    }

    /** Draws every emoji with an icon in the text as its icon, sized to the text. */
    public void applyEmoji(Context context, Editable text, float lineHeight, float textHeight) {
        if (text == null || text.length() == 0) {
            return;
        }
        init();
        for (ImageSpan old : text.getSpans(0, text.length(), ImageSpan.class)) {
            text.removeSpan(old);
        }
        String content = text.toString();
        int size = Math.round(textHeight > 0 ? textHeight : lineHeight);
        for (TreeNode node : emojiList) {
            if (node.iconRes == 0 || node.getText().isEmpty()) {
                continue;
            }
            int index = content.indexOf(node.getText());
            while (index >= 0) {
                Drawable icon = node.loadIcon(context);
                if (icon != null) {
                    icon.setBounds(0, 0, size, size);
                    text.setSpan(new ImageSpan(icon), index, index + node.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index = content.indexOf(node.getText(), index + node.getText().length());
            }
        }
    }

    private static class Holder {
        static final EmojiUtils INSTANCE = new EmojiUtils();
    }
}
