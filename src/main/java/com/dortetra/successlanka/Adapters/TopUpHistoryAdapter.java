/*
 * Shows a list of top-up records as RecyclerView rows: each view holder inflates one row layout
 * and caches its three text views, and each bind fills in the record's day, amount and type. The
 * adapter keeps the caller's list by reference, so a bind shows whatever that list holds at that
 * moment.
 */
package com.dortetra.successlanka.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.Model.TopUpHistoryItem;
import com.dortetra.successlanka.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TopUpHistoryAdapter extends RecyclerView.Adapter<TopUpHistoryAdapter.ViewHolder> {

    private final List<TopUpHistoryItem> topUpHistoryItems;
    private final Context context;
    private TopUpHistoryItem topUpHistoryItem;
    private final SimpleDateFormat simpleDateFormat;

    public TopUpHistoryAdapter(List<TopUpHistoryItem> topUpHistoryItems, Context context) {
        this.topUpHistoryItems = topUpHistoryItems;
        this.context = context;
        // Built once and reused for every bind; it prints only the calendar day, so the time of a
        // top-up never shows.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_topup_history_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // This field is overwritten on every bind and only ever holds the last bound record.
        topUpHistoryItem = topUpHistoryItems.get(position);

        holder.txtDate.setText(simpleDateFormat.format(topUpHistoryItem.getDate()));
        // Locale.US forces a dot as the decimal separator whatever the device locale is, so an
        // amount of 250.5 prints as "250.50 LKR".
        holder.txtAmount.setText(String.format(Locale.US, "%.2f LKR", topUpHistoryItem.getAmount()));
        holder.txtType.setText(topUpHistoryItem.getType());
    }

    @Override
    public int getItemCount() {
        return topUpHistoryItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtDate, txtAmount, txtType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDate = itemView.findViewById(R.id.txtDate);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtType = itemView.findViewById(R.id.txtType);
        }
    }
}
