/*
 * Fills a detail dialog from one feed item: the user name, a city-and-state line, and a position
 * and company. onCreate sets each text only when the matching part of the item is non-null. A
 * closing pass then hides every one of the four texts that ended up empty, so missing data leaves
 * no blank rows.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.models.newFeeds.Datum;

/**
 * Details of an activity card of the feed (a new applicant, an interview, a job view): who it is
 * about, where they are, and the position and company it concerns. Close dismisses it.
 */
public class ActivityDetailDialog extends Dialog {

    private final Datum item;

    public ActivityDetailDialog(Activity activity, Datum item) {
        super(activity);
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_detail);
        // The dialog spans the window's width; its height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        TextView tvName = findViewById(R.id.tv_user_name);
        TextView tvAddress = findViewById(R.id.tv_user_address);
        TextView tvPosition = findViewById(R.id.tv_job_title);
        TextView tvCompany = findViewById(R.id.tv_company_name);
        // A null item, or a null part of it, leaves those views unset, and the closing loop then
        // decides their visibility from whatever text they hold.
        if (item != null) {
            if (item.getUserInfo() != null) {
                tvName.setText(item.getUserInfo().getUserName());
            }
            if (item.getCandidateDetails() != null) {
                StringBuilder address = new StringBuilder();
                // Joins non-empty parts with ", ". City "Austin" and state "Texas" give "Austin,
                // Texas". A null city gives just "Texas". Both empty give an empty string, which
                // the closing loop hides.
                for (String part : new String[]{item.getCandidateDetails().getCity(), item.getCandidateDetails().getState()}) {
                    if (part != null && !part.isEmpty()) {
                        if (address.length() > 0) {
                            address.append(", ");
                        }
                        address.append(part);
                    }
                }
                tvAddress.setText(address.toString());
            }
            if (item.getActivityPayload() != null) {
                tvPosition.setText(item.getActivityPayload().getPositionName());
                tvCompany.setText(item.getActivityPayload().getCompanyName());
            }
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Each view is shown only when its text is non-empty after filling.
        for (TextView textView : new TextView[]{tvName, tvAddress, tvPosition, tvCompany}) {
            textView.setVisibility(textView.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
