package app.core.base.module.chat.view.robot;

import android.content.Context;

import com.netease.nim.uikit.business.robot.parser.elements.element.ImageElement;
import com.netease.nim.uikit.business.robot.parser.elements.element.TextElement;
import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;
import com.renverio.renverio.module.chat.viewholder.robot.RobotImageView;
import com.renverio.renverio.module.chat.viewholder.robot.RobotLinkView;
import com.renverio.renverio.module.chat.viewholder.robot.RobotTextView;

/**
 * Makes the view of one element of a robot reply: a text, an image, or a link around texts and
 * images. A text or image made from a plain reply has no element, only its content.
 */
public class RobotViewFactory {

    public static RobotTextView create(Context context, TextElement element, String content) {
        return new RobotTextView(context, element, content);
    }

    public static RobotImageView create(Context context, ImageElement element, String content) {
        return new RobotImageView(context, element, content);
    }

    public static RobotLinkView create(Context context, LinkElement element) {
        return new RobotLinkView(context, element);
    }
}
