/*
 * Runs one step of a job-posting flow inside JobPostActivity. The user picks a job type, a salary
 * range with a pay unit, commission, age group and an optional auto-reply message, and the step
 * writes those choices into the activity's shared jobModel. On creation it paints default
 * selections, restores any values jobModel already holds, and fetches saved message templates into
 * a fixed five-slot list. Salary fields are reformatted on every edit and control whether Next is
 * enabled. Next validates the inputs, copies them into jobModel and moves the host pager forward.
 * Template edits are posted to the server, and a successful save triggers a refetch; every network
 * reply comes back through the NetworkListener callbacks, keyed by request code.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.activities.JobPostActivity;
import com.torvitra.databinding.FragmentJobTypeBinding;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.template.Datum;
import com.torvitra.models.template.TemplateResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.values.JobType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as its own click listener and network listener, so every tappable option and both template
 * requests route back into onClick and the onSuccess, onError and onFailure callbacks of this one
 * object. Each yes/no pair is tracked only through the selected state of its views, which
 * addDataToModel reads back when Next is pressed.
 */
public class JobTypeFragment extends BaseFragment implements NetworkListener, View.OnClickListener {

    /**
     * Set in onCreateView; every method here reads views through it, so none of them may run
     * before the view is inflated.
     */
    private FragmentJobTypeBinding binding;
    /**
     * Captured in onAttach. Code below casts it to JobPostActivity without checking in several
     * places, so the fragment only works when that activity is its host.
     */
    private Activity mActivity;
    /**
     * One-based slot (1 to 5) of the template card tapped last. It stays 0 until a card is tapped,
     * and in that state hitTemplateMessageAPI adds neither templatePosition nor templateId to the
     * request.
     */
    private int templateTypePosition;
    /**
     * Holds five entries from initialPageSetup on, index i standing for template slot i + 1.
     * onSuccess replaces entries in place, so the size stays five.
     */
    private ArrayList<Datum> templateList;
    /**
     * Request code for saving a template; a successful save is followed by a fetch under
     * REQUEST_TEMPLATE_MESSAGE_GET.
     */
    public static final int REQUEST_TEMPLATE_MESSAGE = 5;
    /**
     * Request code for fetching the saved templates; onSuccess uses the reply to fill
     * templateList.
     */
    public static final int REQUEST_TEMPLATE_MESSAGE_GET = 6;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured before onCreateView runs, which needs it for colors, drawables, the analytics
        // call and the jobModel casts.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJobTypeBinding.inflate(inflater, container, false);

