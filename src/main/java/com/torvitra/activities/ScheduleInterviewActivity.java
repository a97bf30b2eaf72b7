/*
 * Collects an interview's date, time, meeting type and location or joining instructions, and
 * returns them to the calling screen as an InterviewModel in the activity result. mDate holds the
 * chosen day in yyyy-MM-dd form, and tvTime holds the chosen time as display text. isDatePast and
 * getHoursDifference join these two, so both pickers must have run before either can parse.
 * manageViewState runs again after every picker result, type toggle and text edit. It recomputes
 * the past-date error and whether the invite button is enabled. A fetched device location can be
 * turned into an address by FetchAddressIntentService, and that address fills the field when
 * in-person is chosen.
 */
package com.torvitra.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.LocCallback;
import com.torvitra.models.InterviewModel;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.MyLocation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ScheduleInterviewActivity extends BaseActivity implements LocCallback {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_virtual)
    TextView tvVirtual;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.btn_invite)
    TextView btnInvite;

    
    /**
     * Empty until the date picker sets it, so until then parsing in isDatePast fails and counts as
     * not past.
     */
    private String mDate = "";
    /**
     * Text put back into the location field when in-person is selected; starts from the
     * "companyAddress" extra and can be replaced by AddressResultReceiver.
     */
    private String address="";
    private AddressResultReceiver mResultReceiver;
    private MyLocation myLocation;
    private boolean isSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_interview);
        AppUtils.statusBarBackgroudColor(this);
        ButterKnife.bind(this);
        initVariables();
    }

    /**
     * manageViewState runs once before any input exists, so the invite button starts disabled. The
     * setText at the end fires the watcher and runs it again.
     */
    private void initVariables() {
        manageViewState();
        mResultReceiver = new ScheduleInterviewActivity.AddressResultReceiver(new Handler());
        myLocation = MyLocation.getInstance(this,null,this);
        // Hidden until a meeting type is chosen; the type handlers make it visible.
        etLocation.setVisibility(View.GONE);
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                manageViewState();
            }
        });
        // With no extras or no such key, address stays empty.
        if (getIntent() != null && getIntent().getExtras() != null)
            address = getIntent().getExtras().getString("companyAddress", "");
        etLocation.setText(address);
    }

    private void fetchCurrentLocation() {
        if (AppUtils.isInternetAvailable(this))
            myLocation.fetchLocation();
        else
            AppUtils.showToast(this, getString(R.string.no_internet));
    }

    /**
     * Every bound click lands here and is told apart by view id.
     */
    @OnClick({R.id.iv_close, R.id.tv_virtual, R.id.tv_person, R.id.btn_invite, R.id.tv_date, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;

            case R.id.tv_virtual:
                // The field is reset only when the selection changes, so tapping the
                // already-selected option keeps typed text. Virtual clears the field, while
                // in-person restores address.
                if (!tvVirtual.isSelected()) {
                    tvVirtual.setSelected(true);
                    tvPerson.setSelected(false);
                    etLocation.setVisibility(View.VISIBLE);
                    etLocation.setText("");
                    etLocation.setHint(getString(R.string.please_enter_how_to_join_the_interview_e_g_link_to_a_video_call_or_via_phone));
                }
                manageViewState();
                break;

            case R.id.tv_person:
                if (!tvPerson.isSelected()) {
                    tvVirtual.setSelected(false);
                    tvPerson.setSelected(true);
                    etLocation.setVisibility(View.VISIBLE);
                    etLocation.setHint(getString(R.string.please_enter_the_address_of_the_interview_location));
                    etLocation.setText(address);
                }
                manageViewState();
                break;

            case R.id.btn_invite:
                // Checked again at tap time because the clock moves on while the screen stays
                // open. manageViewState then shows the message and disables the button.
                if (isDatePast()) {
                    manageViewState();
                    return;
                }
                if (AppUtils.isInternetAvailable(this)) {
                    InterviewModel interviewModel = new InterviewModel();
                    interviewModel.setDate(mDate);
                    interviewModel.setTime(tvTime.getText().toString().trim());
                    interviewModel.setType(tvPerson.isSelected() ? "IN_PERSON" : "VIRTUAL");
                    interviewModel.setLocation(etLocation.getText().toString().trim());
                    // Whole hours from now until the chosen moment, truncated by
                    // getHoursDifference.
                    interviewModel.setHoursBefore(getHoursDifference());

                    Intent intent = new Intent();
                    intent.putExtra("interview", interviewModel);
                    // The caller reads the model back from the "interview" extra with RESULT_OK.
                    setResult(RESULT_OK, intent);
                    finish();

                } else
                    AppUtils.showToast(this, getString(R.string.no_internet));
                break;
            case R.id.tv_date:
                openDatePicker();
                break;
            case R.id.tv_time:
                openTimePicker();
                break;
        }
    }

    /**
     * Opens on mDate when it parses; when empty, the ParseException is printed and the picker
     * opens on today. setMinDate blocks earlier days but not an earlier time today, which
     * isDatePast catches.
     */
    private void openDatePicker() {

        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // Display text is a short weekday, a short month and a two-digit day. mDate keeps the
            // parseable yyyy-MM-dd form separately.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd", Locale.US);
            tvDate.setText(sdf.format(myCalendar.getTime()));
            mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime());

            manageViewState();
        };

        try {
            // Parsing an empty mDate throws here, which leaves myCalendar at the current time.
            myCalendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(mDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Pre-positions the picker from tvTime's own text; an empty or unparseable value falls back to
     * the current hour and minute. Only hour and minute are read from the parsed Calendar.
     */
    private void openTimePicker() {

        final Calendar myCalendar = Calendar.getInstance();
        TimePickerDialog.OnTimeSetListener time = (view, hourOfDay, minute) -> {
            myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            myCalendar.set(Calendar.MINUTE, minute);

            // Must match the "hh:mm a" part of the pattern in isDatePast and getHoursDifference,
            // or those parses fail.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
            tvTime.setText(sdf.format(myCalendar.getTime()));
            manageViewState();
        };

        try {
            myCalendar.setTime(new SimpleDateFormat("hh:mm a", Locale.US).parse(tvTime.getText().toString().trim()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // false selects the 12-hour clock, matching the AM/PM text format.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, time, myCalendar.get(Calendar.HOUR_OF_DAY),
                myCalendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    /**
     * Recomputes error display and button state from the current views alone, so it can be called
     * any number of times.
     */
    private void manageViewState() {
        boolean isValid = false;
        boolean isValidDt = true;

        if (isDatePast()) {
            tvDate.setSelected(true);
            tvTime.setSelected(true);
            tvMessage.setVisibility(View.VISIBLE);
            isValidDt = false;
        } else {
            tvDate.setSelected(false);
            tvTime.setSelected(false);
            tvMessage.setVisibility(View.INVISIBLE);
        }

        // The Location heading shows and hides with its field.
        findViewById(R.id.tv_location_label).setVisibility(etLocation.getVisibility());

        // A time can only be picked once a date exists, because the combined date-time needs both.
        tvTime.setEnabled(!tvDate.getText().toString().isEmpty());

        // The button is enabled only when the moment is not past, date, time and location text are
        // all non-blank, and one meeting type is selected.
        if (isValidDt &&
                !tvDate.getText().toString().trim().isEmpty()
                && !tvTime.getText().toString().trim().isEmpty()
                && (tvVirtual.isSelected() || tvPerson.isSelected())
                && !etLocation.getText().toString().trim().isEmpty()) {
            isValid = true;
        }

        btnInvite.setEnabled(isValid);
    }

    /**
     * Any parse failure, such as no date or no time yet, returns false, so no error shows for
     * incomplete input.
     */
    private boolean isDatePast() {
        try {
            String dateTime = mDate + " " + tvTime.getText().toString();// eg" 2021-01-01 02:53 PM
            Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US).parse(dateTime);
            Calendar calNow = Calendar.getInstance();
            Calendar calSet = Calendar.getInstance();
            calSet.setTimeInMillis(date.getTime());
            // True only when now is strictly later than the chosen minute.
            return calNow.after(calSet);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns 0 when the combined text does not parse.
     */
    private long getHoursDifference() {
        long timeDiff = 0;
        try {
            String dateTime = mDate + " " + tvTime.getText().toString();// eg" 2021-01-01 02:53 PM
            Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US).parse(dateTime);
            Calendar calNow = Calendar.getInstance();
            Calendar calSet = Calendar.getInstance();
            calSet.setTimeInMillis(date.getTime());
            // Integer division truncates toward zero. For example, 90 minutes ahead is 5,400,000
            // ms / 3,600,000 = 1 hour.
            timeDiff = (calSet.getTimeInMillis() - calNow.getTimeInMillis()) / (60 * 60 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeDiff;
    }

    /**
     * The state check skips work after the screen is closing. Stopping updates first means one fix
     * starts one address lookup.
     */
    @Override
    public void onLocationFetched(Location mLocation) {
        if (!isFinishing() && !isDestroyed()) {
            myLocation.stopLocationUpdates();
            startIntentService(mLocation);
        }
    }

    @Override
    public void onLocationDeclined() {
    }

    /**
     * The service gets the receiver and the location under these two keys; the receiver's Handler
     * was created in initVariables.
     */
    protected void startIntentService(Location mLocation) {
        Intent intent = new Intent(this, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", mLocation);
        startService(intent);
    }

    /**
     * Callbacks arrive on the Handler passed in, here the one made in initVariables.
     */
    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (resultData == null) {
                return;
            }
            // A result without "jobAddress" resets the shared address to empty.
            String address = "";

            if (resultData.getString("state") != null) {
                String locationAddress = resultData.getString("state");
            }
            if (resultData.getString("city") != null) {
                String locationAddress1 = resultData.getString("city");
            }
            if (resultData.getString("jobAddress") != null) {
                address = resultData.getString("jobAddress");
            }
            // Only updates the field. etLocation shows it the next time in-person is newly
            // selected, not right away.
            ScheduleInterviewActivity.this.address = address;
        }
    }
}
