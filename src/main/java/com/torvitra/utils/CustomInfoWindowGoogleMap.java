package com.torvitra.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.torvitra.R;
import com.torvitra.models.InfoWindowData;

/**
 * The info window of a job's map marker: the company's name and how far it is, read from the
 * InfoWindowData set as the marker's tag. A marker without that tag gets the map's default window.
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
        ((TextView) view.findViewById(R.id.tv_info_company_name)).setText(info.getCompanyName());
        TextView distance = view.findViewById(R.id.tv_info_distance);
        if (TextUtils.isEmpty(info.getDistance())) {
            distance.setVisibility(View.GONE);
        } else {
            distance.setText(info.getDistance());
        }
        return view;
    }
}
