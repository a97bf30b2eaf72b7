/*
 * Shows a non-cancelable dialog with a city and a state abbreviation and asks the user to confirm
 * or decline it, reporting the choice to a ProfileLocationListener. onCreate binds the views and
 * calls setData with the values passed to the constructor. setData can be called again later to
 * refresh the address. When the host fragment is a CandidateHomeSearchFragment, the title and
 * label switch to the preferred-location wording.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.fragments.CandidateHomeSearchFragment;
import com.torvitra.interfaces.ProfileLocationListener;
import com.torvitra.utils.AppUtils;

public class ProfileLocationDialog extends Dialog {

    private Context mContext;
    private Fragment mFragment;
    private ProfileLocationListener dialogClickListener;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.label_current_location)
    TextView labelPrefferedLocation;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_deny)
    Button btnDeny;
    @BindView(R.id.tv_profile_address)
    TextView tvProfileAddress;

    private String city;
    private String state;
    private String profileAddress;

    /**
     * mFragment may be null. It is read only to choose the title wording.
     */
    public ProfileLocationDialog(Activity mContext, Fragment mFragment, ProfileLocationListener dialogClickListener, String city, String state) {
        super(mContext);
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.dialogClickListener = dialogClickListener;
        this.city = city;
        this.state = state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_profile_location);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // The back key cannot close the dialog; only the two buttons dismiss it, and each one
        // reports a choice.
        setCancelable(false);
        setData(city, state);
    }

    /**
     * Needs the views bound by onCreate. If called earlier, the NullPointerException is caught and
     * printed, but city and state are still stored, so onCreate's own call shows them.
     */
    public void setData(String city, String state) {
        try {
            this.city = city;
            this.state = state;
            // The state goes through AppUtils.getStateAbb before display. A null city is shown as
            // the text "null" through string concatenation.
            tvProfileAddress.setText(city + ", " + AppUtils.getInstance().getStateAbb(mContext, state));
            // Only a CandidateHomeSearchFragment host changes the texts; any other host, or null,
            // keeps the layout's own title and label.
            if (mFragment != null) {
                if (mFragment instanceof CandidateHomeSearchFragment) {
                    tvTitle.setText(mFragment.getString(R.string.update_preffered_location));
                    labelPrefferedLocation.setText(mFragment.getString(R.string.preffered_location_is));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses before calling the listener, which must not be null.
     */
    @OnClick({R.id.btn_ok, R.id.btn_deny})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dismiss();
                dialogClickListener.onProfileLocationConfirm();
                break;
            case R.id.btn_deny:
                dismiss();
                dialogClickListener.onProfileLocationDecline();
                break;
        }
    }
}
