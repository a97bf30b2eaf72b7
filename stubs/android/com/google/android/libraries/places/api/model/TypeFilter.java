// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: the kind of places a search returns.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
