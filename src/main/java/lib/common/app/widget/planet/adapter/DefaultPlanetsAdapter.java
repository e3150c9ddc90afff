package lib.common.app.widget.planet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.common.app.widget.planet.model.PlanetItem;

/**
 * The adapter a PlanetsView holds until setAdapter gives it another: no planets.
 */
public class DefaultPlanetsAdapter extends PlanetsAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent, View convertView) {
        return convertView != null ? convertView : new TextView(context);
    }

    @Override
    public int getWeight(int position) {
        return 1;
    }

    @Override
    public void updateView(View view, PlanetItem planetItem, boolean moving) {
        // Scale, depth and alpha are applied by PlanetsView itself.
    }
}
