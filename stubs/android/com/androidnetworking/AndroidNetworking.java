// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no
// registry serves in a form this build links: a POST of a JSON body with headers, answered as text
// on the main thread. Only what the app calls.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
