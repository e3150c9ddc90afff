package app.common.base.ui.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * A rounded background with a fill and an outline, built once and shared by the views that show
 * it.
 */
public class BackgroundConfig extends GradientDrawable {

    /** Collects the look, then builds the background. */
    public static class Builder {
        private int fillColor;
        private int radius;
        private int strokeWidth;
        private int strokeColor;

        public Builder setFillColor(int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public BackgroundConfig build() {
            BackgroundConfig background = new BackgroundConfig();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setColor(fillColor);
            background.setCornerRadius(radius);
            if (strokeWidth > 0) {
                background.setStroke(strokeWidth, strokeColor);
            }
            return background;
        }
    }
}
