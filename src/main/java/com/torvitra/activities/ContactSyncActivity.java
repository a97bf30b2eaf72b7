/*
 * Loads every phone-number row from the contacts provider into the shared contacts list and shows
 * it in a RecyclerView with one checkbox per row. Each row's checked state is stored only in that
 * Contact's selected flag. The list is filled once in onCreate, before the adapter and the
 * empty-state check read it. Invite gathers the checked numbers into one smsto intent, puts the
 * message and referral link in the body, hands it to the SMS app and closes this screen.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvitra.R;
import com.torvitra.databinding.RowContactBinding;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Invites friends from the phone's contacts (opened from the home's invite popup once the contacts
 * permission is granted): lists the contacts that have a phone number, one row per number, and
 * sends the selected ones the invite message with the user's referral link by SMS.
 */
@AndroidEntryPoint(BaseActivity.class)
public class ContactSyncActivity extends Hilt_ContactSyncActivity {

    @Inject
    UserProfileManager userProfileManager;

    /**
     * The adapter reads this list by position and inviteSelected reads it by flag, so it must not
     * be replaced after the adapter is attached.
     */
    private final List<Contact> contacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_sync);
        RecyclerView rvContacts = findViewById(R.id.rv_contacts);
        TextView tvNoContacts = findViewById(R.id.tv_no_contacts);
        // This runs before the empty-state check below, which depends on the list already being
        // filled; the provider query runs on the main thread.
        contacts.addAll(readContacts());
        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        rvContacts.setAdapter(new ContactAdapter());
        tvNoContacts.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_invite).setOnClickListener(v -> inviteSelected());
    }

    /** Every contact's phone number, once each, with the contact's name, sorted by name. */
    private List<Contact> readContacts() {
        // Rows are keyed by the raw number string, so a number stored twice keeps only the first
        // row, which is the first by name. "+1 555 0100" and "5550100" are different keys and both
        // appear.
        Map<String, Contact> byNumber = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // A null cursor leaves the map empty, so the screen shows the empty-state text instead of
        // failing.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Indices 0 and 1 follow the projection order: name, then number.
                    String name = cursor.getString(0);
                    String number = cursor.getString(1);
                    if (!TextUtils.isEmpty(number) && !byNumber.containsKey(number)) {
                        // With no display name, the number is used as the name, so the row shows
                        // the number twice.
                        byNumber.put(number, new Contact(name == null ? number : name, number));
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if a read throws.
                cursor.close();
            }
        }
        return new ArrayList<>(byNumber.values());
    }

    /**
     * Numbers are sent in list order; with none checked, the screen stays open with a toast.
     */
    private void inviteSelected() {
        List<String> numbers = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.selected) {
                numbers.add(contact.number);
            }
        }
        if (numbers.isEmpty()) {
            AppUtils.showToast(this, getString(R.string.select_contacts_to_invite));
            return;
        }
        // With no profile, the referral link is "", so the body is the message followed by a bare
        // newline.
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        String referralUrl = userProfile != null ? userProfile.getReferralUrl() : "";
        // For numbers "111" and "222" the URI is "smsto:111;222", which addresses one SMS to both;
        // the message text goes in the "sms_body" extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", numbers)));
        intent.putExtra("sms_body", getString(R.string.invite_friend_share_message) + "\n" + referralUrl);
        startActivity(intent);
        // Finishing here means returning from the SMS app does not land back on the picker.
        finish();
    }

    /**
     * The name and number are fixed, and selected is the only mutable state; it is written only by
     * the row checkbox listener.
     */
    private static class Contact {
        final String name;
        final String number;
        boolean selected;

        Contact(String name, String number) {
            this.name = name;
            this.number = number;
        }
    }

    private class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder> {

        @Override
        public ContactHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContactHolder(RowContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ContactHolder holder, int position) {
            Contact contact = contacts.get(position);
            holder.binding.name.setText(contact.name);
            holder.binding.number.setText(contact.number);
            // A recycled holder still has the listener for its previous contact, so setChecked
            // would write that other contact's flag unless the listener is detached first.
            holder.binding.cbCategory.setOnCheckedChangeListener(null);
            holder.binding.cbCategory.setChecked(contact.selected);
            holder.binding.cbCategory.setOnCheckedChangeListener((buttonView, isChecked) -> contact.selected = isChecked);
            // Tapping anywhere on the card toggles the checkbox, which fires the listener above
            // and updates the flag.
            holder.binding.cvCard.setOnClickListener(v -> holder.binding.cbCategory.toggle());
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        /**
         * The holder keeps the row binding so binding a row needs no view lookups.
         */
        class ContactHolder extends RecyclerView.ViewHolder {
            final RowContactBinding binding;

            ContactHolder(RowContactBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
