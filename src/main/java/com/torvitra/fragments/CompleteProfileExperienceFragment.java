/*
 * Shows, edits and saves a candidate's list of work experiences, using a second list of fixed
 * sample rows as a visual example. Rows are added or edited in AddExperienceActivity, started for
 * a result with request code 1 to add and 2 to edit. onActivityResult merges the returned
 * Experience into completeExperienceBean, which the adapter, setTotalExp and setUIVisibility all
 * read. Nearly every handler branches on the host: AddNewExperiencesActivity with type "5",
 * AddNewExperiencesActivity otherwise, or any other host, which onViewClick casts to
 * CompleteProfileActivity. The list is kept in shared preferences under "list", and a successful
 * upload stores the server response under "profile" before finishing the host.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.activities.AddExperienceActivity;
import com.torvitra.activities.AddNewExperiencesActivity;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.adapters.CompleteExperienceAdapter;
import com.torvitra.custom_views.ItemMoveCallback;
import com.torvitra.dialog.DeleteExperience;
import com.torvitra.interfaces.DeleteExperienceListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.signupResponse.Experience;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * this fragment add/edit all experience
 */
public class CompleteProfileExperienceFragment extends Fragment implements ListItemClickListener,
        DeleteExperienceListener, NetworkListener {
    /**
     * Extra key for the serialized Experience, used both when sending a row to
     * AddExperienceActivity for editing and when reading the row it returns.
     */
    private static final String EXPERIENCE = "experience";
    @BindView(R.id.rv_experince)
    RecyclerView rvExperience;
    @BindView(R.id.rv_example_experience)
    RecyclerView rvExampleExperience;
    @BindView(R.id.tv_add_experience)
    TextView tvAddExperience;
    @BindView(R.id.tv_drag_drop)
    TextView tvDragDrop;
    @BindView(R.id.tv_add_more_experience)
    TextView tvAddMoreExperience;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.tv_no_experience)
    TextView tvNoExperience;
    @BindView(R.id.tv_skip_for_now)
    TextView tvSkipForNow;
    @BindView(R.id.ll_add_experience)
    LinearLayout llAddExperience;
    @BindView(R.id.ll_exp_container)
    LinearLayout llExpContainer;
    @BindView(R.id.ll_done_add_more)
    LinearLayout llDoneAddMore;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExp;
    @BindView(R.id.tv_total_ex_exp)
    TextView tvTotalExExp;
    @BindView(R.id.exp_progress_bar)
    ProgressBar expProgressBar;
    @BindView(R.id.ex_exp_progress_bar)
    ProgressBar exExpProgressBar;
    @BindView(R.id.label_exp)
    TextView labelExp;
    @BindView(R.id.label_ex_exp)
    TextView labelExExp;
    @BindView(R.id.label_sub_heading)
    TextView labelSubHeading;
    @BindView(R.id.tv_heading)
    TextView tvHeading;
    /**
     * The adapter is built in initializeViews only after any reassignment of
     * completeExperienceBean. Later changes mutate that list in place and then call
     * notifyDataSetChanged.
     */
    private CompleteExperienceAdapter completeExperienceAdapter;
    private ArrayList<Experience> completeExperienceBean;
    private Activity mActivity;
    /**
     * Row index remembered when a row is tapped for editing; the request code 2 branch of
     * onActivityResult replaces the element at this index.
     */
    private int editPosition;
    /**
     * Row index whose cross icon was tapped; onDelete removes this index after the
     * DeleteExperience dialog calls back.
     */
    private int selectedPosition;
    private CompleteExperienceAdapter completeExperienceExampleAdapter;
    /**
     * Parsed copy of the stored "profile" JSON. Its data object receives the current list and
     * becomes the request body in hitCandidateProfileApi.
     */
    private UserSignupResponse bean;
    /**
     * Request model used only on the type "5" path: the experience list plus location fields read
     * from preferences.
     */
    private AddCandidateProfileModel addCandidateProfileModelHigLevel;
    /**
     * Both upload methods pass this code, so onSuccess handles their responses the same way.
     */
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so it is already set when onCreateView runs initializeViews; every later
        // handler uses this reference.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_profile_complete_experience, container, false);
        // Binding must happen before initializeViews, which reads and changes the bound views.
        ButterKnife.bind(this, mView);
        initializeViews();
        FireAnalytics.logAnalyticEvent(mActivity, "candidate_complete_profile_experience_visit");
        return mView;
    }

    private void initializeViews() {
        // Seeds the list from the "list" entry saved by an earlier Done or by a successful upload;
        // preferences are read up to three times for this check.
        completeExperienceBean = new ArrayList<>();
        completeExperienceBean.clear();

        if (AppSharedPreference.getInstance().getArrayList(mActivity, "list") != null
                && AppSharedPreference.getInstance().getArrayList(mActivity, "list").size() > 0) {
            completeExperienceBean.addAll(AppSharedPreference.getInstance().getArrayList(mActivity, "list"));
            setUIVisibility();

        }

        // Only an AddNewExperiencesActivity host with intent extras goes further; any other host
        // keeps the list loaded from "list".
        if (mActivity != null && mActivity instanceof AddNewExperiencesActivity && mActivity.getIntent() != null && mActivity.getIntent().getExtras() != null) {

            // With a type set, a non-empty list is simply shown. An empty list with type "5" opens
            // the add screen at once under request code 1.
            if (((AddNewExperiencesActivity) mActivity).type != null) {

                if (completeExperienceBean.size() != 0) {
                    setUIVisibility();
                } else if (((AddNewExperiencesActivity) mActivity).type.equalsIgnoreCase("5")) {
                    Intent i = new Intent(mActivity, AddExperienceActivity.class);
                    i.putExtra("type", "1");
                    i.putExtra("from", CompleteProfileExperienceFragment.class.getSimpleName());

                    startActivityForResult(i, 1);
                }
            } else {
                // With no type, the stored profile replaces the list with its own experiences. The
                // add screen is then opened regardless of how many rows the profile already holds.
                if (AppSharedPreference.getInstance().getString(mActivity, "profile") != null) {

                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        bean = mapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
                        // The cast requires the profile's experience list to be an ArrayList. Any
                        // parse, null or cast failure is caught and only logged, and the list
                        // keeps its earlier content.
                        completeExperienceBean = (ArrayList<Experience>) bean.getData().getExperience();
                        setTotalExp(completeExperienceBean, tvTotalExp, expProgressBar);
                        setUIVisibility();
                        tvDone.setText(getString(R.string.save));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Intent i = new Intent(mActivity, AddExperienceActivity.class);
                i.putExtra("type", "1");
                i.putExtra("from", CompleteProfileExperienceFragment.class.getSimpleName());
                // The name and id extras are forwarded only when the host intent carries an id.
                if (mActivity.getIntent().getStringExtra("id") != null) {
                    i.putExtra("name", mActivity.getIntent().getStringExtra("name"));
                    i.putExtra("id", mActivity.getIntent().getStringExtra("id"));
                }
                startActivityForResult(i, 1);
            }
        }

        // The sample list and its total are set up before the real adapter, independently of the
        // candidate's data.
        setExampleData();
        rvExperience.setLayoutManager(new LinearLayoutManager(mActivity));
        completeExperienceAdapter = new CompleteExperienceAdapter(this, mActivity, this,
                completeExperienceBean, 1);

        // ItemMoveCallback wraps the adapter so rows can be dragged to reorder them;
        // setUIVisibility shows the drag hint only when there are more than one row.
        ItemMoveCallback callback = new ItemMoveCallback(completeExperienceAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rvExperience);
        rvExperience.setAdapter(completeExperienceAdapter);

        // Recomputed here because initializeViews may have replaced the list after any earlier
        // total was drawn.
        setTotalExp(completeExperienceBean, tvTotalExp, expProgressBar);

    }

    /**
     * The three sample durations add up in months as 1.5 years = 18, 6 months = 6 and 1 year = 12,
     * giving 36 months, which shows as "Total 3.0 years".
     */
    private void setExampleData() {
        ArrayList<Experience> list = new ArrayList<>();
        list.add(getExperience(getString(R.string.category_name), getString(R.string.txt_company_name), getString(R.string.position_name) + "1", "1.5", 2));
        list.add(getExperience(getString(R.string.category_name), getString(R.string.txt_company_name), getString(R.string.position_name) + "2", "6", 1));
        list.add(getExperience(getString(R.string.category_name), getString(R.string.txt_company_name), getString(R.string.position_name) + "3", "1", 2));
        rvExampleExperience.setLayoutManager(new LinearLayoutManager(mActivity));
        completeExperienceExampleAdapter = new CompleteExperienceAdapter(this, mActivity, this,
                list, 2);
        rvExampleExperience.setAdapter(completeExperienceExampleAdapter);
        setTotalExp(list, tvTotalExExp, exExpProgressBar);

    }


    /**
     * Builds a row with only these five fields set; every other Experience field keeps its
     * default.
     */
    private Experience getExperience(String categoryTitle, String companyName, String position,
                                     String duration, int durationType) {
        Experience mExperience = new Experience();
        mExperience.setCategoryTitle(categoryTitle);
        mExperience.setCompanyName(companyName);
        mExperience.setPosition(position);
        mExperience.setDuration(duration);
        mExperience.setDurationType(durationType);
        return mExperience;
    }

    /**
     * Adds every duration in months. A "+" anywhere in a duration sets a flag, then the "+" is
     * removed and the rest is parsed as a double. Type 1 counts as months and any other type as
     * years times 12. The parameters shadow the fields, so only the arguments are used. Example:
     * "2+" years plus "6" months gives 24 + 6 = 30 months, shown as "Total 2.5+ years".
     */
    private void setTotalExp(ArrayList<Experience> completeExperienceBean, TextView tvTotalExExp, ProgressBar exExpProgressBar) {
        double totalExExp = 0;
        double exExpInYears;
        boolean plus = false;
        for (Experience experience : completeExperienceBean) {

            try {
                // A null duration throws here and is caught, so that row counts as 0 like any text
                // that cannot be parsed.
                if (experience.getDuration().contains("+")) {
                    plus = true;
                }

                exExpInYears = Double.parseDouble(experience.getDuration().replace("+", ""));

            } catch (Exception e) {
                e.printStackTrace();
                exExpInYears = 0;
            }
            // duration type 1 is months, anything else is converted from years to months
            if (experience.getDurationType() != 1) {
                exExpInYears = exExpInYears * 12;
            }
            totalExExp = totalExExp + exExpInYears;
        }

        // Below 12 months the raw double is printed, for example "Total 6.0 months". From 12
        // months up, the value is divided by 12 and formatted to one decimal in the default
        // locale. Only the "Total " prefix is not taken from resources.
        tvTotalExExp.setText("Total " + (totalExExp < 12 ? totalExExp + " " + getString(R.string.months) :
                String.format(Locale.getDefault(), "%.1f", (totalExExp / 12)) + (plus ? "+ " : " ") + getString(R.string.years)));

        // Progress is the month total rounded to an int, for example 30 for the case above, so how
        // full the bar looks depends on its maximum in the layout.
        exExpProgressBar.setProgress((int) Math.round(totalExExp));

    }


    /**
     * Both add buttons open the same add screen with request code 1; only the first logs an
     * analytics event.
     */
    @OnClick({R.id.tv_add_experience, R.id.tv_add_more_experience, R.id.tv_done, R.id.tv_skip_for_now, R.id.tv_no_experience})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.tv_add_experience:
                FireAnalytics.logAnalyticEvent(mActivity, "candidate_add_experience_button_click");
                Intent i = new Intent(mActivity, AddExperienceActivity.class);
                i.putExtra("type", "1");
                i.putExtra("from", CompleteProfileExperienceFragment.class.getSimpleName());
                startActivityForResult(i, 1);
                break;
            case R.id.tv_add_more_experience:
                Intent addMore = new Intent(mActivity, AddExperienceActivity.class);
                addMore.putExtra("type", "1");
                addMore.putExtra("from", CompleteProfileExperienceFragment.class.getSimpleName());
                startActivityForResult(addMore, 1);
                break;

            case R.id.tv_done:

                // The type "5" path sends a new model holding just the list. Location fields are
                // filled later in hitCandidateProfileHigLevelApi.
                if (mActivity instanceof AddNewExperiencesActivity && ((AddNewExperiencesActivity) mActivity).type != null && ((AddNewExperiencesActivity) mActivity).type.equalsIgnoreCase("5")) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        addCandidateProfileModelHigLevel = new AddCandidateProfileModel();
                        addCandidateProfileModelHigLevel.setExperience(completeExperienceBean);
                        hitCandidateProfileHigLevelApi();
                    } else {
                        AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
                    }
                }else if (mActivity instanceof AddNewExperiencesActivity) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        // bean is set when a stored profile parsed in initializeViews or
                        // onDelete. If neither happened, the stored profile is parsed here.
                        if (bean == null && AppSharedPreference.getInstance().getString(mActivity, "profile") != null) {
                            try {
                                bean = new ObjectMapper().readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Without a stored profile that parses and has data, nothing is sent and a
                        // failure toast is shown.
                        if (bean != null && bean.getData() != null) {
                            bean.getData().setExperience(completeExperienceBean);
                            hitCandidateProfileApi();
                        } else {
                            AppUtils.showToast(mActivity, getString(R.string.failure));
                        }
                    } else {
                        AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
                    }
                } else {

                    ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setIsExperience(2);
                    ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setExperience(completeExperienceBean);
                    // Saved so that opening this fragment again restores the rows in
                    // initializeViews.
                    AppSharedPreference.getInstance().putList(mActivity, "list", completeExperienceBean);

                    ((CompleteProfileActivity) mActivity).updatePage(2);

                    // Sends one tracking event per row, in the order currently shown; this runs
                    // after updatePage has already been called.
                    for (int j = 0; j < completeExperienceBean.size(); j++) {
                        CleverTapUtils.getInstance().trackExperienceAddedEvent(completeExperienceBean.get(j).getPosition(),
                                completeExperienceBean.get(j).getDuration(),
                                completeExperienceBean.get(j).getCategoryTitle(),
                                completeExperienceBean.get(j).getJobDescription(),
                                completeExperienceBean.get(j).getCompanyName());
                    }
                }

                break;
            // Skip and no-experience act the same apart from their analytics event. Both cast the
            // host to CompleteProfileActivity.
            case R.id.tv_skip_for_now:
                FireAnalytics.logAnalyticEvent(mActivity, "candidate_experience_skip_button_click");
                ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setIsExperience(1);
                ((CompleteProfileActivity) mActivity).updatePage(2);
                break;

            case R.id.tv_no_experience:
                FireAnalytics.logAnalyticEvent(mActivity, "candidate_no_experience_button_click");
                ((CompleteProfileActivity) mActivity).addCandidateProfileModel.setIsExperience(1);
                ((CompleteProfileActivity) mActivity).updatePage(2);
                break;
        }
    }

    @Override
    public void onClickListItem(int position, View view) {

        switch (view.getId()) {

            case R.id.root_layout:

                editPosition = position;
                Intent i = new Intent(mActivity, AddExperienceActivity.class);
                i.putExtra(EXPERIENCE, completeExperienceBean.get(position));
                i.putExtra("type", "1");
                i.putExtra("from", CompleteProfileExperienceFragment.class.getSimpleName());
                startActivityForResult(i, 2);
                break;
            case R.id.iv_cross:
                selectedPosition = position;
                new DeleteExperience(mActivity, this,this).show();
                break;
        }

    }

    @Override
    public void onSuccess(int statusCode, String responseData, int apicode) {

        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        AppUtils.hideProgressDialog();

        if (apicode == ADD_CANDIDATE_PROFILE_API_CODE) {

            ObjectMapper mappers = new ObjectMapper();
            UserSignupResponse userDetailsResponse = null;

            try {
                userDetailsResponse = mappers.readValue(responseData, UserSignupResponse.class);
                // With code 200 the raw response becomes the new stored "profile" and the list is
                // saved. Any other code leaves the screen open with no message.
                if (userDetailsResponse.getCode() == 200) {

                    AppUtils.showToast(mActivity, userDetailsResponse.getMessage());

                    AppSharedPreference.getInstance().putString(mActivity, "profile", responseData);
                    AppSharedPreference.getInstance().putList(mActivity, "list", completeExperienceBean);

                    // The under-age flag is stored from the response only when the host is not the
                    // type "5" AddNewExperiencesActivity.
                    if (!(mActivity != null && mActivity instanceof AddNewExperiencesActivity && ((AddNewExperiencesActivity) mActivity).type != null && ((AddNewExperiencesActivity) mActivity).type.equalsIgnoreCase("5"))) {
                        if (userDetailsResponse.getData().getIsUnderAge()) {
                            AppSharedPreference.getInstance().putString(mActivity, "is_under_age", "YES");
                        } else {
                            AppSharedPreference.getInstance().putString(mActivity, "is_under_age", "NO");
                        }
                    }
                    // The host finishes with RESULT_OK, so whoever started it sees the upload
                    // succeed.
                    mActivity.setResult(Activity.RESULT_OK);
                    mActivity.finish();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String responseError, int apicode) {

        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        AppUtils.hideProgressDialog();

        ObjectMapper mappers = new ObjectMapper();

        BaseResponseBean baseResponse = null;
        try {
            baseResponse = mappers.readValue(responseError, BaseResponseBean.class);
            AppUtils.showToast(mActivity, baseResponse.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {

        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        AppUtils.hideProgressDialog();
        AppUtils.showToast(mActivity, getString(R.string.failure));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The add result, request code 1, is handled per host. Each branch appends the returned
        // row, then refreshes the adapter, the total and the visibility.
        if (requestCode == 1) {
            if (mActivity != null && mActivity instanceof AddNewExperiencesActivity && ((AddNewExperiencesActivity) mActivity).type != null && ((AddNewExperiencesActivity) mActivity).type.equalsIgnoreCase("5")) {

                // On the type "5" path, a cancel with no data closes the host as cancelled; this
                // includes the add screen opened at once for an empty list. Other results with no
                // data change nothing.
                if (data == null) {
                    if (resultCode == Activity.RESULT_CANCELED) {
                        mActivity.setResult(Activity.RESULT_CANCELED);
                        mActivity.finish();
                    }
                    return;
                } else {
                    if (data.getExtras() != null) {
                        if (data.getExtras().getSerializable(EXPERIENCE) != null) {
                            Experience experienceListItem = (Experience) data.getExtras().getSerializable(EXPERIENCE);
                            completeExperienceBean.add(experienceListItem);

                            completeExperienceAdapter.notifyDataSetChanged();
                            setTotalExp(completeExperienceBean, tvTotalExp, expProgressBar);
                            setUIVisibility();
                        }
                    }

                }
            } else if (mActivity != null && mActivity instanceof AddNewExperiencesActivity) {

                // On this path any cancel closes the host, even when rows already exist. This
                // includes backing out of the add screen that initializeViews opens right away.
                if (resultCode == Activity.RESULT_CANCELED) {
                    mActivity.setResult(Activity.RESULT_CANCELED);
                    mActivity.finish();
                    return;
                }

                if (data.getExtras() != null) {
                    if (data.getExtras().getSerializable(EXPERIENCE) != null) {
                        Experience experienceListItem = (Experience) data.getExtras().getSerializable(EXPERIENCE);
                        completeExperienceBean.add(experienceListItem);

                        completeExperienceAdapter.notifyDataSetChanged();
                        setTotalExp(completeExperienceBean, tvTotalExp, expProgressBar);
                        setUIVisibility();
                    }
                }
            } else {
                // For other hosts, a result with no data only refreshes visibility, so an empty
                // list still shows the add panel and the skip option.
                if (data == null) {
                    setUIVisibility();
                    return;
                } else {
                    if (data.getExtras() != null) {
                        if (data.getExtras().getSerializable(EXPERIENCE) != null) {
                            Experience experienceListItem = (Experience) data.getExtras().getSerializable(EXPERIENCE);
                            completeExperienceBean.add(experienceListItem);

                            completeExperienceAdapter.notifyDataSetChanged();
                            setTotalExp(completeExperienceBean, tvTotalExp, expProgressBar);
                            setUIVisibility();
                        }
                    }

                }
            }
        }

        // For the edit result the resultCode is not checked; any returned Experience replaces the
        // row at editPosition.
        if (requestCode == 2) {
            if (data == null) {
                setUIVisibility();
                return;
            }
            if (data.getExtras() != null) {
                if (data.getExtras().getSerializable(EXPERIENCE) != null) {
                    Experience experienceListItem = (Experience) data.getExtras().getSerializable(EXPERIENCE);
                    completeExperienceBean.set(editPosition, experienceListItem);

                    completeExperienceAdapter.notifyDataSetChanged();
                    setTotalExp(completeExperienceBean, tvTotalExp, expProgressBar);
                    setUIVisibility();
                }
            }

        }

    }

    @Override
    public void onDelete() {
        // At least one row must stay, so deleting the last one only shows a toast. Example:
        // deleting from 2 rows leaves 1, and setUIVisibility then hides the drag hint.
        if (completeExperienceBean.size() > 1) {
            completeExperienceBean.remove(selectedPosition);
            // The shortened list is saved at once, before any upload.
            AppSharedPreference.getInstance().putList(mActivity, "list", completeExperienceBean);
            completeExperienceAdapter.notifyDataSetChanged();
            setTotalExp(completeExperienceBean, tvTotalExp, expProgressBar);

            // The profile is parsed again and given the shortened list, so a later Save on an
            // AddNewExperiencesActivity host sends the list without the deleted row.
            if (AppSharedPreference.getInstance().getString(mActivity, "profile") != null) {
                ObjectMapper mapper = new ObjectMapper();
                try {
                    bean = mapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
                    bean.getData().setExperience(completeExperienceBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            setUIVisibility();
        } else {

            AppUtils.showToast(mActivity, "Minimum 1 experience is required");
        }
    }

    /**
     * Switches between the empty add panel and the list with its buttons. The Done label is "done"
     * on the type "5" path, "save" for other AddNewExperiencesActivity hosts, and "s_next" for any
     * other host.
     */
    private void setUIVisibility() {

        if (mActivity != null && mActivity instanceof AddNewExperiencesActivity && ((AddNewExperiencesActivity) mActivity).type != null && ((AddNewExperiencesActivity) mActivity).type.equalsIgnoreCase("5")) {

            // On the type "5" path the skip option stays hidden, whether or not the list is empty.
            if (completeExperienceBean.size() == 0) {
                llAddExperience.setVisibility(View.VISIBLE);
                tvSkipForNow.setVisibility(View.GONE);
                llExpContainer.setVisibility(View.GONE);
                tvAddMoreExperience.setVisibility(View.GONE);
                tvDone.setVisibility(View.GONE);


            } else {
                llAddExperience.setVisibility(View.GONE);
                tvSkipForNow.setVisibility(View.GONE);
                llExpContainer.setVisibility(View.VISIBLE);
                tvDone.setText(getString(R.string.done));
                tvAddMoreExperience.setVisibility(View.VISIBLE);
                tvDone.setVisibility(View.VISIBLE);

            }

            if (completeExperienceBean.size() > 1)
                tvDragDrop.setVisibility(View.VISIBLE);
            else
                tvDragDrop.setVisibility(View.GONE);
        } else {
            // Only for a host other than the type "5" one does an empty list show the skip option
            // next to the add panel.
            if (completeExperienceBean.size() == 0) {
                llAddExperience.setVisibility(View.VISIBLE);
                tvSkipForNow.setVisibility(View.VISIBLE);
                llExpContainer.setVisibility(View.GONE);
                tvAddMoreExperience.setVisibility(View.GONE);
                tvDone.setVisibility(View.GONE);
            } else if (mActivity != null && mActivity instanceof AddNewExperiencesActivity) {
                llAddExperience.setVisibility(View.GONE);
                tvSkipForNow.setVisibility(View.GONE);
                llExpContainer.setVisibility(View.VISIBLE);
                tvAddMoreExperience.setVisibility(View.VISIBLE);
                tvDone.setVisibility(View.VISIBLE);
                tvDone.setText(getString(R.string.save));
            } else {
                llAddExperience.setVisibility(View.GONE);
                tvSkipForNow.setVisibility(View.GONE);
                llExpContainer.setVisibility(View.VISIBLE);
                tvDone.setText(getString(R.string.s_next));
                tvAddMoreExperience.setVisibility(View.VISIBLE);
                tvDone.setVisibility(View.VISIBLE);
            }

            if (completeExperienceBean.size() > 1)
                tvDragDrop.setVisibility(View.VISIBLE);
            else
                tvDragDrop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The progress dialog shown here is hidden by whichever of onSuccess, onError or onFailure
     * runs. Location comes from preferences, and the address joins city and state with ", "; a
     * missing value is concatenated as "null".
     */
    private void hitCandidateProfileHigLevelApi() {

        AppUtils.showProgressDialog(mActivity);
        addCandidateProfileModelHigLevel.setCity(AppSharedPreference.getInstance().getString(mActivity, "current_city"));
        addCandidateProfileModelHigLevel.setState(AppSharedPreference.getInstance().getString(mActivity, "current_state"));
        addCandidateProfileModelHigLevel.setLatitude(AppSharedPreference.getInstance().getString(mActivity, "profile_latitude"));
        addCandidateProfileModelHigLevel.setLongitude(AppSharedPreference.getInstance().getString(mActivity, "profile_longitude"));
        String city = AppSharedPreference.getInstance().getString(mActivity, "current_city");
        String state = AppSharedPreference.getInstance().getString(mActivity, "current_state");
        String address = city + ", " + state;
        addCandidateProfileModelHigLevel.setAddress(address);


        // The model is turned into a JSON object by AppUtils.getJsonObject and sent as an
        // application/json body. ApiCall reports the result back to this fragment with
        // ADD_CANDIDATE_PROFILE_API_CODE.
        Call<ResponseBody> call = RestApi.createService(mActivity, ApiInterface.class)
                .jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"),
                        AppUtils.getJsonObject(addCandidateProfileModelHigLevel).toString()));
        ApiCall.getInstance().hitService(mActivity, call, this,
                ADD_CANDIDATE_PROFILE_API_CODE);
    }

    /**
     * Sends the stored profile's whole data object, including the updated experience list, to the
     * same endpoint. The check in onViewClick makes sure bean and its data are set before this
     * runs.
     */
    private void hitCandidateProfileApi() {

        AppUtils.showProgressDialog(mActivity);
        Call<ResponseBody> call = RestApi.createService(mActivity, ApiInterface.class)
                .jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"),
                        AppUtils.getJsonObject(bean.getData()).toString()));
        ApiCall.getInstance().hitService(mActivity, call, this,
                ADD_CANDIDATE_PROFILE_API_CODE);
    }

}
