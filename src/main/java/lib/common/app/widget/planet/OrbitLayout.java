package lib.common.app.widget.planet;

import lib.common.app.widget.planet.model.PlanetItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Places planets evenly on a sphere of the given radius and turns the sphere: each update rotates
 * every planet by rotationX degrees about the horizontal axis and rotationY degrees about the
 * vertical one. A planet's scale runs from 1/3 at the back to 1 at the front.
 */
public class OrbitLayout {
    private final List<PlanetItem> planetItems = new ArrayList<>();
    private int radius;
    private float rotationX;
    private float rotationY;

    public List<PlanetItem> getPlanetItems() {
        return planetItems;
    }

    /**
     * The planet at index, or null when there is none.
     */
    public PlanetItem get(int index) {
        return index >= 0 && index < planetItems.size() ? planetItems.get(index) : null;
    }

    public void add(PlanetItem planetItem) {
        planetItems.add(planetItem);
    }

    public void clear() {
        planetItems.clear();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    /**
     * Spreads the planets over the sphere along a spiral from pole to pole, so neighbours keep
     * about the same distance; with distribute false they keep their places and are only projected.
     */
    public void create(boolean distribute) {
        int count = planetItems.size();
        if (distribute) {
            for (int i = 0; i < count; i++) {
                double phi = Math.acos(-1.0 + (2.0 * i + 1.0) / count);
                double theta = Math.sqrt(count * Math.PI) * phi;
                planetItems.get(i).setSpatial(
                        (float) (radius * Math.cos(theta) * Math.sin(phi)),
                        (float) (radius * Math.sin(theta) * Math.sin(phi)),
                        (float) (radius * Math.cos(phi)));
            }
        }
        project();
    }

    /**
     * Turns the sphere by the current rotation and projects the planets again.
     */
    public void update() {
        double ax = Math.toRadians(rotationX);
        double ay = Math.toRadians(rotationY);
        double sinX = Math.sin(ax);
        double cosX = Math.cos(ax);
        double sinY = Math.sin(ay);
        double cosY = Math.cos(ay);
        for (PlanetItem item : planetItems) {
            double x = item.getSpatialX();
            double y = item.getSpatialY();
            double z = item.getSpatialZ();
            // About the horizontal axis, then about the vertical one.
            double y1 = y * cosX - z * sinX;
            double z1 = y * sinX + z * cosX;
            double x2 = x * cosY + z1 * sinY;
            double z2 = -x * sinY + z1 * cosY;
            item.setSpatial((float) x2, (float) y1, (float) z2);
        }
        project();
    }

    private void project() {
        for (PlanetItem item : planetItems) {
            float scale = radius == 0 ? 1f : (item.getSpatialZ() + 2f * radius) / (3f * radius);
            item.setProjection(item.getSpatialX(), item.getSpatialY(), scale);
        }
    }
}
