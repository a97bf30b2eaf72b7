/*
 * Lists saved payment cards and an add-new-card entry in one RecyclerView and picks each row's
 * layout from the item's card type. A card row shows the holder name, the masked number, the
 * expiry and an image. Only the selected card shows a CVV field, and edits in that field are
 * written back into the list item. Taps on either kind of row go to the hosting
 * CreditDebitActivity with the adapter position, so the context given to the constructor must be
 * that activity.
 */
package com.torvitra.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvitra.R;
import com.torvitra.activities.CreditDebitActivity;
import com.torvitra.models.creditCardListingResponse.CreditCard;
import com.torvitra.utils.GlideApp;

import java.util.ArrayList;

public class CardDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder. Any type other
     * than CARD gets the add-new-card layout.
     */
    private final int CARD = 1;
    private final int ADD_NEW_CARD = 2;
    private Context mContext;
    private ArrayList<CreditCard> arrayList;

    public CardDetailAdapter(Context mContext, ArrayList<CreditCard> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == CARD) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_card, viewGroup, false);
            return new MyCardHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_add_new_card, viewGroup, false);
            return new AddNewCardHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, int i) {
        if (myViewHolder instanceof MyCardHolder) {
            // A null holder name clears the text; otherwise a recycled row would keep the previous
            // card's name.
            if (arrayList.get(i).getCardholderName() != null) {
                ((MyCardHolder) myViewHolder).tvName.setText(arrayList.get(i).getCardholderName());
            } else {
                ((MyCardHolder) myViewHolder).tvName.setText("");
            }
            ((MyCardHolder) myViewHolder).tvCardNumber.setText("**** **** **** " + arrayList.get(i).getLast4());
            // The expiry is shown as month/year only when both parts are non-null; otherwise the
            // field is blanked for the recycled row.
            if (!(arrayList.get(i).getExpirationMonth() == null || arrayList.get(i).getExpirationYear() == null)) {
                (((MyCardHolder) myViewHolder).tvDate).setText(arrayList.get(i).getExpirationMonth() + "/" + arrayList.get(i).getExpirationYear());
            } else {
                (((MyCardHolder) myViewHolder).tvDate).setText("");
            }


            // The watcher is removed before setText so that loading the stored CVV does not fire
            // afterTextChanged and write it back. It is added again afterwards so later typing
            // updates the item.
            if (arrayList.get(i).isSelected()) {
                (((MyCardHolder) myViewHolder).rdBtn).setChecked(true);
                (((MyCardHolder) myViewHolder).etCvv).setVisibility(View.VISIBLE);
                ((MyCardHolder) myViewHolder).etCvv.removeTextChangedListener(((MyCardHolder) myViewHolder).textWatcher);
                ((MyCardHolder) myViewHolder).etCvv.setText(arrayList.get(i).getCvv());
                ((MyCardHolder) myViewHolder).etCvv.addTextChangedListener(((MyCardHolder) myViewHolder).textWatcher);
            } else {
                (((MyCardHolder) myViewHolder).rdBtn).setChecked(false);
                (((MyCardHolder) myViewHolder).etCvv).setVisibility(View.GONE);
            }

            // Glide loads the card image as a bitmap and caches both the source data and the
            // transformed data on disk.
            if (!(arrayList.get(i).getImageUrl() == null)) {
                GlideApp.with(mContext).asBitmap()
                    .load(arrayList.get(i).getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((MyCardHolder) myViewHolder).ivCard);
            } else {
                // With no image URL, clear cancels any pending load on this recycled view, so
                // another card's image does not show in it.
                GlideApp.with(mContext).clear(((MyCardHolder) myViewHolder).ivCard);
            }
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * A null card type throws a NullPointerException while the row type is being resolved.
     */
    @Override
    public int getItemViewType(int position) {
        // card type "3" is the "add new card" entry
        return arrayList.get(position).getCardType().equals("3") ? ADD_NEW_CARD : CARD;
    }



    public class MyCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rd_btn)
        RadioButton rdBtn;
        @BindView(R.id.iv_card)
        ImageView ivCard;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_card_number)
        TextView tvCardNumber;
        @BindView(R.id.card_detail)
        LinearLayout cardDetail;
        @BindView(R.id.payment_card)
        CardView paymentcard;
        @BindView(R.id.et_cvv)
        EditText etCvv;

        /**
         * One watcher per holder, created once so the same instance can be removed and added again
         * on each bind.
         */
        TextWatcher textWatcher;

        public MyCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the trimmed CVV in the item at the holder's current position, so the
                    // entered value survives recycling and is shown again on the next bind.
                    arrayList.get(getAdapterPosition()).setCvv(editable.toString().trim());
                }
            };
        }

        @OnClick({R.id.payment_card, R.id.rd_btn})
        public void onViewClicked(View view) {
            int id = view.getId();
            // The radio button and the card container both pass the paymentcard view, so the
            // activity receives the same call whichever of the two was tapped.
            if (id == R.id.payment_card || id == R.id.rd_btn) {
                (((CreditDebitActivity) mContext)).onClickListItem(getAdapterPosition(), paymentcard);
            }
        }
    }

    public class AddNewCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_add_new_card)
        LinearLayout llAddNewCard;

        public AddNewCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ll_add_new_card)
        public void onViewClicked(View view) {
            // As in MyCardHolder, mContext must be a CreditDebitActivity; with any other context
            // the click throws a ClassCastException.
            if (view.getId() == R.id.ll_add_new_card) {
                ((CreditDebitActivity) mContext).onClickListItem(getAdapterPosition(), llAddNewCard);
            }
        }
    }
}
