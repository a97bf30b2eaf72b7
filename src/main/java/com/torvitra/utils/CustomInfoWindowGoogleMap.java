package com.torvitra.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.torvitra.R;
import com.torvitra.models.InfoWindowData;

/**
 * The info window of a job's marker on the job maps: the company name and, when known, how far the
 * job is. Both come from the InfoWindowData set as the marker's tag; a marker without one gets the
 * map's default window.
 */
public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public CustomInfoWindowGoogleMap(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        if (!(marker.getTag() instanceof InfoWindowData)) {
            return null;
        }
        InfoWindowData info = (InfoWindowData) marker.getTag();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_info_window, null);
        TextView tvCompanyName = view.findViewById(R.id.tv_info_company_name);
        TextView tvDistance = view.findViewById(R.id.tv_info_distance);
        tvCompanyName.setText(info.getCompanyName());
        if (info.getDistance() != null && !info.getDistance().isEmpty()) {
            tvDistance.setText(info.getDistance());
            tvDistance.setVisibility(View.VISIBLE);
        } else {
            tvDistance.setVisibility(View.GONE);
        }
        return view;
    }
}
