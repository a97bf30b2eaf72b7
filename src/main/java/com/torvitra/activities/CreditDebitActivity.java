/*
 * Lists the user's saved payment cards and lets one be selected, deleted, or used to pay for a
 * star package, a subscription or a job premium. onCreate binds the views, builds the list, reads
 * the intent extras and requests the card list. Each network request goes through ApiCall with a
 * request code, and onSuccess, onError and onFailure dispatch on that code. cardsList is shared by
 * the adapter, the click handlers and every request builder. After a successful listing it ends
 * with a placeholder entry of card type "3" that stands for the add-new-card row. selectedPosition
 * indexes into that list and is reset to -1 whenever the list is reloaded or an entry is removed.
 */
package com.torvitra.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.adapters.CardDetailAdapter;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.SuccessfulDialog;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.creditCardListingResponse.CreditCard;
import com.torvitra.models.creditCardListingResponse.CreditCardResponse;
import com.torvitra.models.job_premium_response.JobPremiumResponse;
import com.torvitra.models.star_package_plans_response.StarPackageModel;
import com.torvitra.models.star_transaction_response.StarTransactionResponse;
import com.torvitra.models.subscription_transection_response.SubscriptionTransactionResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class CreditDebitActivity extends BaseActivity implements ListItemClickListener, DialogClickListener, NetworkListener, SuccessfulDialogListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_select_card)
    TextView tvSelectCard;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_make_payment)
    TextView tvMakePayment;
    @BindView(R.id.rl_rootlayout)
    RelativeLayout rlRootLayout;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Request codes tell the NetworkListener callbacks which call they are answering. Together
     * with CARD_LISTING_API and CARD_DELETE_API below, these values must stay distinct for the
     * switch in onSuccess.
     */
    private final int MAKE_TRANSACTION_REQUEST_CODE = 3;
    private final int POST_PREMIUM_REQUEST_CODE=5;
    private final int POST_SUBSCRIPTION_REQUEST_CODE=6;
    private LinearLayoutManager manager;
    private CardDetailAdapter cardDetailAdapter;
    /**
     * Backing list shared with CardDetailAdapter, so each change here is followed by a notify call
     * on the adapter.
     */
    private ArrayList<CreditCard> cardsList;
    /**
     * Index into cardsList of the chosen card, or -1 when nothing is chosen.
     */
    private int selectedPosition = -1;
    /**
     * Result code for AddNewCardActivity. It is checked only in onActivityResult and is separate
     * from the network request codes.
     */
    private final int REQUEST_CODE_ADD_NEW_CARD = 4;
    private final int CARD_LISTING_API = 1;
    private final int CARD_DELETE_API = 2;
    /**
     * Plan being paid for, taken from the star_package_detail extra. Both payment request builders
     * read its id, name and amount.
     */
    private StarPackageModel starPackageModel;

    /**
     * When target equals "job_premium", payment uses the job premium request. jobId is sent with
     * that request and repeated in its broadcast.
     */
    private String target,jobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_debit);
        ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        setToolBar();
        // The list and adapter must exist before the listing request, because its response clears
        // and refills cardsList.
        setRecyclerView();
        swipeRefreshSetup();
        handleIntentData();
        hitCardListingApi();

        FireAnalytics.logAnalyticEvent(this,"credit_debit_visit_event");
    }

    private void handleIntentData() {
        // Each extra is read only if present, so a missing extra leaves its field null.
        if(getIntent().hasExtra("star_package_detail"))
            starPackageModel=(StarPackageModel) getIntent().getSerializableExtra("star_package_detail");

        if(getIntent().hasExtra("target"))
            target=getIntent().getStringExtra("target");
        if(getIntent().hasExtra("jobId"))
            jobId=getIntent().getStringExtra("jobId");
    }

    private void setToolBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            rlToolbar.setElevation(10);
        }
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.drawable.ic_forgot_password_back);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        // The "type" extra picks the title: "1" shows the debit card title, and any other value
        // shows the credit card title.
        if (getIntent().getExtras() != null) {
            if ((getIntent().getStringExtra("type")).equals("1"))
                tvToolbarTitle.setText(getString(R.string.debit_card).toUpperCase());
            else
                tvToolbarTitle.setText(getString(R.string.credit_card).toUpperCase());
        }
        ivFilter.setVisibility(View.VISIBLE);
        // The filter icon is reused as the delete-card button.
        ivFilter.setImageResource(R.drawable.ic_delete_black_24dp);
        // Payment stays disabled until a card is selected in onClickListItem.
        tvMakePayment.setEnabled(false);
    }

    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads the list, which also clears the current selection.
                hitCardListingApi();
            }
        });
    }

    private void setRecyclerView() {
        cardsList = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        rvCard.setLayoutManager(manager);
        cardDetailAdapter = new CardDetailAdapter(this, cardsList);
        rvCard.setAdapter(cardDetailAdapter);

    }

    @OnClick({R.id.iv_back, R.id.iv_filter, R.id.tv_make_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_filter:
                // The delete dialog opens only when a card is selected and it is not the last
                // entry, the add-card placeholder. For example, with two saved cards the list has
                // three entries, and tapping delete with index 2 selected does nothing.
                if (selectedPosition != -1 && selectedPosition != cardsList.size() - 1)
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_delete_card), "", 0, "").show();

                break;

            case R.id.tv_make_payment:
                FireAnalytics.logAnalyticEvent(this,"card_payment_button_click");
                if (AppUtils.isInternetAvailable(this)) {
                    // Payment goes ahead only when the selected card's CVV is non-blank after
                    // trimming.
                    if (cardsList.get(selectedPosition).getCvv().trim().length() == 0) {
                        AppUtils.getInstance().showToast(this, getString(R.string.please_enter_cvv));
                    } else {
                        // Only "job_premium" takes the premium path. Any other target, including a
                        // missing one, goes to the star or subscription purchase.
                        if(target!=null && target.equals("job_premium"))
                            makeJobPremiumAPICall();
                        else
                            makeTransectionApiCall();
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
        }
    }


    /**
     * make Job Premium  call
     */

    private void makeJobPremiumAPICall() {
        // The progress dialog opened here is closed in whichever callback answers the request.
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("customerId", cardsList.get(selectedPosition).getCustomerId());
        requestBody.put("token", cardsList.get(selectedPosition).getToken());
        requestBody.put("planId", starPackageModel.getId());
        // The amount is sent as the string form of the plan amount, built by concatenating it with
        // an empty string.
        requestBody.put("amount", "" + starPackageModel.getPlanAmount());
        requestBody.put("planName", starPackageModel.getPlanName());
        requestBody.put("cvv", cardsList.get(selectedPosition).getCvv());
        requestBody.put("cardType", cardsList.get(selectedPosition).getCardType());
        requestBody.put("jobId", jobId);

        // The map becomes a JSONObject, and its text is sent as an application/json body.
        Call<ResponseBody> call = apiInterface.makePostFeaturedAPICall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(requestBody).toString()));
        ApiCall.getInstance().hitService(this, call, this, POST_PREMIUM_REQUEST_CODE);
    }




    /**
     * hit the transection API call
     */
    private void makeTransectionApiCall() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("planId", starPackageModel.getId());
        requestBody.put("planName", starPackageModel.getPlanName());
        requestBody.put("amount", "" + starPackageModel.getPlanAmount());
        requestBody.put("stars", starPackageModel.getStars());
        requestBody.put("cardType", cardsList.get(selectedPosition).getCardType());
        requestBody.put("cvv", cardsList.get(selectedPosition).getCvv());
        Call<ResponseBody> call;
        // A non-empty Braintree plan id makes this a subscription, which sends that id plus the
        // card token as paymentToken. Otherwise it is a one-off transaction that sends customerId
        // and token.
        if(starPackageModel.getBraintreePlanId()!=null && starPackageModel.getBraintreePlanId().length()>0){
            requestBody.put("braintreePlanId",starPackageModel.getBraintreePlanId());
            requestBody.put("paymentToken",cardsList.get(selectedPosition).getToken() );
             call = apiInterface.makeSubscriptionAPICall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(requestBody).toString()));
            ApiCall.getInstance().hitService(this, call, this, POST_SUBSCRIPTION_REQUEST_CODE);

        }else{
            requestBody.put("customerId", cardsList.get(selectedPosition).getCustomerId());
            requestBody.put("token", cardsList.get(selectedPosition).getToken());
            call = apiInterface.makeTransactionAPICall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(requestBody).toString()));
            ApiCall.getInstance().hitService(this, call, this, MAKE_TRANSACTION_REQUEST_CODE);
        }
    }

    /**
     * This method handles the item clicks
     */
    @Override
    public void onClickListItem(int position, View clickedView) {
        switch (clickedView.getId()) {
            case R.id.payment_card:
            case R.id.rd_btn:
                // Exactly the clicked entry is marked selected and all others are cleared, so at
                // most one card is selected at a time.
                selectedPosition = position;
                for (int i = 0; i < cardsList.size(); i++) {
                    if (i == position) {
                        cardsList.get(i).setSelected(true);
                    } else {
                        cardsList.get(i).setSelected(false);
                    }
                }
                cardDetailAdapter.notifyDataSetChanged();
                // After the loop above, the clicked entry is the selected one, so this enables
                // payment for it.
                for (CreditCard model : cardsList) {
                    if (model.isSelected())
                        tvMakePayment.setEnabled(true);
                }
                break;

            case R.id.ll_add_new_card:
                // The add-new-card view acts only on the last row, the placeholder.
                if (position == cardsList.size() - 1)
                    startActivityForResult(new Intent(this, AddNewCardActivity.class), REQUEST_CODE_ADD_NEW_CARD);
                break;
        }
    }

    /**
     * This called on yes press on confirmation dialog
     */
    @Override
    public void onConfirmation() {
        if (AppUtils.isInternetAvailable(this)) {
            // Called when the delete confirmation dialog is accepted. It deletes the card at
            // selectedPosition.
            hitCardDeleteApi();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onDecline() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * This method hits the card delete api
     */
    private void hitCardDeleteApi() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> requestBody = new HashMap<>();
        // The server identifies the card to delete by its token.
        requestBody.put("token", cardsList.get(selectedPosition).getToken());
        Call<ResponseBody> call = apiInterface.deleteCardApi(requestBody);
        ApiCall.getInstance().hitService(this, call, this, CARD_DELETE_API);
    }

    /**
     * This method hits the Card listing api
     */

    private void hitCardListingApi() {
        if (AppUtils.isInternetAvailable(this)) {
            // The centre spinner is shown only when the swipe indicator is not already spinning,
            // so both never show at once.
            if (!swipeRefreshLayout.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);
            Call<ResponseBody> call = RestApi.createService(this, ApiInterface.class).cardListingApi();
            ApiCall.getInstance().hitService(this, call, this, CARD_LISTING_API);
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
            // Without this, a pull to refresh while offline would leave the swipe indicator
            // spinning.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        // Responses that arrive after the activity has started finishing are ignored.
        if (!isFinishing()) {
            // Every response clears all three loading indicators, whichever request it answers.
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            ObjectMapper objectMapper = new ObjectMapper();
            switch (requestCode) {
                case CARD_LISTING_API:
                    try {
                        CreditCardResponse creditCardResponse = objectMapper.readValue(response, CreditCardResponse.class);
                        // A non-empty card list replaces the current one, resets the selection and
                        // adds the placeholder at the end.
                        if (creditCardResponse.getCode() == 200 && creditCardResponse.getData() != null && creditCardResponse.getData().getCreditCards() != null && creditCardResponse.getData().getCreditCards().size() > 0) {
                            cardsList.clear();
                            selectedPosition = -1;
                            tvMakePayment.setEnabled(false);
                            cardsList.addAll(creditCardResponse.getData().getCreditCards());
                            CreditCard model = new CreditCard();
                            model.setCardType("3");
                            cardsList.add(model);
                            cardDetailAdapter.notifyDataSetChanged();
                            rvCard.scheduleLayoutAnimation();
                            tvSelectCard.setVisibility(View.VISIBLE);
                        } else if (creditCardResponse.getCode() == 200) {
                            cardsList.clear();
                            selectedPosition = -1;
                            tvMakePayment.setEnabled(false);
                            CreditCard model = new CreditCard();
                            model.setCardType("3");
                            cardsList.add(model);
                            cardDetailAdapter.notifyDataSetChanged();
                        } else {
                            // Other codes show the server message and leave the list unchanged.
                            AppUtils.showToast(this, creditCardResponse.getMessage());
                        }
                    } catch (IOException e) {
                        // A body that fails to parse is only logged, and the user sees no message.
                        e.printStackTrace();
                    }
                    break;

                case CARD_DELETE_API:
                    try {
                        BaseResponseBean responseBean = objectMapper.readValue(response, BaseResponseBean.class);
                        if (responseBean.getCode() == 200) {
                            // Removes the deleted card and animates its removal before the
                            // selection is reset. For example, one saved card plus the placeholder
                            // is two entries; after the delete only the placeholder remains, so
                            // the select-card label below is hidden.
                            cardsList.remove(selectedPosition);
                            cardDetailAdapter.notifyItemRemoved(selectedPosition);
                            selectedPosition = -1;
                            tvMakePayment.setEnabled(false);
                            if (cardsList.size() == 1) {
                                tvSelectCard.setVisibility(View.GONE);
                            }
                        } else {
                            AppUtils.showToast(this, responseBean.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case MAKE_TRANSACTION_REQUEST_CODE:
                    try {
                        StarTransactionResponse transactionResponse = objectMapper.readValue(response, StarTransactionResponse.class);
                        if (transactionResponse.getCode() == 200) {
                            AppUtils.showToast(this, transactionResponse.getMessage());
                            FireAnalytics.logAnalyticEvent(this,"job_featured");
                            // The server's new star total is stored under the star_puchase key.
                            AppSharedPreference.getInstance().putInt(this, "star_puchase", transactionResponse.getTotalStars());
                            // The result code passed back to the caller is the value of
                            // POST_PREMIUM_REQUEST_CODE (5), not RESULT_OK.
                            setResult(POST_PREMIUM_REQUEST_CODE);
                            finish();

                        } else {
                            AppUtils.showToast(this, transactionResponse.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case POST_PREMIUM_REQUEST_CODE:
                    try {
                        JobPremiumResponse premiumResponse = objectMapper.readValue(response, JobPremiumResponse.class);
                        if (premiumResponse.getCode() == 200) {
                            // Announces the premium job locally with its id and start and end
                            // dates. The success dialog then calls onSuccessful, which finishes
                            // with result 222.
                            Intent intent = new Intent("post_premium_broadcast");
                            intent.putExtra("jobId",jobId);
                            intent.putExtra("start_date_premium",premiumResponse.getData().getStartDate());
                            intent.putExtra("end_date_premium",premiumResponse.getData().getEndDate());
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                            new SuccessfulDialog(this, null, this, getString(R.string.congratulations), getString(R.string.job_seen_by_more_people), R.drawable.ic_reset_password_done).show();
                        } else {
                            AppUtils.showToast(this, premiumResponse.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case POST_SUBSCRIPTION_REQUEST_CODE:
                    try {
                        SubscriptionTransactionResponse transactionResponse=objectMapper.readValue(response,SubscriptionTransactionResponse.class);
                        if(transactionResponse.getCode()==200){
                            FireAnalytics.logAnalyticEvent(this,"star_package_purchased");

                            // Sends the purchased subscription locally before storing the star
                            // total and finishing with result code 5.
                            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("subscription_purchased").putExtra("plan_data",transactionResponse.getData().getSubscription()));
                            AppUtils.showToast(this, transactionResponse.getMessage());
                            AppSharedPreference.getInstance().putInt(this, "star_puchase", transactionResponse.getTotalStars());
                            setResult(POST_PREMIUM_REQUEST_CODE);
                            finish();

                        }else
                            AppUtils.showToast(this, transactionResponse.getMessage());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // Any error body is parsed as a CreditCardResponse, whatever the request code, and
                // only its message is used.
                CreditCardResponse creditCardResponse = objectMapper.readValue(error, CreditCardResponse.class);
                AppUtils.showToast(this, creditCardResponse.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
                // Transport failures show a generic message and leave the list as it was.
                AppUtils.showToast(this, getString(R.string.failure));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from AddNewCardActivity changes the list.
        if (requestCode == REQUEST_CODE_ADD_NEW_CARD && resultCode == Activity.RESULT_OK) {
            tvSelectCard.setVisibility(View.VISIBLE);
            CreditCard model = (CreditCard) data.getSerializableExtra("credit_card");
            // The new card goes just before the placeholder, so the placeholder stays last. For
            // example, with three entries the card is inserted at index 2.
            cardsList.add(cardsList.size() - 1, model);
            cardDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessful() {
        // Reached from the premium success dialog. It passes result code 222 back to the caller.
        setResult(222);
        finish();
    }
}
