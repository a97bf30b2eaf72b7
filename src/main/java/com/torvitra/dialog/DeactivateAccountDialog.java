/*
 * Shows a confirmation dialog whose confirm button reads Pause when requestCode is 1 and Delete
 * for any other code. When requestCode is 2, it also shows a list of reasons, and one can be
 * picked. The constructor only stores its arguments. onCreate inflates the layout, binds views,
 * fills the texts and icon, and builds the reason rows from a string array chosen by the stored
 * user type. A confirm tap hands requestCode to the listener and closes the dialog, while reason
 * taps come back through onClickListItem, which calls updateList.
 */
package com.torvitra.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.adapters.DeleteAccountAdapter;
import com.torvitra.interfaces.DeactivateDialogActionListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.models.DeleteAccountModel;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.values.UserType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeactivateAccountDialog extends Dialog implements ListItemClickListener {
   /**
    * Only this code builds the reason list, though every code other than 1 also gets the Delete
    * label and icon.
    */
   private final int DELETE_ACCOUNT = 2;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_not_now)
    TextView tvNotNow;
    @BindView(R.id.tv_deactivate)
    TextView tvDeactivate;
    @BindView(R.id.rv_delete_account)
    RecyclerView rvDeleteAccount;

    private Context context;
    private final Fragment fragment;
    private final int requestCode;
    private String title;
    private SpannableStringBuilder description;
    private DeactivateDialogActionListener deactivateDialogActionListener;
    private DeleteAccountAdapter deleteAccountAdapter;
    /**
     * Filled once in onCreate and passed to the adapter there; updateList changes the selection
     * flags on its items and then asks the adapter to redraw.
     */
    private ArrayList<DeleteAccountModel> reasonDeleteList = new ArrayList<>();

    /**
     * Views are not bound yet, so the texts and code are kept and applied in onCreate; description
     * stays a SpannableStringBuilder so its styling reaches the TextView.
     */
    public DeactivateAccountDialog(Context context, Fragment fragment, DeactivateDialogActionListener deactivateDialogActionListener, String title, SpannableStringBuilder description, int requestCode) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.deactivateDialogActionListener = deactivateDialogActionListener;
        this.requestCode = requestCode;
        this.title = title;
        this.description = description;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.deactivate_account_dialog);
        ButterKnife.bind(this);

        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);
        tvTitle.setText(title);
        tvDescription.setText(description);
        if (requestCode ==1){
            tvDeactivate.setText(context.getResources().getString(R.string.pause));
            ivImage.setImageResource(R.drawable.ic_baseline_pause_24px);
        }else {
            tvDeactivate.setText(context.getResources().getString(R.string.delete));
            ivImage.setImageResource(R.drawable.ic_baseline_delete_24px);
        }


        // Example: requestCode 2 builds the list; requestCode 3 gets the Delete label and icon but
        // no list and no adapter.
        if (requestCode == DELETE_ACCOUNT) {
            rvDeleteAccount.setLayoutManager(new LinearLayoutManager(context));
            // The user type is read from shared preferences under "user_type"; a candidate gets
            // the candidate questions, anything else the recruiter ones.
            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(context, "user_type"))) {

                List<String> reasonDelteCandidate = Arrays.asList(context.getResources().getStringArray(R.array.deactivate_candidate_question));


                // One model per array entry, in array order, so row positions match the string
                // array indexes.
                for (String reason : reasonDelteCandidate) {
                    DeleteAccountModel deleteAccountModel = new DeleteAccountModel();
                    deleteAccountModel.setReason(reason);
                    reasonDeleteList.add(deleteAccountModel);
                }
            } else {

                List<String> reasonDelteRecruiters = Arrays.asList(context.getResources().getStringArray(R.array.deactivate_recruiter_question));

                for (String reason : reasonDelteRecruiters) {
                    DeleteAccountModel deleteAccountModel = new DeleteAccountModel();
                    deleteAccountModel.setReason(reason);
                    reasonDeleteList.add(deleteAccountModel);

                }
            }


            // The dialog passes itself as the click listener, which is how row taps reach
            // onClickListItem.
            deleteAccountAdapter = new DeleteAccountAdapter(context, this, reasonDeleteList);
            rvDeleteAccount.setAdapter(deleteAccountAdapter);

        }


    }


    @OnClick({R.id.tv_not_now, R.id.tv_deactivate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_now:
                this.dismiss();
                break;

            case R.id.tv_deactivate:
                // The listener gets requestCode before dismiss, so it learns whether pause or
                // delete was confirmed; Not now closes without calling it.
                deactivateDialogActionListener.deactivate(requestCode);
                this.dismiss();

                break;


        }
    }

    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()){
          case R.id.rb_reason:
          case R.id.tv_delete_reason:
                // A tap on either the radio button or the text selects the row. For any row but
                // the last, the keyboard is hidden, while the last row is scrolled into view
                // instead. With six reasons, a tap on position 5 scrolls to 5 and leaves the
                // keyboard as it is.
                updateList(position);
                if (position != reasonDeleteList.size()-1)
                  AppUtils.hideKeyboard(context);
                else
                    rvDeleteAccount.scrollToPosition(reasonDeleteList.size()-1);
          break;


        }

    }

    /**
     * Marks only the item at position as selected and clears all the others, so at most one row is
     * on; a position outside 0 to size-1 clears every row.
     */
    private void updateList(int position) {
        int i=0;
        while (i< reasonDeleteList.size()){
            if (i==position){
                reasonDeleteList.get(i).setSelected(true);
            }  else{
                reasonDeleteList.get(i).setSelected(false);
            }
            i++;
        }
        deleteAccountAdapter.notifyDataSetChanged();
    }
}
