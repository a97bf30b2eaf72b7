/*
 * onCreate reads the candidate's contact details and the recruiter's company into fields once,
 * shows each send button only when its address exists, and registers this activity as the click
 * listener for all five controls. onClick dispatches on the view id. The template cards fill the
 * message box, and the send buttons check that the box is not blank before handing a SENDTO intent
 * to another app. The cross closes the screen. The only message state is the text in the box,
 * which is read back trimmed on each send tap.
 */
package com.torvitra.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvitra.R;
import com.torvitra.databinding.ActivitySendMessageFacebookMessageBinding;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;

/**
 * Writes to a candidate who came from Facebook and has no chat in the app: the recruiter writes a
 * message (or picks one of two templates) and sends it by email or by text message, through the
 * phone's own mail or messaging app, to the address and number the candidate gave (extras
 * "email" and "mobile", the number as a long, 0 for none; "first_name" and "last_name" name the
 * candidate).
 */
public class SendMessageFacebookMessageActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySendMessageFacebookMessageBinding binding;
    private String email;
    private String mobile;
    private String firstName;
    /**
     * Company of the signed-in recruiter. It is null when the payload or its company is missing,
     * and it fills both templates and the e-mail subject.
     */
    private String companyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendMessageFacebookMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        email = getIntent().getStringExtra("email");
        long number = getIntent().getLongExtra("mobile", 0);
        // A value of 0 or below becomes null, which hides the text button. A missing extra gives
        // the default 0, so it becomes null; 12345 becomes "12345".
        mobile = number > 0 ? String.valueOf(number) : null;
        firstName = getIntent().getStringExtra("first_name");
        String lastName = getIntent().getStringExtra("last_name");
        UserBean recruiter = CandidateProfileModelProvider.INSTANCE.getPayload(this);
        companyName = recruiter != null && recruiter.getCompany() != null ? recruiter.getCompany().getCompanyName() : null;

        binding.tvTitle.setText(getString(R.string.send_a_message));
        // The last name is added after a space only when it is non-empty. A null first name shows
        // as empty, so a lone last name gets a leading space.
        binding.tvFirstName.setText(TextUtils.isEmpty(lastName) ? nonNull(firstName) : nonNull(firstName) + " " + lastName);
        binding.tvCompany.setText(nonNull(companyName));
        binding.tvUseATemplate.setText(getString(R.string.use_a_template));
        binding.tvSendEmail.setText(getString(R.string.send_by_email));
        binding.tvSendText.setText(getString(R.string.send_by_text));
        // Only the ways the candidate can be reached are offered.
        binding.tvSendEmail.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);
        binding.tvSendText.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
        binding.tvRemainingLimit.setVisibility(View.GONE);

        binding.cvTemplateOne.setOnClickListener(this);
        binding.cvTemplateTwo.setOnClickListener(this);
        binding.tvSendEmail.setOnClickListener(this);
        binding.tvSendText.setOnClickListener(this);
        binding.icCrossMessage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cv_template_one) {
            // Choosing a template replaces anything already typed in the box.
            setMessage(getString(R.string.facebook_message_template_one, nonNull(firstName), nonNull(companyName)));
        } else if (id == R.id.cv_template_two) {
            setMessage(getString(R.string.facebook_message_template_two, nonNull(firstName), nonNull(companyName)));
        } else if (id == R.id.tv_send_email) {
            if (hasMessage()) {
                // The mailto scheme limits the handlers to mail apps. The button is only visible,
                // and so only clickable, when the address is non-empty.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.facebook_message_subject, nonNull(companyName)));
                intent.putExtra(Intent.EXTRA_TEXT, message());
                startOrTell(intent);
            }
        } else if (id == R.id.tv_send_text) {
            if (hasMessage()) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
                // With an smsto URI, messaging apps read the prefilled text from the "sms_body"
                // extra.
                intent.putExtra("sms_body", message());
                startOrTell(intent);
            }
        } else if (id == R.id.ic_cross_message) {
            finish();
        }
    }

    private void setMessage(String text) {
        binding.etFeedback.setText(text);
        // Puts the cursor at the end of the inserted text, so the recruiter can keep typing there.
        binding.etFeedback.setSelection(text.length());
    }

    private String message() {
        return binding.etFeedback.getText().toString().trim();
    }

    private boolean hasMessage() {
        // Text made only of whitespace counts as empty here, because message() trims it.
        if (message().isEmpty()) {
            AppUtils.showToast(this, getString(R.string.please_write_a_message));
            return false;
        }
        return true;
    }

    private void startOrTell(Intent intent) {
        try {
            // If no installed app can handle the intent, startActivity throws
            // ActivityNotFoundException, and a toast is shown instead of the screen crashing.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(this, getString(R.string.no_app_to_send_message));
        }
    }

    private static String nonNull(String value) {
        // Keeps null extras from appearing as the word "null" in the labels, the templates and the
        // subject.
        return value == null ? "" : value;
    }
}
