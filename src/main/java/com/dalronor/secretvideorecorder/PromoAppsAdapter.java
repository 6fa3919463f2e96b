/*
 * Turns a list of PromoApp entries into list rows, inflating the promo_app_list_item layout and
 * filling its icon, name and summary views from each entry's icon, label and description.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class PromoAppsAdapter extends ArrayAdapter {
    final PromoAppsActivity activity;
    private final List apps;

    public PromoAppsAdapter(final PromoAppsActivity activity, final Context context,
                            final int resource, final List apps) {
        super(context, resource, apps);
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        if (view == null) {
            // A new row is inflated only when no recycled view is passed in; the cast needs the
            // constructor's context to be an Activity, and false leaves attaching the row to the
            // list.
            view = ((Activity) getContext()).getLayoutInflater().inflate(
                    R.layout.promo_app_list_item, parent, false);
        }
        // Each element of the list given at construction must be a PromoApp, or this cast throws
        // ClassCastException.
        final PromoApp app = (PromoApp)this.apps.get(position);
        ((ImageView)view.findViewById(R.id.imageViewIcon)).setImageBitmap(app.icon);
        ((TextView)view.findViewById(R.id.textViewName)).setText(app.label);
        ((TextView)view.findViewById(R.id.textViewSummary)).setText(app.description);
        return view;
    }
}
