/*
 * Shows the user's references in a pull-to-refresh list, where they can open one to edit it,
 * delete one through a confirmation dialog, or add a new one. The list is fetched from the server
 * when the screen opens, and both the fetch and the delete send their replies to onSuccess. The
 * request code passed to ApiCall tells the replies apart: 1 means fetch and 2 means delete. The
 * row last tapped is kept in selectedPosition, which links the row click to the later edit result
 * or delete reply. The add button is hidden once the reference list stored in shared preferences
 * has exactly three entries.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.adapters.CandidateReferenceAdapter;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;
import com.torvitra.dialog.DeleteRefernceDialog;
import com.torvitra.interfaces.DeleteExperienceListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.add_reference.AddPerfernceResponse;
import com.torvitra.models.add_reference.AddReferenceModel;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the network callback for its own API calls, and as the delete dialog's listener, which
 * calls back onDelete once the user confirms.
 */
public class ViewReferenceActivity extends AppCompatActivity implements NetworkListener, DeleteExperienceListener {

    @BindView(R.id.tv_referral)
    TextView tvReferral;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.view_active_search)
    View viewActiveSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_notification)
    TextView ivNotification;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_edit_profile)
    TextView tvEditProfile;
    @BindView(R.id.rv_refernce)
    RecyclerView rvRefernce;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * This adapter receives the same list instance in initialPageSetup. Every change below edits
     * that list in place and then calls notifyDataSetChanged.
     */
    private CandidateReferenceAdapter completeExperienceAdapter;
    private ArrayList<AddReferenceModel> list;
    private AddReferenceModel addReferenceModel;
    /**
     * Row index recorded on an edit or delete tap. onActivityResult (request 110), onDelete and
     * the delete reply all read it, so it must be set before the dialog or editor opens.
     */
    private int selectedPosition;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.swipeRefreshLayout)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_reference);
        // Binding must happen right after setContentView, because initialPageSetup and every later
        // step use the bound views.
        ButterKnife.bind(this);
        // Creates list and the adapter before the first fetch or a refresh can touch them.
        initialPageSetup();
        checkSharedPrefence();
        ivBack.setOnClickListener(view -> onBackPressed());
        if (AppUtils.isInternetAvailable(this))
            hitGetPerfernceApi();
        else
            AppUtils.showToast(ViewReferenceActivity.this, getString(R.string.no_internet));
        swipeRefreshSetup();
    }

    private void swipeRefreshSetup() {
        // Pulling down runs refreshList, which does the actual reload.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshList());
    }

    /**
     * The swipe spinner is stopped at once because the fetch shows its own progress dialog. The
     * list is emptied first so old rows are not shown while the new fetch runs.
     */
    public void refreshList() {
        if (AppUtils.isInternetAvailable(this)) {
            swipeRefreshLayout.setRefreshing(false);
            list.clear();
            completeExperienceAdapter.notifyDataSetChanged();
            hitGetPerfernceApi();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }


    /**
     * Sends an empty parameter map. The reply arrives in onSuccess with code 1.
     */
    private void hitGetPerfernceApi() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> parmas = new HashMap<>();
        Call<ResponseBody> referencesCall = apiInterface.getPerfernces(parmas);
        ApiCall.getInstance().hitService(this, referencesCall, this, 1);
    }

    /**
     * Decides whether the add button is shown. For example, a stored list of 3 hides it, while a
     * list of 2 or no stored list shows it.
     */
    private void checkSharedPrefence() {
        if (AppSharedPreference.getInstance().getRefernceList(this, "reference_list") != null) {
            if (AppSharedPreference.getInstance().getRefernceList(this, "reference_list").size() == 3) {
                tvLogin.setVisibility(View.GONE);
            } else {
                tvLogin.setVisibility(View.VISIBLE);
            }
        } else {
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    private void initialPageSetup() {
        list = new ArrayList<>();
        tvToolbarTitle.setText(getString(R.string.view_refernce));
        tvLogin.setText(getString(R.string.add_refernce));
        initialData();
        rvRefernce.setLayoutManager(new LinearLayoutManager(this));
        // The tapped child view's id picks the action: the detail container opens the editor, and
        // the cross opens the delete dialog.
        completeExperienceAdapter = new CandidateReferenceAdapter(new ListItemClickListener() {
            @Override
            public void onClickListItem(int position, View view) {
                switch (view.getId()) {
                    case R.id.rl_detail_container:
                        selectedPosition = position;
                        addReferenceModel = list.get(position);
                        Intent intent = new Intent(ViewReferenceActivity.this, AddReferenceActivity.class);
                        intent.putExtra("edit_reference", addReferenceModel);
                        // Request code 110 marks an edit, so onActivityResult can tell it apart
                        // from an add (109).
                        startActivityForResult(intent, 110);
                        break;
                    case R.id.iv_cross:
                        selectedPosition = position;
                        // The dialog reports confirmation through onDelete on this activity, which
                        // reads selectedPosition set just above.
                        new DeleteRefernceDialog(ViewReferenceActivity.this, null, ViewReferenceActivity.this).show();
                        break;
                }
            }
        }, this, list);
        rvRefernce.setAdapter(completeExperienceAdapter);
    }


    private void initialData() {
        tvNoDataTitle.setText(getString(R.string.no_perfernce_found));
        tvNoDataSubtitle.setText(getString(R.string.add_reference_subtitle));
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        Intent intent = new Intent(ViewReferenceActivity.this, AddReferenceActivity.class);
        // Request code 109 marks an add. Its result triggers a full refetch rather than a local
        // insert.
        startActivityForResult(intent, 109);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 109) {
            // Result code 1 together with a non-null "addReference" extra counts as a saved
            // reference. Any other result leaves the list unchanged.
            if (resultCode == 1) {
                if (data.getExtras().getSerializable("addReference") != null) {
                    if (AppUtils.isInternetAvailable(this))
                        hitGetPerfernceApi();
                    else
                        AppUtils.showToast(ViewReferenceActivity.this, getString(R.string.no_internet));
                }

            }
        } else if (requestCode == 110) {
            if (resultCode == 1) {
                if (data.getExtras().getSerializable("addReference") != null) {
                    AddReferenceModel model = (AddReferenceModel) data.getExtras().getSerializable("addReference");
                    // Replaces the edited row at the same index, then saves the whole list under
                    // "reference_list", the key checkSharedPrefence reads.
                    list.remove(selectedPosition);
                    list.add(selectedPosition, model);
                    completeExperienceAdapter.notifyDataSetChanged();
                    AppSharedPreference.getInstance().putReferenceList(this, "reference_list", list);
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSuccess(int successCode, String tag, int code) {
        AppUtils.hideProgressDialog();
        String responseString = tag;
        if (code == 1) {
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                AddPerfernceResponse responseData = objectMapper.readValue(responseString, AddPerfernceResponse.class);
                // Only a body code of 200 changes the list. Other codes, or a parse failure caught
                // as IOException, leave the current rows as they are.
                if (responseData.getCode() == 200) {
                    // An empty data array empties the list; the empty-state check below then
                    // shows the no-data view.
                    if (responseData.getData().size() > 0) {
                        list.clear();
                        list.addAll(responseData.getData());
                        completeExperienceAdapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        completeExperienceAdapter.notifyDataSetChanged();
                    }
                    // The no-data view follows the list size after either branch above.
                    if (list.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        llNoDataFound.setVisibility(View.GONE);
                    }
                    // Rechecks the add button from the stored list.
                    checkSharedPrefence();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (code == 2) {
            // The delete reply is read as plain JSON. Its message is shown as a toast whatever the
            // code is.
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                AppUtils.showToast(this, jsonObject.optString("message"));
                // A missing "code" key makes getInt throw JSONException, which the catch below
                // logs after the toast has been shown.
                if (jsonObject.getInt("code") == 200) {
                    // Removes the row at selectedPosition, then saves the shortened list so the
                    // add-button check sees the new count.
                    list.remove(selectedPosition);
                    completeExperienceAdapter.notifyDataSetChanged();
                    AppSharedPreference.getInstance().putReferenceList(this, "reference_list", list);
                    if (list.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    } else {
                        llNoDataFound.setVisibility(View.GONE);
                    }
                    checkSharedPrefence();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onError(String msg, int code) {
        AppUtils.hideProgressDialog();
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
    }

    /**
     * Sends the id as "referenceId". The reply comes to onSuccess with code 2.
     */
    private void hitdeletePreferenceApi(String referenceId) {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("referenceId", referenceId);
        Call<ResponseBody> deleteReferenceCall = apiInterface.deletePrefernce(parmas);
        ApiCall.getInstance().hitService(this, deleteReferenceCall, this, 2);
    }

    @Override
    public void onDelete() {
        // Deletes the reference at selectedPosition, which was set when its cross was tapped.
        if (AppUtils.isInternetAvailable(this))
            hitdeletePreferenceApi(list.get(selectedPosition).get_id());
        else
            AppUtils.showToast(ViewReferenceActivity.this, getString(R.string.no_internet));
    }
}
