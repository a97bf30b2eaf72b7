/*
 * Fills the refer-a-friend screen's texts and sets up the shared toolbar so only back and the
 * title remain. It then shows the stored referral code, or a no-code message. Tapping the code
 * text rebuilds the share message from stored preferences each time, so a code saved after the
 * screen opened is still used. It also logs an analytics event once the share is started.
 */
package com.torvitra.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import com.torvitra.R;
import com.torvitra.databinding.ActivityReferralBinding;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Refer a friend: explains how inviting works and shares the user's own referral code and link,
 * as stored at log-in ("referral_code", "referral_url"). Without a code there is nothing to share.
 */
@AndroidEntryPoint(BaseActivity.class)
public class ReferralActivity extends Hilt_ReferralActivity {

    private ActivityReferralBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppUtils.statusBarBackgroudColor(this);

        // The toolbar layout is shared; filter and skip are hidden so that only the title and back
        // show.
        binding.rlToolbar.tvToolbarTitle.setText(getString(R.string.refer_a_friend));
        binding.rlToolbar.ivFilter.setVisibility(View.GONE);
        binding.rlToolbar.tvSkip.setVisibility(View.GONE);
        binding.rlToolbar.ivBack.setOnClickListener(v -> onBackPressed());

        binding.tvMessage.setText(getString(R.string.referral_message));
        binding.tvInviteWork.setText(getString(R.string.how_invite_works));
        binding.howInviteWorks.setText(getString(R.string.how_invite_works));
        binding.firstReferred.setText(getString(R.string.referral_step_one));
        binding.secondReferred.setText(getString(R.string.referral_step_two));

        String code = referralCode();
        // getString with an argument puts the code into the share_code text; a missing or blank
        // code shows the no-code message instead.
        binding.tvShareCode.setText(code != null ? getString(R.string.share_code, code) : getString(R.string.no_referral_code));
        // Set even when there is no code; shareCode checks again and shows a toast in that case.
        binding.tvShareCode.setOnClickListener(v -> shareCode());
    }

    private String referralCode() {
        String code = AppSharedPreference.getInstance().getString(this, "referral_code");
        // Blank codes count as absent: "  " gives null, while " AB1 " is returned as is,
        // untrimmed.
        return code == null || code.trim().isEmpty() ? null : code;
    }

    /**
     * Shares "... use my code 'CODE' to sign up." with the code in bold, and the referral link
     * when one is stored.
     */
    private void shareCode() {
        String code = referralCode();
        if (code == null) {
            AppUtils.showToast(this, getString(R.string.no_referral_code));
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder("Join me on this job platform and use my code ");
        // The code is wrapped in single quotes, and the bold style spans the quotes too, from
        // index 0 to the span's length.
        SpannableString codeSpan = new SpannableString("'" + code + "'");
        codeSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, codeSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(codeSpan);
        ssb.append(" to sign up.");
        String url = AppSharedPreference.getInstance().getString(this, "referral_url");
        // The link goes on a new line after the sentence only when one is stored; null or empty
        // adds nothing.
        if (url != null && url.length() > 0) {
            ssb.append(" \n").append(url);
        }
        AppUtils.share(this, ssb.toString(), getString(R.string.refer_jobget_application), getString(R.string.invite_via));
        // Logged right after the share call, and never when there is no code, since that path
        // returns early.
        FireAnalytics.logAnalyticEvent(this, "application_shared");
    }
}
