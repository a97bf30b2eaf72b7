package com.torvitra.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.torvitra.interfaces.NetworkListener;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;

import dagger.hilt.android.AndroidEntryPoint;

/** Common base of the app's activities: a Hilt entry point on AppCompat. */
@AndroidEntryPoint(AppCompatActivity.class)
public class BaseActivity extends Hilt_BaseActivity {

    /** Request code under which {@link #fetchCategoryApi} answers its listener. */
    public static final int CATEGORY_API_CODE = 9001;

    /**
     * Loads the job categories (cook, cashier, ...) that the search filters and the experience
     * forms offer; the listener hears the raw response under {@link #CATEGORY_API_CODE}.
     */
    public void fetchCategoryApi(Context context, NetworkListener listener) {
        ApiInterface apiInterface = RestApi.createService(context, ApiInterface.class);
        ApiCall.getInstance().hitService(context, apiInterface.categoryApiCall(), listener, CATEGORY_API_CODE);
    }
}
