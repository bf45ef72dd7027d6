/*
 * Fills a RecyclerView with account statement rows from a StatementItem list held by reference.
 * Each bind writes amount, date and description, then colors the amount by sign and the claim
 * status by its text. Every visibility and color is set on both branches, because holders are
 * recycled and would otherwise keep the previous row's state.
 */
package com.dortetra.successlanka.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.Model.StatementItem;
import com.dortetra.successlanka.R;

import java.util.List;
import java.util.Locale;

public class AllStatementAdapter extends RecyclerView.Adapter<AllStatementAdapter.ViewHolder> {

    private final List<StatementItem> statementItemList;
    private final Context context;
    /**
     * Holds only the item most recently bound. It is overwritten on every onBindViewHolder call
     * and carries no per-row state.
     */
    private StatementItem statementItem;

    public AllStatementAdapter(List<StatementItem> statementItemList, Context context) {
        this.statementItemList = statementItemList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_all_statement_item, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        statementItem = statementItemList.get(i);
        // Descriptions containing Level Commission hide the claim status and its label. INVISIBLE
        // keeps their space, so row heights stay aligned. getDescription() must not be null, or
        // contains throws.
        if (statementItem.getDescription().contains("Level Commission")) {
            viewHolder.txtClaimStatus.setVisibility(View.INVISIBLE);
            viewHolder.text_status.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.txtClaimStatus.setVisibility(View.VISIBLE);
            viewHolder.text_status.setVisibility(View.VISIBLE);
            viewHolder.txtClaimStatus.setText(statementItem.getClaimStatus());
        }

        // Locale.US fixes the decimal point. For example, an amount of -12.5 shows as "-12.50
        // LKR".
        viewHolder.txtAmount.setText(String.format(Locale.US, "%.2f LKR", statementItem.getAmount()));
        viewHolder.txtDate.setText(statementItem.getDate());
        viewHolder.txtDescription.setText(statementItem.getDescription());

        // Only amounts below zero turn red. Zero and positive amounts are black.
        if (statementItem.getAmount() < 0) {
            viewHolder.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            viewHolder.txtAmount.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        // The status is matched by substring, and Pending is tested first, so a string containing
        // both words is orange. Anything else is black. getClaimStatus() must be non-null, even
        // for Level Commission rows, where the status is hidden.
        if (statementItem.getClaimStatus().contains("Pending")) {
            viewHolder.txtClaimStatus.setTextColor(ContextCompat.getColor(context, R.color.orange));
        } else if (statementItem.getClaimStatus().contains("Claimed")) {
            viewHolder.txtClaimStatus.setTextColor(ContextCompat.getColor(context, R.color.green_dark));
        } else {
            viewHolder.txtClaimStatus.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return statementItemList.size();
    }


    /**
     * Looks up the row's five TextViews once, when the holder is created, so binds do not search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtDate, txtAmount, txtDescription, txtClaimStatus, text_status;

        public ViewHolder(View itemView) {
            super(itemView);

            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            txtClaimStatus = itemView.findViewById(R.id.txtClaimStatus);
            text_status = itemView.findViewById(R.id.text_status);


        }
    }
}
