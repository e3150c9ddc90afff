package app.core.base.module.chat.view.robot;

/**
 * How the links of a robot reply look: the link's background and the colour of its texts.
 */
public class LinkStyle {

    public int backgroundRes;
    public int textColor;

    public LinkStyle(int backgroundRes, int textColor) {
        this.backgroundRes = backgroundRes;
        this.textColor = textColor;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getTextColor() {
        return textColor;
    }
}
