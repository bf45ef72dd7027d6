/*
 * Shows transaction records as RecyclerView rows with reference, phone number, gross and net
 * amounts, and date and time. Two labels are coloured according to string codes: a complaint label
 * driven by the inquiry status and a transaction status label. Only a successful status reveals
 * the receipt button. A tap on that button goes through the view holder to the listener with the
 * row's current adapter position, and the caller uses that position to look up the transaction in
 * its own list.
 */
package com.dortetra.successlanka.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.Model.Transaction;
import com.dortetra.successlanka.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TransactionItemAdapter extends RecyclerView.Adapter<TransactionItemAdapter.ViewHolder> {

    private final List<Transaction> transactionList;
    private final Context context;
    /**
     * This listener is handed to every view holder at creation, and the click lambda calls it
     * without a null check, so it has to be non-null.
     */
    private final OnViewReceiptClickedListener listener;
    private final SimpleDateFormat simpleDateFormat;
    private Transaction transaction;

    public TransactionItemAdapter(List<Transaction> transactionList, Context context, OnViewReceiptClickedListener listener) {
        this.transactionList = transactionList;
        this.context = context;
        this.listener = listener;
        // Unlike the top-up history, this format includes a 24-hour time down to the minute.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_transaction_item, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This field is overwritten on every bind and only holds the last bound transaction.
        transaction = transactionList.get(position);

        holder.txtReferenceNo.setText(transaction.getTransactionRef());
        holder.txtNumber.setText(transaction.getPhoneNo());
        holder.txtAmount.setText(String.format(Locale.US, "%.2f LKR", transaction.getAmount()));
        holder.txtNetAmount.setText(String.format(Locale.US, "%.2f LKR", transaction.getNetAmount()));
        holder.txtDate.setText(simpleDateFormat.format(transaction.getDate()));

        // A switch on a String throws NullPointerException on null, so getInquiryStatus must
        // always return a value. Codes "1" to "5" each show the label with their own text and
        // colour, and "0" hides it.
        switch (transaction.getInquiryStatus()) {
            case "1":
                holder.txtComplain.setVisibility(View.VISIBLE);
                holder.txtComplain.setText("Complain Sent");
                holder.txtComplain.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "2":
                holder.txtComplain.setVisibility(View.VISIBLE);
                holder.txtComplain.setText("Complain Open");
                holder.txtComplain.setTextColor(ContextCompat.getColor(context, R.color.blue));
                break;
            case "3":
                holder.txtComplain.setVisibility(View.VISIBLE);
                // The complaint reference is appended only when it is non-null and non-empty, so a
                // reference "R7" gives "Recharge Success - REF: R7", while an empty one gives
                // plain "Recharge Success".
                if (transaction.getComplainRef() != null && transaction.getComplainRef().length() > 0) {
                    holder.txtComplain.setText(String.format(Locale.ENGLISH, "Recharge Success - REF: %s", transaction.getComplainRef()));
                } else {
                    holder.txtComplain.setText("Recharge Success");
                }
                holder.txtComplain.setTextColor(ContextCompat.getColor(context, R.color.green_dark));
                break;
            case "4":
                holder.txtComplain.setVisibility(View.VISIBLE);
                holder.txtComplain.setText("Complain Revised");
                holder.txtComplain.setTextColor(ContextCompat.getColor(context, R.color.gray));
                break;
            case "5":
                holder.txtComplain.setVisibility(View.VISIBLE);
                holder.txtComplain.setText("Complain Closed");
                holder.txtComplain.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            // "0" uses GONE, so the label also gives up its layout space and the row shrinks.
            case "0":
                holder.txtComplain.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Same null rule as the inquiry switch. Only "000" makes the receipt button visible, so
        // only successful transactions can be tapped for a receipt.
        switch (transaction.getStatus()) {
            case "000":
                holder.btnReceipt.setVisibility(View.VISIBLE);
                holder.txtStatus.setText("Success");
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.green_light));
                break;
            case "1":
                // INVISIBLE hides the button but keeps its layout space, so rows line up whether
                // or not a receipt is offered.
                holder.btnReceipt.setVisibility(View.INVISIBLE);
                holder.txtStatus.setText("Reversal");
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.blue));
                break;
            case "2":
                holder.btnReceipt.setVisibility(View.INVISIBLE);
                holder.txtStatus.setText("Failure");
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "5":
                holder.btnReceipt.setVisibility(View.INVISIBLE);
                holder.txtStatus.setText("Pending");
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.gray));
                break;
            case "6":
                holder.btnReceipt.setVisibility(View.INVISIBLE);
                holder.txtStatus.setText("Correction");
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.gray));
                break;
            // Any status code not listed above hides the button and greys the label.
            default:
                holder.btnReceipt.setVisibility(View.INVISIBLE);
                holder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.gray));
        }
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    /**
     * Implemented by the screen that owns the list; it gets the tapped row's position, not the
     * transaction itself.
     */
    public interface OnViewReceiptClickedListener {
        void onViewReceiptClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtReferenceNo, txtNumber, txtAmount, txtNetAmount, txtDate, txtStatus, txtComplain;
        Button btnReceipt;
        /**
         * This is the same listener instance that the adapter holds, kept here so the click lambda
         * can reach it.
         */
        OnViewReceiptClickedListener listener;

        public ViewHolder(View itemView, OnViewReceiptClickedListener listener) {
            super(itemView);

            txtReferenceNo = itemView.findViewById(R.id.txtReferenceNo);
            txtNumber = itemView.findViewById(R.id.txtNumber);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtNetAmount = itemView.findViewById(R.id.txtNetAmount);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtComplain = itemView.findViewById(R.id.txtComplain);
            btnReceipt = itemView.findViewById(R.id.btnReceipt);
            this.listener = listener;
            // The position is read at click time, not bind time, so it follows inserts and
            // removals made since the bind. RecyclerView returns NO_POSITION (-1) if the holder is
            // no longer bound to a position, and that value is passed on unchanged.
            btnReceipt.setOnClickListener(v -> TransactionItemAdapter.ViewHolder.this.listener.onViewReceiptClicked(getAdapterPosition()));

        }
    }
}
