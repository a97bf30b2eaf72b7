/*
 * Second step of a credit request form. The user picks weekdays from a horizontal list and one or
 * more of three time slots, may type a message, and then submits. Contact details and the request
 * type arrive as intent extras from the previous screen and are read once in onCreate. Each tap
 * updates a boolean per day or slot and a matching list of numeric codes, then decides again
 * whether the submit button is enabled. On submit, the fields, both code lists and two values from
 * shared preferences are posted as one JSON body, and a response whose code is 200 closes the
 * screen with RESULT_OK.
 */
package com.torvitra.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.adapters.DaysAdapter;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.DaysBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Registers itself as the NetworkListener for its single request. Whichever of the three callbacks
 * runs hides the progress dialog that was shown before the call.
 */
public class RequestCreditStepTwoActivity extends BaseActivity implements NetworkListener {

    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_morning_slot)
    TextView tvMorningSlot;
    @BindView(R.id.tv_evening_slot)
    TextView tvEveningSlot;
    @BindView(R.id.tv_afternoon_slot)
    TextView tvAfternoonSlot;
    @BindView(R.id.rv_days)
    RecyclerView rvDays;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private DaysAdapter daysAdapter;
    private ArrayList<DaysBean> daysList;
    /**
     * Each slot flag tracks whether its code is in timeArray. Together with the seven day flags,
     * these flags alone decide whether btnYes is enabled.
     */
    private boolean isMorning = false;
    private boolean isEvening = false;
    private boolean isAfterNoon = false;
    /**
     * Every slot toggle sets this from the slot just tapped, so it does not tell whether any slot
     * is still selected. The button logic reads the three slot flags instead.
     */
    private boolean isTimingSelected;
    /**
     * timeArray holds slot codes ("1" morning, "2" afternoon, "3" evening) and daysArray holds day
     * codes "1" to "7" for Mon to Sun. Both keep the order in which the user tapped and are sent
     * as JSON arrays on submit.
     */
    ArrayList<String> timeArray, daysArray;
    /**
     * There is one flag per list position, 0 for Mon through 6 for Sun, kept in step with the
     * DaysBean selected state and with daysArray.
     */
    private boolean isDayMon;
    private boolean isDayTues;
    private boolean isDayWed;
    private boolean isDayThurs;
    private boolean isDayFri;
    private boolean isDaySat;
    private boolean isDaySun;
    /**
     * This request code is passed to ApiCall and handed back as requestCode in the callbacks. This
     * screen makes only this one call, so the callbacks do not check it.
     */
    private static final int REQUEST_CREDIT = 1;
    /**
     * These fields are filled from intent extras. getStringExtra gives null for any extra the
     * caller did not put.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String comapnayName;
    private String requestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_credit_step_two);
        // Binding must run before initializeRecylerView, which disables btnYes and attaches the
        // adapter to rvDays. Both views are null until bound.
        ButterKnife.bind(this);
        initializeRecylerView();
        getIntentData();
        AppUtils.statusBarProfileColor(this);
    }

    /**
     * Reads the extras "first_name", "last_name", "email", "mobile", "company_name" and "request"
     * that hitRequestCreitApi later sends.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            firstName = getIntent().getStringExtra("first_name");
            lastName = getIntent().getStringExtra("last_name");
            email = getIntent().getStringExtra("email");
            phoneNumber = getIntent().getStringExtra("mobile");
            comapnayName = getIntent().getStringExtra("company_name");
            requestType = getIntent().getStringExtra("request");
        }
    }

    /**
     * Creates the selection lists, starts with submit disabled, and builds the seven day chips
     * whose taps toggle selection.
     */
    private void initializeRecylerView() {
        daysList = new ArrayList<>();
        timeArray = new ArrayList<>();
        daysArray = new ArrayList<>();
        // Stays disabled until at least one day and one slot are chosen.
        btnYes.setEnabled(false);
        rvDays.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the same daysList reference that is filled below. Later setSelected
        // calls on its items therefore appear once notifyDataSetChanged runs.
        daysAdapter = new DaysAdapter(this, new ListItemClickListener() {
            @Override
            public void onClickListItem(int position, View view) {
                // Taps on the chip container or its label are handled alike. The position picks
                // the day, and its code is position + 1; for example, position 3 is Thu with code
                // "4".
                switch (view.getId()) {
                    case R.id.rl_main:
                    case R.id.tv_day_name:
                        if (position == 0) {
                            // A selected day is cleared and its code removed from daysArray, and
                            // an unselected day is marked and its code appended. A code is added
                            // only when its day turns on, so it appears at most once.
                            if (daysList.get(position).getSelected()) {
                                daysList.get(position).setSelected(false);
                                if (daysArray.size() > 0) {
                                    // Scans for the day's code and removes it by index. With at
                                    // most one match, the loop removes exactly that entry.
                                    for (int i = 0; i < daysArray.size(); i++) {
                                        if (daysArray.get(i).equalsIgnoreCase("1")) {
                                            daysArray.remove(i);
                                        }
                                    }
                                }
                                isDayMon = false;
                            } else {
                                daysArray.add("1");
                                daysList.get(position).setSelected(true);
                                isDayMon = true;
                            }
                        } else if (position == 1) {
                            if (daysList.get(position).getSelected()) {
                                daysList.get(position).setSelected(false);
                                if (daysArray.size() > 0) {
                                    for (int i = 0; i < daysArray.size(); i++) {
                                        if (daysArray.get(i).equalsIgnoreCase("2")) {
                                            daysArray.remove(i);
                                        }
                                    }
                                }
                                isDayTues = false;
                            } else {
                                daysArray.add("2");
                                daysList.get(position).setSelected(true);
                                isDayTues = true;
                            }
                        } else if (position == 2) {
                            if (daysList.get(position).getSelected()) {
                                daysList.get(position).setSelected(false);
                                if (daysArray.size() > 0) {
                                    for (int i = 0; i < daysArray.size(); i++) {
                                        if (daysArray.get(i).equalsIgnoreCase("3")) {
                                            daysArray.remove(i);
                                        }
                                    }
                                }
                                isDayWed = false;
                            } else {
                                daysArray.add("3");
                                daysList.get(position).setSelected(true);
                                isDayWed = true;
                            }
                        } else if (position == 3) {
                            if (daysList.get(position).getSelected()) {
                                daysList.get(position).setSelected(false);
                                if (daysArray.size() > 0) {
                                    for (int i = 0; i < daysArray.size(); i++) {
                                        if (daysArray.get(i).equalsIgnoreCase("4")) {
                                            daysArray.remove(i);
                                        }
                                    }
                                }
                                isDayThurs = false;
                            } else {
                                daysArray.add("4");
                                daysList.get(position).setSelected(true);
                                isDayThurs = true;
                            }
                        } else if (position == 4) {
                            if (daysList.get(position).getSelected()) {
                                daysList.get(position).setSelected(false);
                                if (daysArray.size() > 0) {
                                    for (int i = 0; i < daysArray.size(); i++) {
                                        if (daysArray.get(i).equalsIgnoreCase("5")) {
                                            daysArray.remove(i);
                                        }
                                    }
                                }
                                isDayFri = false;
                            } else {
                                daysArray.add("5");
                                daysList.get(position).setSelected(true);
                                isDayFri = true;
                            }
                        } else if (position == 5) {
                            if (daysList.get(position).getSelected()) {
                                daysList.get(position).setSelected(false);
                                if (daysArray.size() > 0) {
                                    for (int i = 0; i < daysArray.size(); i++) {
                                        if (daysArray.get(i).equalsIgnoreCase("6")) {
                                            daysArray.remove(i);
                                        }
                                    }
                                }
                                isDaySat = false;
                            } else {
                                daysArray.add("6");
                                daysList.get(position).setSelected(true);
                                isDaySat = true;
                            }
                        } else if (position == 6) {
                            if (daysList.get(position).getSelected()) {
                                daysList.get(position).setSelected(false);
                                if (daysArray.size() > 0) {
                                    for (int i = 0; i < daysArray.size(); i++) {
                                        if (daysArray.get(i).equalsIgnoreCase("7")) {
                                            daysArray.remove(i);
                                        }
                                    }
                                }
                                isDaySun = false;
                            } else {
                                daysArray.add("7");
                                daysList.get(position).setSelected(true);
                                isDaySun = true;
                            }
                        }
                        // Redraws every chip so the selected states set above are shown.
                        daysAdapter.notifyDataSetChanged();
                        // Submit is enabled only when at least one day and at least one slot are
                        // selected, and every other mix, including nothing at all, leaves it
                        // disabled. Example: Tue alone gives disabled, and then tapping the
                        // morning slot enables it.
                        if ((isDayMon || isDayTues || isDayWed || isDayThurs || isDayFri || isDaySat || isDaySun) && (isAfterNoon || isMorning || isEvening)) {
                            btnYes.setEnabled(true);
                        } else if (isAfterNoon || isMorning || isEvening || isDayMon || isDayTues || isDayWed || isDayThurs || isDayFri || isDaySat || isDaySun) {
                            btnYes.setEnabled(false);
                        } else {
                            btnYes.setEnabled(false);
                        }
                        break;
                }
            }
        }, daysList);
        rvDays.setAdapter(daysAdapter);
        // There are seven entries with Mon first, so list position n maps to day code n + 1 in the
        // click handler above.
        daysList.add(new DaysBean("Mon", false));
        daysList.add(new DaysBean("Tue", false));
        daysList.add(new DaysBean("Wed", false));
        daysList.add(new DaysBean("Thu", false));
        daysList.add(new DaysBean("Fri", false));
        daysList.add(new DaysBean("Sat", false));
        daysList.add(new DaysBean("Sun", false));
        // The adapter was attached while the list was empty, so it must be told that the seven
        // entries exist.
        daysAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_cross, R.id.tv_morning_slot, R.id.tv_evening_slot, R.id.tv_afternoon_slot, R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cross:
                onBackPressed();
                break;
            case R.id.tv_morning_slot:
                // Turning a slot on shows white text on the blue background and appends its code.
                // Turning it off restores the outlined sky-blue style and removes the code.
                if (!isMorning) {
                    isMorning = true;
                    tvMorningSlot.setTextColor(getResources().getColor(com.torvitra.design.R.color.absolute_white));
                    tvMorningSlot.setBackground(getResources().getDrawable(R.drawable.drawable_blue_bg));
                    timeArray.add("1");
                    isTimingSelected = true;
                } else {
                    isMorning = false;
                    tvMorningSlot.setTextColor(getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue));
                    tvMorningSlot.setBackground(getResources().getDrawable(R.drawable.drawable_corner_stroke_blue_old));
                    if (timeArray.size() > 0) {
                        for (int i = 0; i < timeArray.size(); i++) {
                            if (timeArray.get(i).equalsIgnoreCase("1")) {
                                timeArray.remove(i);
                            }
                        }
                    }
                    isTimingSelected = false;
                }
                // Applies the same rule as day taps, so the button is correct whichever control
                // was tapped last.
                if ((isDayMon || isDayTues || isDayWed || isDayThurs || isDayFri || isDaySat || isDaySun) && (isAfterNoon || isMorning || isEvening)) {
                    btnYes.setEnabled(true);
                } else if (isAfterNoon || isMorning || isEvening || isDayMon || isDayTues || isDayWed || isDayThurs || isDayFri || isDaySat || isDaySun) {
                    btnYes.setEnabled(false);
                } else {
                    btnYes.setEnabled(false);
                }
                break;
            case R.id.tv_evening_slot:
                if (!isEvening) {
                    isEvening = true;
                    // Codes follow the time of day, not the order of the cases: evening is "3",
                    // while afternoon below is "2".
                    timeArray.add("3");
                    tvEveningSlot.setTextColor(getResources().getColor(com.torvitra.design.R.color.absolute_white));
                    tvEveningSlot.setBackground(getResources().getDrawable(R.drawable.drawable_blue_bg));
                    isTimingSelected = true;
                } else {
                    isEvening = false;
                    tvEveningSlot.setTextColor(getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue));
                    tvEveningSlot.setBackground(getResources().getDrawable(R.drawable.drawable_corner_stroke_blue_old));
                    if (timeArray.size() > 0) {
                        for (int i = 0; i < timeArray.size(); i++) {
                            if (timeArray.get(i).equalsIgnoreCase("3")) {
                                timeArray.remove(i);
                            }
                        }
                    }
                    isTimingSelected = false;
                }
                if ((isDayMon || isDayTues || isDayWed || isDayThurs || isDayFri || isDaySat || isDaySun) && (isAfterNoon || isMorning || isEvening)) {
                    btnYes.setEnabled(true);
                } else if (isAfterNoon || isMorning || isEvening || isDayMon || isDayTues || isDayWed || isDayThurs || isDayFri || isDaySat || isDaySun) {
                    btnYes.setEnabled(false);
                } else {
                    btnYes.setEnabled(false);
                }
                break;
            case R.id.tv_afternoon_slot:
                if (!isAfterNoon) {
                    isAfterNoon = true;
                    tvAfternoonSlot.setTextColor(getResources().getColor(com.torvitra.design.R.color.absolute_white));
                    tvAfternoonSlot.setBackground(getResources().getDrawable(R.drawable.drawable_blue_bg));
                    // The afternoon slot's code is "2", between morning "1" and evening "3".
                    timeArray.add("2");
                    isTimingSelected = true;
                } else {
                    isAfterNoon = false;
                    tvAfternoonSlot.setTextColor(getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue));
                    tvAfternoonSlot.setBackground(getResources().getDrawable(R.drawable.drawable_corner_stroke_blue_old));
                    if (timeArray.size() > 0) {
                        for (int i = 0; i < timeArray.size(); i++) {
                            if (timeArray.get(i).equalsIgnoreCase("2")) {
                                timeArray.remove(i);
                            }
                        }
                    }
                    isTimingSelected = false;
                }
                if ((isDayMon || isDayTues || isDayWed || isDayThurs || isDayFri || isDaySat || isDaySun) && (isAfterNoon || isMorning || isEvening)) {
                    btnYes.setEnabled(true);
                } else if (isAfterNoon || isMorning || isEvening || isDayMon || isDayTues || isDayWed || isDayThurs || isDayFri || isDaySat || isDaySun) {
                    btnYes.setEnabled(false);
                } else {
                    btnYes.setEnabled(false);
                }
                break;
            case R.id.btn_yes:
                // Submission starts only when a connection is available. Otherwise a toast is
                // shown and all selections stay as they are.
                if (AppUtils.isInternetAvailable(this)) {
                    hitRequestCreitApi();
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
            case R.id.btn_no:
                onBackPressed();
                break;
        }
    }

    /**
     * Shows the progress dialog, builds the JSON body and hands the call to ApiCall. ApiCall
     * reports back through onSuccess, onError or onFailure with REQUEST_CREDIT.
     */
    private void hitRequestCreitApi() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("first_name", firstName);
        jsonParams.put("last_name", lastName);
        jsonParams.put("email", email);
        jsonParams.put("company", comapnayName);
        // requestType must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException on null or other text before any request is built.
        jsonParams.put("requestType", Integer.parseInt(requestType));
        // The message is trimmed, so a box holding only spaces is sent as an empty comment.
        jsonParams.put("comment", etMessage.getText().toString().trim());
        // The phone number is prefixed with "+" and the country code saved in preferences; for
        // example, code "91" and number "9876543210" give "+919876543210".
        jsonParams.put("mobile", "+" + AppSharedPreference.getInstance().getString(this, "country_code") + phoneNumber);
        // The user id comes from preferences rather than the intent, so it reflects whoever is
        // stored on the device.
        jsonParams.put("userId", AppSharedPreference.getInstance().getString(this, "user_id"));
        // availability carries the slot codes and timeSlot the day codes. Tue plus morning gives
        // availability ["1"] and timeSlot ["2"].
        jsonParams.put("availability", new JSONArray(timeArray));
        jsonParams.put("timeSlot", new JSONArray(daysArray));

        // JSONObject turns the map into the body text, with the two JSONArray values embedded as
        // arrays.
        JSONObject jsonObject = new JSONObject(jsonParams);

        // The body is sent with media type application/json.
        Call<ResponseBody> request = apiInterface.requestCreditRequest(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        ApiCall.getInstance().hitService(this, request, this, REQUEST_CREDIT);
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        AppUtils.hideProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 200) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        AppUtils.hideProgressDialog();
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
    }
}