        // Builds the default state, restores jobModel values and starts the template fetch. It
        // needs both binding and mActivity, which is why it runs after inflation and after
        // onAttach.
        initialPageSetup();
        setListeners();
        FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_visit_event");
        return binding.getRoot();
    }

    /**
     * Order matters here. Defaults are painted first so setupUI can override them. The spinner
     * adapter is created before setupUI looks up a position in it. The salary watchers are
     * attached before setupUI writes saved salaries, so those writes get formatted and enable
     * Next.
     */
    private void initialPageSetup() {
        // Five placeholders make indices 0 to 4 valid from the start. onSuccess can then remove
        // and insert at a slot index, and the template card handlers can read any slot before the
        // fetch returns. Against an empty list, remove(0) would throw IndexOutOfBoundsException.
        templateList = new ArrayList<>();
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());


        // Next starts disabled; updateButton enables it once the minimum salary field holds
        // non-blank text.
        binding.tvNext.tvLogin.setText(getString(R.string.next));
        binding.tvNext.tvLogin.setEnabled(false);
        binding.tvNext.tvLogin.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.drawable_disabled_btn_background));

        // Defaults are Both for job type, No for commission, above age, and No for each auto
        // option. In every pair the chosen view is marked selected and its card turns sky blue,
        // while its partner is cleared and its card turns white.
        binding.tvFullTime.setSelected(false);
        binding.tvPartTime.setSelected(false);
        binding.tvBoth.setSelected(true);

        binding.cvFullTime.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        binding.cvPartTime.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        binding.cvBoth.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));

        binding.tvYes.setSelected(false);
        binding.tvNo.setSelected(true);
        binding.tvAutoYes.setSelected(false);
        binding.tvAutoNo.setSelected(true);
        binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
        binding.cvAutoYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        binding.cvAutoPostNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));

        binding.tvAboveAge.setSelected(true);
        binding.tvBelowAge.setSelected(false);
        binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
        binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));

        binding.cvAutoRefreshYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        binding.cvAutoPostNoRefresh.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
        binding.tvAutoNoRefresh.setSelected(true);
        binding.tvAutoYesRefresh.setSelected(false);


        binding.cvAutoMessageYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        binding.cvAutoPostNoMessage.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
        binding.tvAutoNoMessage.setSelected(true);
        binding.tvAutoYesMessage.setSelected(false);

        // Only digits, commas and dots can be typed. Commas must be allowed because filterValue
        // writes them back into the same field. The length filter caps each field at nine
        // characters.
        binding.etFrom.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        binding.etTo.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        binding.etFrom.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(9)});
        binding.etTo.setFilters(new InputFilter[]{AppUtils.getInstance().restrictSpaceBetweenLetters(), new InputFilter.LengthFilter(9)});

        //setting job duration data
        spinnerSetupForJobDuration();

        // Attached before setupUI so restored salaries pass through filterValue and updateButton
        // just like typed ones.
        textWatcherSetup();
        this.setupUI();
        // Only the auto-message section is shown. The auto refresh and auto post sections stay
        // hidden, although the tvAutoYes/tvAutoNo pair is still restored and saved.
        binding.tvAutoRefresh.setVisibility(View.GONE);
        binding.llAutomaticRefresh.setVisibility(View.GONE);

        binding.tvAutoPost.setVisibility(View.GONE);
        binding.llAutomatic.setVisibility(View.GONE);
        binding.tvAutoPostDescription.setVisibility(View.GONE);

        binding.tvAutoMessage.setVisibility(View.VISIBLE);
        binding.llAutomaticMessage.setVisibility(View.VISIBLE);
        binding.tvAutoMessageDescription.setVisibility(View.VISIBLE);

        // Templates are fetched once per view creation. Without a connection only a toast appears,
        // and templateList keeps its five placeholders.
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitGetTemplateMessageApi();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }

    }

    /**
     * Every option, the template cards, the two tag shortcuts and Next all share onClick, which
     * dispatches on the view id.
     */
    private void setListeners() {
        binding.tvFullTime.setOnClickListener(this);
        binding.tvPartTime.setOnClickListener(this);
        binding.tvBoth.setOnClickListener(this);
        binding.tvFirstName.setOnClickListener(this);
        binding.tvCompanyName.setOnClickListener(this);
        binding.cvTemplateOne.setOnClickListener(this);
        binding.cvTemplateTwo.setOnClickListener(this);
        binding.cvTemplateThree.setOnClickListener(this);
        binding.cvTemplateFour.setOnClickListener(this);
        binding.cvTemplateFive.setOnClickListener(this);
        binding.tvNext.tvLogin.setOnClickListener(this);
        binding.tvYes.setOnClickListener(this);
        binding.tvNo.setOnClickListener(this);
        binding.tvAboveAge.setOnClickListener(this);
        binding.tvBelowAge.setOnClickListener(this);
        binding.tvAutoYes.setOnClickListener(this);
        binding.tvAutoNo.setOnClickListener(this);

        binding.tvAutoYesMessage.setOnClickListener(this);
        binding.tvAutoNoMessage.setOnClickListener(this);
        binding.tvAutoYesRefresh.setOnClickListener(this);
        binding.tvAutoNoRefresh.setOnClickListener(this);
    }

    /**
     * Public entry point that replaces the auto-reply message box with the given text. The box is
     * cleared first and then set.
     */
    public void setTextInMessage(String message) {
        binding.etMessage.setText("");
        binding.etMessage.setText(message);
    }

    /**
     * Requests all saved templates with an empty parameter map; the reply reaches onSuccess under
     * REQUEST_TEMPLATE_MESSAGE_GET. No progress dialog is opened here, but the GET branch in
     * onSuccess still hides one, which closes the dialog opened by a save before the refetch.
     */
    public void hitGetTemplateMessageApi() {
        Call<ResponseBody> call;
        ApiInterface apiService =
                RestApi.createServiceNewUser(mActivity, ApiInterface.class);
        call = apiService.getTemplateApi(new HashMap<String, Object>());
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_TEMPLATE_MESSAGE_GET);
    }

    /**
     * Restores the screen from jobModel, overriding the defaults just painted. Each field is
     * restored only where the model holds a value, and salary text goes through the watchers like
     * typed input.
     */
    private void setupUI() {
        // A stored job type other than full time or part time falls to the default branch and
        // selects Both. enableSelectedJobTypeButton also writes the type back into jobModel.
        if (((JobPostActivity) mActivity).jobModel.getJobType() != null) {
            switch (JobType.Companion.nameOf(((JobPostActivity) mActivity).jobModel.getJobType())) {
                case FULL_TIME:
                    this.enableSelectedJobTypeButton(R.id.tv_full_time);
                    break;

                case PART_TIME:
                    this.enableSelectedJobTypeButton(R.id.tv_part_time);
                    break;

                default:
                    this.enableSelectedJobTypeButton(R.id.tv_both);
            }
        }

        // setText here fires the salary watcher, so a stored "1500000" shows as "1,500,000" and
        // Next becomes enabled.
        if (((JobPostActivity) mActivity).jobModel.getMinSalary() != null) {
            binding.etFrom.setText(((JobPostActivity) mActivity).jobModel.getMinSalary());
        }

        if (((JobPostActivity) mActivity).jobModel.getMaxSalary() != null) {
            binding.etTo.setText(((JobPostActivity) mActivity).jobModel.getMaxSalary());
        }

        if (((JobPostActivity) mActivity).jobModel.isPaysCommission()) {
            binding.tvYes.setSelected(true);
            binding.tvNo.setSelected(false);

            binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
            binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        } else {
            binding.tvYes.setSelected(false);
            binding.tvNo.setSelected(true);

            binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
            binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
        }

        if (!((JobPostActivity) mActivity).jobModel.isUnderAge()) {
            binding.tvAboveAge.setSelected(true);
            binding.tvBelowAge.setSelected(false);

            binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
            binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        } else {
            binding.tvAboveAge.setSelected(false);
            binding.tvBelowAge.setSelected(true);

            binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
            binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
        }

        // The stored unit is mapped back to its display string, and that string is then looked up
        // in the spinner adapter. For a unit other than Hourly or Yearly, etDuration keeps the
        // spinner's first entry set by spinnerSetupForJobDuration.
        if (null != ((JobPostActivity) mActivity).jobModel.getPaymentDurationUnit() &&
                !((JobPostActivity) mActivity).jobModel.getPaymentDurationUnit().equals("")) {


            switch (((JobPostActivity) mActivity).jobModel.getPaymentDurationUnit()) {
                case "Hourly":
                    binding.etDuration.setText(getString(R.string.per_hour));
                    break;

                case "Yearly":
                    binding.etDuration.setText(getString(R.string.per_year));
                    break;
            }
            // The unchecked cast relies on the adapter built in spinnerSetupForJobDuration, which
            // must run first or getAdapter would return null here. getPosition returns -1 when no
            // item matches, so the selection moves only on a real match.
            int durationPosition = ((ArrayAdapter<String>) binding.spinnerDuration.getAdapter()).getPosition(binding.etDuration.getText().toString());
            if (durationPosition >= 0) {
                binding.spinnerDuration.setSelection(durationPosition);
            }
        }

        // isAutoRefresh restores the tvAutoYes/tvAutoNo pair, the same pair addDataToModel reads
        // when saving.
        if (((JobPostActivity) mActivity).jobModel.isAutoRefresh()) {
            binding.tvAutoYes.setSelected(true);
            binding.tvAutoNo.setSelected(false);

            binding.cvAutoYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
            binding.cvAutoPostNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        } else {
            binding.tvAutoYes.setSelected(false);
            binding.tvAutoNo.setSelected(true);

            binding.cvAutoYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
            binding.cvAutoPostNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
        }

    }

    /**
     * Both salary fields reformat themselves after every edit and then recheck the Next button.
     */
    private void textWatcherSetup() {
        binding.etFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself while filterValue calls setText, because that
                // setText would otherwise re-enter afterTextChanged on the same field. It
                // reattaches afterwards so later typing is still caught.
                binding.etFrom.removeTextChangedListener(this);
                filterValue(s.toString(), binding.etFrom);
                binding.etFrom.addTextChangedListener(this);
                // Runs after reformatting so Next reflects the final text. Editing either field
                // rechecks only the minimum salary.
                updateButton();
            }
        });

        binding.etTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.etTo.removeTextChangedListener(this);
                filterValue(s.toString(), binding.etTo);
                binding.etTo.addTextChangedListener(this);
                updateButton();
            }
        });
    }

    /**
     * Next is enabled exactly when the minimum salary field is non-blank, and the required label
     * turns to the error color while it is blank. The maximum salary plays no part here; validate
     * checks it when Next is pressed.
     */
    private void updateButton() {

        if (binding.etFrom.getText().toString().trim().isEmpty()) {
            binding.tvNext.tvLogin.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.drawable_disabled_btn_background));
            binding.tvNext.tvLogin.setEnabled(false);
            binding.requiredLabel.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.state_error_dark));
        } else {
            binding.tvNext.tvLogin.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.drawable_enabled_btn_backgroud));
            binding.tvNext.tvLogin.setEnabled(true);
            binding.requiredLabel.setTextColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLinks));
        }

    }

    /**
     * Fills the pay-unit spinner from the job_duration array and mirrors each pick into
     * etDuration, which is the text the rest of the fragment reads. etDuration starts as the first
     * array entry, so it holds a value before the user picks anything.
     */
    private void spinnerSetupForJobDuration() {
        List<String> categories = new ArrayList<>();

        for (String category : getResources().getStringArray(R.array.job_duration)) {
            categories.add(category);
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerDuration.setAdapter(dataAdapter);
        binding.etDuration.setText(categories.get(0));
        binding.spinnerDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes categories directly because the adapter was built from this
                // same list.
                binding.etDuration.setText(categories.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Dispatches on the clicked view's id. Each yes/no case selects one view, clears its partner
     * and swaps the card colors. Those choices reach jobModel only later, in addDataToModel; job
     * type is the exception, since enableSelectedJobTypeButton writes it at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_full_time:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_full_time_button_click");
                this.enableSelectedJobTypeButton(view.getId());
                break;

            case R.id.tv_part_time:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_part_time_button_click");
                this.enableSelectedJobTypeButton(view.getId());
                break;

            case R.id.tv_both:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_both_button_click");
                this.enableSelectedJobTypeButton(view.getId());
                break;

            case R.id.tv_yes:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_tips_yes_button_click");
                binding.tvYes.setSelected(true);
                binding.tvNo.setSelected(false);

                binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                break;

            case R.id.tv_no:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_tips_no_button_click");
                binding.tvYes.setSelected(false);
                binding.tvNo.setSelected(true);

                binding.cvYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                binding.cvNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;

            case R.id.tv_above_age:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_above_age_button_click");
                binding.tvAboveAge.setSelected(true);
                binding.tvBelowAge.setSelected(false);

                binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                break;

            case R.id.tv_below_age:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_below_age_button_click");
                binding.tvAboveAge.setSelected(false);
                binding.tvBelowAge.setSelected(true);

                binding.cvAboveAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                binding.cvBelowAge.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;

            case R.id.tv_auto_yes:
                binding.tvAutoYes.setSelected(true);
                binding.tvAutoNo.setSelected(false);

                binding.cvAutoYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                binding.cvAutoPostNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                break;

            case R.id.tv_auto_no:
                binding.tvAutoYes.setSelected(false);
                binding.tvAutoNo.setSelected(true);

                binding.cvAutoYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                binding.cvAutoPostNo.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;

            case R.id.tv_auto_yes_refresh:
                binding.tvAutoYesRefresh.setSelected(true);
                binding.tvAutoNoRefresh.setSelected(false);

                binding.cvAutoRefreshYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                binding.cvAutoPostNoRefresh.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                break;

            case R.id.tv_auto_no_refresh:
                binding.tvAutoYesRefresh.setSelected(false);
                binding.tvAutoNoRefresh.setSelected(true);

                binding.cvAutoRefreshYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                binding.cvAutoPostNoRefresh.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                break;

            // Yes reveals rlMain and No hides it. Text already typed is left in place, but
            // addDataToModel saves an empty message while No is selected.
            case R.id.tv_auto_yes_message:
                binding.tvAutoYesMessage.setSelected(true);
                binding.tvAutoNoMessage.setSelected(false);

                binding.cvAutoMessageYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                binding.cvAutoPostNoMessage.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                binding.rlMain.setVisibility(View.VISIBLE);

                break;

            case R.id.tv_auto_no_message:
                binding.tvAutoYesMessage.setSelected(false);
                binding.tvAutoNoMessage.setSelected(true);

                binding.cvAutoMessageYes.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
                binding.cvAutoPostNoMessage.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                binding.rlMain.setVisibility(View.GONE);
                break;

            // Both ids lead here; the listener itself is attached to tvNext.tvLogin. When
            // validation passes, the values are copied into jobModel and the host pager jumps to
            // page index 3.
            case R.id.tv_login:
            case R.id.tv_next:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_type_next_button_click");
                if (this.validate()) {
                    if (mActivity instanceof JobPostActivity) {
                        this.addDataToModel();
                        ((JobPostActivity) mActivity).viewPager.setCurrentItem(3);
                    }
                }
                break;
            // Tag shortcuts insert a placeholder word at the cursor of the message box; see
            // insertTag.
            case R.id.tv_first_name:
                insertTag(getString(R.string.text_first_name));
                break;
            case R.id.tv_company_name:
                insertTag(getString(R.string.text_company_name));
                break;
            // Records slot 1 for a later save through hitTemplateMessageAPI, then asks the host to
            // open its template dialog with the text stored at index 0. The four cards below
            // follow the same pattern for slots 2 to 5 and indices 1 to 4.
            case R.id.cv_template_one:
                templateTypePosition = 1;
                if (templateList.size() >= 1) {
                    if (templateList.get(0) != null) {
                        ((JobPostActivity) mActivity).openTemplateDialog(templateList.get(0).getMessageTemplate());
                    }
                } else {
                    ((JobPostActivity) mActivity).openTemplateDialog("");
                }
                break;
            case R.id.cv_template_two:
                templateTypePosition = 2;
                if (templateList.size() >= 2) {
                    if (templateList.get(1) != null) {
                        ((JobPostActivity) mActivity).openTemplateDialog(templateList.get(1).getMessageTemplate());
                    }
                } else {
                    ((JobPostActivity) mActivity).openTemplateDialog("");
                }
                break;
            case R.id.cv_template_three:
                templateTypePosition = 3;
                if (templateList.size() >= 3) {
                    if (templateList.get(2) != null) {
                        ((JobPostActivity) mActivity).openTemplateDialog(templateList.get(2).getMessageTemplate());
                    }
                } else {
                    ((JobPostActivity) mActivity).openTemplateDialog("");
                }
                break;
            case R.id.cv_template_four:
                templateTypePosition = 4;
                if (templateList.size() >= 4) {
                    if (templateList.get(3) != null) {
                        ((JobPostActivity) mActivity).openTemplateDialog(templateList.get(3).getMessageTemplate());
                    }
                } else {
                    ((JobPostActivity) mActivity).openTemplateDialog("");
                }
                break;
            case R.id.cv_template_five:
                templateTypePosition = 5;
                if (templateList.size() == 5) {
                    if (templateList.get(4) != null) {
                        ((JobPostActivity) mActivity).openTemplateDialog(templateList.get(4).getMessageTemplate());
                    }
                } else {
                    ((JobPostActivity) mActivity).openTemplateDialog("");
                }
                break;
        }
    }

    /**
     * Copies the on-screen choices into the host's jobModel. Its only caller is the Next case in
     * onClick, after validate has passed.
     */
    private void addDataToModel() {

        if (mActivity instanceof JobPostActivity) {
            JobPostActivity rec = (JobPostActivity) mActivity;


            // Salaries are stored as displayed, commas included, for example "1,500,000"; setupUI
            // puts them back into the same fields.
            rec.jobModel.setMinSalary(binding.etFrom.getText().toString());
            rec.jobModel.setMaxSalary(binding.etTo.getText().toString());

            // A pay unit is saved only together with a minimum salary. Any duration text other
            // than "Per Hour" (case ignored) is stored as Yearly, so every other spinner entry
            // also becomes Yearly.
            if (binding.etFrom.getText().toString().trim().length() > 0) {
                String paymentType;
                if (binding.etDuration.getText().toString().equalsIgnoreCase("Per Hour")) {
                    paymentType = "Hourly";
                } else {
                    paymentType = "Yearly";
                }
                rec.jobModel.setPaymentDurationUnit(paymentType);
            }

            if (binding.tvYes.isSelected()) {
                rec.jobModel.setPaysCommission(true);
            } else {
                rec.jobModel.setPaysCommission(false);
            }

            // Above age selected means underAge is false; the below-age value is stored whenever
            // above age is not selected.
            if (binding.tvAboveAge.isSelected()) {
                rec.jobModel.setUnderAge(false);
            } else {
                rec.jobModel.setUnderAge(true);
            }

            // Job type is normally written by enableSelectedJobTypeButton. If the user never
            // tapped a type and the model had none, the Both default shown on screen is saved as
            // ALL.
            if (rec.jobModel.getJobType() == null) {
                ((JobPostActivity) mActivity).jobModel.setJobType(JobType.ALL.getValue());
            }

            if (binding.tvAutoYes.isSelected()) {
                rec.jobModel.setAutoRefresh(true);
            } else {
                rec.jobModel.setAutoRefresh(false);
            }


            // The message is trimmed before saving. With auto message off, an empty string is
            // stored instead of whatever was typed.
            if (binding.tvAutoYesMessage.isSelected()) {
                rec.jobModel.setAutoReplyMessage(binding.etMessage.getText().toString().trim());
            } else {
                rec.jobModel.setAutoReplyMessage("");

            }

        }

    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast. The order is:
     * maximum without minimum, missing minimum, maximum below minimum, missing pay unit, and an
     * empty message while auto message is on.
     */
    private boolean validate() {

        // A maximum entered without a minimum gets its own message before the plain
        // missing-minimum check.
        if (binding.etTo.getText().toString().trim().length() > 0 && binding.etFrom.getText().toString().trim().length() == 0) {
            AppUtils.showToast(mActivity, getString(R.string.please_enter_start_sal_range));
            return false;

        } else if (binding.etFrom.getText().toString().trim().length() == 0) {

            AppUtils.showToast(mActivity, getString(R.string.please_enter_salary));
            return false;

        }
        // Commas added by filterValue are stripped before parsing. So "1,500" as minimum and "900"
        // as maximum compare as 1500 and 900, and since 900 < 1500 validation fails; equal values
        // pass.
        if (binding.etTo.getText().toString().trim().length() > 0 && binding.etFrom.getText().toString().trim().length() > 0) {
            double etTo = Double.parseDouble(binding.etTo.getText().toString().replace(",", ""));
            double etFrom = Double.parseDouble(binding.etFrom.getText().toString().replace(",", ""));

            if (etTo < etFrom) {
                AppUtils.showToast(mActivity, getString(R.string.to_from_salary_range));
                return false;


            }
        }

        // By this point the minimum is known to be non-empty, so this check always applies. It
        // fails only when etDuration is blank.
        if ((binding.etFrom.getText().toString().trim().length() > 0) || (binding.etTo.getText().toString().trim().length() > 0)) {
            if (binding.etDuration.getText().toString().trim().length() == 0) {
                AppUtils.showToast(mActivity, getString(R.string.please_enter_job_duration));

                return false;
            }
        }


        if (binding.tvAutoYesMessage.isSelected() && binding.etMessage.getText().toString().trim().length() == 0) {
            AppUtils.showToast(mActivity, getString(R.string.please_enter_message));

            return false;
        }

        return true;

    }

    /**
     * Clears all three job type options, then selects the one for buttonId and stores the matching
     * JobType value in jobModel immediately. An id outside the three cases leaves none selected
     * and the model unchanged.
     */
    private void enableSelectedJobTypeButton(int buttonId) {
        binding.tvFullTime.setSelected(false);
        binding.tvPartTime.setSelected(false);
        binding.tvBoth.setSelected(false);


        binding.cvFullTime.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        binding.cvPartTime.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));
        binding.cvBoth.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.absolute_white));

        switch (buttonId) {
            case R.id.tv_full_time:
                binding.tvFullTime.setSelected(true);
                binding.cvFullTime.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                ((JobPostActivity) mActivity).jobModel.setJobType(JobType.FULL_TIME.getValue());
                break;

            case R.id.tv_part_time:
                binding.tvPartTime.setSelected(true);
                binding.cvPartTime.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                ((JobPostActivity) mActivity).jobModel.setJobType(JobType.PART_TIME.getValue());
                break;

            case R.id.tv_both:
                binding.tvBoth.setSelected(true);
                binding.cvBoth.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorLegacySkyBlue));
                ((JobPostActivity) mActivity).jobModel.setJobType(JobType.ALL.getValue());
                break;
        }
    }

    // Formats the salary with thousands separators and at most two decimals
    private void filterValue(String value, EditText et) {

        // Works on the comma-free string. index marks where the decimal part begins, or equals the
        // length when there is no dot. The integer part is regrouped and the decimal part is cut
        // to a dot plus two digits. Example: "1234567.891" gives index 7, decimals ".891" cut to
        // ".89", and price "1234567" regrouped as "1,234,567", so the result is "1,234,567.89".
        try {

            value = value.replaceAll(",", "");
            int index = value.length();
            if (value.contains(".")) {
                index = value.indexOf(".");
                // A leading dot gets a "0" in front, so ".5" becomes "0.5". index stays 0 in this
                // case, so the whole string lands in decimals and price is empty, which still
                // yields "0.5".
                if (index == 0) {
                    value = "0" + value;
                }
            }
            int firstDot = value.indexOf(".");
            int lastDot = value.lastIndexOf(".");
            // When a second dot is typed, everything from the last dot onward is dropped, for
            // example "12.3." becomes "12.3".
            if (firstDot != lastDot) {
                value = value.substring(0, lastDot);
            }

            String decimals = value.substring(index);

            if (decimals.length() > 3) {
                decimals = decimals.substring(0, 3);
            }

            String price = value.substring(0, index);

            // One leading zero is removed from an integer part longer than one digit, for example
            // "05" becomes "5"; a lone "0" is kept.
            if (price.length() > 1 && String.valueOf(price.charAt(0)).equals("0")) {
                price = price.substring(1);
            }

            // Groups digits from the right in threes: "1234" becomes "1,234" and "1234567" becomes
            // "1,234,567".
            if (price.length() > 6) {
                price = price.substring(0, price.length() - 6) + "," + price.substring(price.length() - 6, price.length() - 3) + "," + price.substring(price.length() - 3);
            } else if (price.length() > 3) {
                price = price.substring(0, price.length() - 3) + "," + price.substring(price.length() - 3);
            }
            et.setText(TextUtils.concat(price + decimals));
            // The cursor is placed after the last character so typing continues at the end of the
            // reformatted text.
            et.setSelection(et.getText().length());

        } catch (Exception e) {
            // A failure while slicing or formatting is only printed and never reaches the user.
            e.printStackTrace();
        }

    }

    /**
     * Runs only while the fragment is attached, because getString needs an attached fragment. Both
     * request codes act only on a JSON body whose "code" is 200.
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (isAdded()) {
            ObjectMapper mapper = new ObjectMapper();
            JSONObject responseObject;

            switch (requestCode) {
                case REQUEST_TEMPLATE_MESSAGE:
                    try {
                        responseObject = new JSONObject(response);

                        if (responseObject.has("code") && responseObject.getInt("code") == 200) {

                            // A successful save refetches every template so templateList matches
                            // the server. The progress dialog stays up until the reply to that
                            // fetch hides it.
                            hitGetTemplateMessageApi();

                        } else {
                            // A non-200 code ends the save flow here, so the dialog is hidden now
                            // rather than by a refetch.
                            AppUtils.hideProgressDialog();
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON also closes the dialog.
                        AppUtils.hideProgressDialog();
                        e.printStackTrace();
                    }
                    break;

                case REQUEST_TEMPLATE_MESSAGE_GET:
                    AppUtils.hideProgressDialog();
                    try {
                        responseObject = new JSONObject(response);

                        if (responseObject.has("code") && responseObject.getInt("code") == 200) {

                            try {
                                // The body is parsed twice: once as a JSONObject to read "code",
                                // then by Jackson into TemplateResponse to get the template
                                // entries.
                                TemplateResponse responseBean = mapper.readValue(response, TemplateResponse.class);
                                if (responseBean != null && responseBean.getCode() == 200) {
                                    if (responseBean.getData().size() > 0) {

                                        // Each entry is placed by its templatePosition: position p
                                        // replaces the entry at index p - 1, keeping the list at
                                        // five entries. An entry with a position outside 1 to 5 is
                                        // ignored, and when two entries share a position the later
                                        // one wins.
                                        for (int i = 0; i < responseBean.getData().size(); i++) {


                                            if (responseBean.getData().get(i).getTemplatePosition() == 1) {
                                                templateList.remove(0);
                                                templateList.add(0, responseBean.getData().get(i));
                                            } else if (responseBean.getData().get(i).getTemplatePosition() == 2) {
                                                templateList.remove(1);
                                                templateList.add(1, responseBean.getData().get(i));
                                            } else if (responseBean.getData().get(i).getTemplatePosition() == 3) {
                                                templateList.remove(2);
                                                templateList.add(2, responseBean.getData().get(i));
                                            } else if (responseBean.getData().get(i).getTemplatePosition() == 4) {
                                                templateList.remove(3);
                                                templateList.add(3, responseBean.getData().get(i));
                                            } else if (responseBean.getData().get(i).getTemplatePosition() == 5) {
                                                templateList.remove(4);
                                                templateList.add(4, responseBean.getData().get(i));
                                            }
                                        }
                                    }
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                            if (responseObject.has("data")) {
                                responseObject.getJSONArray("data");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }

    }

    @Override
    public void onError(String error, int requestCode) {
        // The error text is parsed as a BaseResponseBean and its message is shown. If it does not
        // parse, the dialog is still hidden but only a stack trace is printed.
        if (isAdded()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            BaseResponseBean responseBean;
            try {
                responseBean = mapper.readValue(error, BaseResponseBean.class);
                AppUtils.showToast(mActivity, responseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // Covers requests that produced no response at all: the dialog is closed and a generic
        // failure toast is shown.
        if (isAdded()) {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    /**
     * The progress dialog shown here is hidden by onError, onFailure, onSuccess or the follow-up
     * fetch handled in onSuccess.
     */
    public void hitTemplateMessageAPI(String message) {

        AppUtils.showProgressDialog(mActivity);
        Call<ResponseBody> call;
        ApiInterface apiService =
                RestApi.createServiceNewUser(mActivity, ApiInterface.class);
        HashMap<String, Object> params = new HashMap<>();


        // Sends the slot last tapped in onClick as templatePosition, plus templateId when the
        // entry in that slot has a non-null getId(). Slots 2 to 5 follow the same pattern with
        // indices 1 to 4.
        if (templateTypePosition == 1) {
            params.put("templatePosition", 1);
            if (templateList.size() >= 1) {
                if (templateList.get(0).getId() != null) {
                    params.put("templateId", templateList.get(0).getId());
                }
            } else {
                params.put("templateId", "");
            }
        } else if (templateTypePosition == 2) {
            params.put("templatePosition", 2);
            if (templateList.size() >= 2) {
                if (templateList.get(1).getId() != null) {
                    params.put("templateId", templateList.get(1).getId());
                }
            } else {
                params.put("templateId", "");
            }
        } else if (templateTypePosition == 3) {
            params.put("templatePosition", 3);
            if (templateList.size() >= 3) {
                if (templateList.get(2).getId() != null) {
                    params.put("templateId", templateList.get(2).getId());
                }
            } else {
                params.put("templateId", "");
            }
        } else if (templateTypePosition == 4) {
            params.put("templatePosition", 4);
            if (templateList.size() >= 4) {
                if (templateList.get(3).getId() != null) {
                    params.put("templateId", templateList.get(3).getId());
                }
            } else {
                params.put("templateId", "");
            }
        } else if (templateTypePosition == 5) {
            params.put("templatePosition", 5);
            if (templateList.size() == 5) {
                if (templateList.get(4).getId() != null) {
                    params.put("templateId", templateList.get(4).getId());
                }
            } else {
                params.put("templateId", "");
            }
        }
        // The map is serialized by org.json into the JSON request body, for example with keys
        // templatePosition, templateId and messageTemplate; the key order in the output is not
        // guaranteed.
        params.put("messageTemplate", message);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), (new JSONObject(params)).toString());

        call = apiService.templateMessageMutipleApiCall(body);
        // The reply arrives in onSuccess under REQUEST_TEMPLATE_MESSAGE, which starts the refetch
        // on success.
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_TEMPLATE_MESSAGE);
    }

    /**
     * Inserts the tag with one space on each side at the start of the current selection. For
     * example, "Hi" with the cursor at 2 and the tag "Name" becomes "Hi Name ". Any selected text
     * is kept rather than replaced.
     */
    private void insertTag(String tagName) {
        int cursorPosition = binding.etMessage.getSelectionStart();
        String tag = " " + tagName + " ";
        binding.etMessage.getText().insert(cursorPosition, tag);
    }
}
