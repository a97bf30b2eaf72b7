/*
 * Serves the country picker's rows from two lists: every country given, and the subset currently
 * shown. getView and the count and item methods read only the shown list. The filter builds a new
 * match list from the full list and swaps it in on publish, so filtering never changes the
 * caller's list.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.models.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the country picker (dialog_country). Type 1 shows each country's name; any other type
 * adds its dialling code. The row named like selectedCountry is shown in bold. getFilter keeps the
 * countries whose name contains the typed text, ignoring case.
 */
public class CountryListAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    /**
     * This is the caller's list itself, not a copy; a null list becomes an empty one, so getCount
     * returns 0.
     */
    private final List<Country> allCountries;
    private final int type;
    private final String selectedCountry;
    /**
     * Starts as the same list as allCountries and is replaced by each filter result.
     */
    private List<Country> shownCountries;

    public CountryListAdapter(Context context, ArrayList<Country> countries, int type, String selectedCountry) {
        this.context = context;
        this.allCountries = countries == null ? new ArrayList<>() : countries;
        this.type = type;
        this.selectedCountry = selectedCountry;
        this.shownCountries = this.allCountries;
    }

    @Override
    public int getCount() {
        return shownCountries.size();
    }

    @Override
    public Object getItem(int position) {
        return shownCountries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the shown list, so after filtering an id can stand for a different
        // country.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_country, parent, false);
        Country country = shownCountries.get(position);
        TextView tvCountry = row.findViewById(R.id.tv_country);
        // For example, a country named "Narnia" with phone code 44 shows as "Narnia" for type 1
        // and as "Narnia (+44)" otherwise.
        tvCountry.setText(type == 1 ? country.getCountryName()
                : country.getCountryName() + " (+" + country.getPhonecode() + ")");
        // A null selectedCountry matches nothing, so no row is bold.
        tvCountry.setTypeface(null, country.getCountryName().equalsIgnoreCase(selectedCountry)
                ? Typeface.BOLD : Typeface.NORMAL);
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or blank query becomes "", which every name contains, so clearing the
                // search brings back the full list.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<Country> matches = new ArrayList<>();
                for (Country country : allCountries) {
                    if (country.getCountryName().toLowerCase(Locale.ROOT).contains(query)) {
                        matches.add(country);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering off the main thread and publishResults on it, so
                // the shown list is only replaced here.
                shownCountries = (List<Country>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
