// Stand-in for Fast Android Networking (com.androidnetworking), not served by any registry: receives a request's body as text, or its error.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
