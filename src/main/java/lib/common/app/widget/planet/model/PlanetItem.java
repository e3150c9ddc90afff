package lib.common.app.widget.planet.model;

import android.view.View;

/**
 * One planet of the orbit: its view, its weight, its place on the sphere (spatial x/y/z) and the
 * projection the view is drawn with (x, y offsets from the centre and a scale for depth).
 */
public class PlanetItem {
    private final int weight;
    private View view;
    private float spatialX;
    private float spatialY;
    private float spatialZ;
    private float x;
    private float y;
    private float scale = 1f;

    public PlanetItem(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public float getSpatialX() {
        return spatialX;
    }

    public float getSpatialY() {
        return spatialY;
    }

    public float getSpatialZ() {
        return spatialZ;
    }

    public void setSpatial(float spatialX, float spatialY, float spatialZ) {
        this.spatialX = spatialX;
        this.spatialY = spatialY;
        this.spatialZ = spatialZ;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public void setProjection(float x, float y, float scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
    }
}
