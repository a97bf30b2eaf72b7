// Stand-in for the Places SDK (com.google.android.libraries.places), not served by any registry: how the search screen shows.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
