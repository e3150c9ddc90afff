package lib.common.app.widget.planet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import lib.common.app.widget.planet.model.PlanetItem;

/**
 * Supplies the planets of a PlanetsView: how many, the view and weight of each, and what changes
 * on a view while the sphere turns. notifyDataSetChanged lays the view out again.
 */
public abstract class PlanetsAdapter {
    private DataChangeListener dataChangeListener;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent, View convertView);

    public abstract int getWeight(int position);

    /**
     * Called for each planet on every frame; moving is true while the sphere turns.
     */
    public abstract void updateView(View view, PlanetItem planetItem, boolean moving);

    public final void setOnDataChangeListener(DataChangeListener listener) {
        dataChangeListener = listener;
    }

    public final void notifyDataSetChanged() {
        if (dataChangeListener != null) {
            dataChangeListener.refresh();
        }
    }

    public interface DataChangeListener {
        void refresh();
    }
}
