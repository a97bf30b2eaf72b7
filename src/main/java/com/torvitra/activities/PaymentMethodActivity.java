/*
 * Shows the star package selected on the previous screen and lets the user choose credit or debit
 * card payment. onCreate sets the layout, binds the views, applies the transparent full-screen
 * toolbar styling, reads the intent extras and then fills the plan details. A card choice starts
 * CreditDebitActivity with a card type code plus the package, jobId and target taken from the
 * extras. When that screen returns result code 5 or 222, the same code is passed to this
 * activity's caller and this screen finishes.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.models.star_package_plans_response.StarPackageModel;
import com.torvitra.utils.AnimationUtils;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

public class PaymentMethodActivity extends BaseActivity {
    /**
     * Used both to start CreditDebitActivity and to match its reply in onActivityResult.
     */
    private static final int REQUEST_CODE_MAKE_PAYMENT = 1;

    @BindView(R.id.rl_package_container)
    RelativeLayout rlPackageContainer;
    @BindView(R.id.cv_debit_card)
    CardView cvDebitCard;
    @BindView(R.id.cv_credit_card)
    CardView cvCreditCard;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_plan_cost)
    TextView tvPlanCost;
    @BindView(R.id.tv_stars)
    TextView tvStars;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.tv_credit_card)
    TextView tvCreditCard;
    @BindView(R.id.tv_debit_card)
    TextView tvDebitCard;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;

    private StarPackageModel starPackageModel;
    /**
     * target and jobId come only from the intent and are passed on unchanged; cardType starts as
     * an empty string and becomes 1 or 2 when a card is chosen.
     */
    private String target, cardType = "";
    private String jobId;
    /**
     * Defaults to false when the extra is absent, which makes setupUi hide the plan name.
     */
    private boolean isSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        ButterKnife.bind(this);
        // The views must be bound before this call, because initialPageSetUp reads and styles the
        // bound views straight away.
        initialPageSetUp();
        FireAnalytics.logAnalyticEvent(this, "payment_screen_visit_event");
    }

    private void initialPageSetUp() {
        // Elevation and status bar color exist only from Lollipop on, so older devices skip these
        // calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rlToolbar.setElevation(10);
        }
        rlToolbar.setBackground(null);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These flags let the layout draw behind the status bar; status bar color 0 is fully
        // transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(0);
        }
        // Pads the toolbar's top by the status bar height so that its contents sit below the
        // transparent status bar instead of under it.
        toolbar.setPadding(0, AppUtils.getInstance().getStatusBarHeight(this), 0, 0);
        ivBack.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite));
        tvToolbarTitle.setText(getString(R.string.payment_mode).toUpperCase());
        tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        // Extras must be read before setupUi, since setupUi fills the screen from starPackageModel
        // and isSubscription.
        handleIntentData();
        setupUi();
    }

    private void setupUi() {
        // With no package extra the plan fields keep their layout values, and the plan name is not
        // hidden even when this is not a subscription.
        if (starPackageModel != null) {
            if (starPackageModel.getPlanName() != null)
                tvPlanName.setText(starPackageModel.getPlanName());
            if (starPackageModel.getPlanAmount() != null) {
                // The currency string from resources and the amount are joined with a space; for
                // example, an amount of 9.99 yields the currency string, a space, then 9.99.
                tvPlanCost.setText(getResources().getString(R.string.dollor) + " " + starPackageModel.getPlanAmount());
            }
            // One star uses the singular string, as in 1 plus star; two or more use the plural, as
            // in 3 plus stars. Null, zero or negative counts leave tvStars unchanged.
            if (starPackageModel.getStars() != null && starPackageModel.getStars() == 1) {
                tvStars.setText(starPackageModel.getStars() + " " + getResources().getString(R.string.star));
            } else if (starPackageModel.getStars() != null && starPackageModel.getStars() >= 2) {
                tvStars.setText(starPackageModel.getStars() + " " + getResources().getString(R.string.stars));
            }
            if (starPackageModel.getDescription() != null) {
                tvDescription.setText(starPackageModel.getDescription());
            }
            // INVISIBLE hides the plan name but keeps its space, so the rest of the layout does
            // not shift.
            if (!isSubscription)
                tvPlanName.setVisibility(View.INVISIBLE);
        }
    }

    private void handleIntentData() {
        // The background resource id is applied only when the extra is present, so the default of
        // 0 is never used.
        if (getIntent().hasExtra("background_featured_plan")) {
            rlPackageContainer.setBackgroundResource(getIntent().getIntExtra("background_featured_plan", 0));
        }
        if (getIntent().hasExtra("star_package_detail")) {
            // The package arrives as a Serializable, so StarPackageModel must implement
            // Serializable for both this read and the later putExtra to work.
            starPackageModel = (StarPackageModel) getIntent().getSerializableExtra("star_package_detail");
        }
        if (getIntent().hasExtra("jobId")) {
            jobId = getIntent().getStringExtra("jobId");
        }
        if (getIntent().hasExtra("target")) {
            target = getIntent().getStringExtra("target");
        }
        if (getIntent().hasExtra("is_subscription")) {
            isSubscription = getIntent().getBooleanExtra("is_subscription", false);
        }
    }

    @OnClick({R.id.iv_back, R.id.cv_debit_card, R.id.cv_credit_card, R.id.tv_select})
    public void onViewClicked(View view) {
        // Views are told apart by id; iv_back simply delegates to the normal back handling.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.cv_credit_card:
                FireAnalytics.logAnalyticEvent(this, "credit_card_payment_button_click");
                // Card type code 2 marks credit and 1 marks debit; CreditDebitActivity receives it
                // as the type extra, and the selected states toggle the two labels as a pair.
                cardType = "2";
                tvCreditCard.setSelected(true);
                tvDebitCard.setSelected(false);
                AnimationUtils.getInstance().startAnimation(cvCreditCard);
                startActivityForResult(new Intent(this, CreditDebitActivity.class)
                        .putExtra("type", cardType)
                        .putExtra("star_package_detail", starPackageModel)
                        .putExtra("jobId", jobId)
                        .putExtra("target", target), REQUEST_CODE_MAKE_PAYMENT);
                break;
            case R.id.cv_debit_card:
                FireAnalytics.logAnalyticEvent(this, "debit_card_payment_button_click");
                cardType = "1";
                tvDebitCard.setSelected(true);
                tvCreditCard.setSelected(false);
                // The debit branch starts the same activity with the same extras as the credit
                // branch; only the type code and the selected label differ.
                startActivityForResult(new Intent(this, CreditDebitActivity.class)
                        .putExtra("type", cardType)
                        .putExtra("star_package_detail", starPackageModel)
                        .putExtra("jobId", jobId)
                        .putExtra("target", target), REQUEST_CODE_MAKE_PAYMENT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes are ignored here.
        if (requestCode == REQUEST_CODE_MAKE_PAYMENT) {
            // Only result codes 5 and 222 are passed back to the caller, which closes this screen;
            // any other code, such as a cancelled payment, leaves the user here to pick a card
            // again.
            if (resultCode == 5) {
                setResult(5);
                finish();
            } else if (resultCode == 222) {
                setResult(222);
                finish();
            }
        }
    }
}
