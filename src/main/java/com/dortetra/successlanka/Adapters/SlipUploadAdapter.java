/*
 * Shows uploaded bank slips in a RecyclerView. Each row shows bank, amount, slip number and time,
 * plus an optional comment, and a status code turned into a colored label. Only pending slips,
 * with status "0", show a view button. Its clicks go to the caller's listener with the adapter
 * position.
 */
package com.dortetra.successlanka.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.Model.SlipUploadItem;
import com.dortetra.successlanka.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SlipUploadAdapter extends RecyclerView.Adapter<SlipUploadAdapter.ViewHolder> {


    private final Context context;
    private final List<SlipUploadItem> slipUploadItemList;
    /**
     * Formats the time of day only, with the pattern HH:mm:ss, so rows show no calendar date. It
     * is created once and reused for every bind.
     */
    private final SimpleDateFormat simpleDateFormat;
    private final OnViewUploadedSlipClickedListener listener;
    private SlipUploadItem slipUploadItem;


    public SlipUploadAdapter(Context context, List<SlipUploadItem> slipUploadItemList, OnViewUploadedSlipClickedListener listener) {
        this.context = context;
        this.slipUploadItemList = slipUploadItemList;
        this.listener = listener;
        simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_slip_upload_item, viewGroup, false);
        return new ViewHolder(view, listener);

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        slipUploadItem = slipUploadItemList.get(i);


        // The view button appears only for status "0". Other codes use INVISIBLE, which keeps the
        // button's space. getStatus() must be non-null, since equals is called on it.
        if (slipUploadItem.getStatus().equals("0")) {
            viewHolder.btnView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btnView.setVisibility(View.INVISIBLE);
        }

        viewHolder.txtBankName.setText(slipUploadItem.getBankName());
        // For example, an amount of 1500 shows as "Rs. 1500.00".
        viewHolder.txtAmount.setText(String.format(Locale.US, "Rs. %.2f", slipUploadItem.getAmount()));
        viewHolder.txtOrderSlipNo.setText(slipUploadItem.getOrder_slipNo());
        // getDate() must return a Date or a Number. For example, a Date at 14:05:09 shows as
        // "14:05:09".
        viewHolder.txtDate.setText(simpleDateFormat.format(slipUploadItem.getDate()));
        // The raw code is written first. The switch below replaces it for the codes it knows, so
        // any other code stays visible as the raw string.
        viewHolder.txtStatus.setText(slipUploadItem.getStatus());

        // This check and the next one are complementary. A null or empty comment collapses the
        // comment box, and any other comment shows it. Together they reset recycled rows either
        // way.
        if (slipUploadItem.getComment() == null || slipUploadItem.getComment().length() == 0) {
            viewHolder.container_comment.setVisibility(View.GONE);
        }

        if (slipUploadItem.getComment() != null && slipUploadItem.getComment().length() > 0) {
            viewHolder.container_comment.setVisibility(View.VISIBLE);
            viewHolder.txtComment.setText(slipUploadItem.getComment());
        }

        //Slip Status handling
        switch (slipUploadItem.getStatus()) {
            // The cases map "0" to gray Pending, "2" to green Accepted and "3" to red Rejected.
            // Any other code, such as "1", matches no case and keeps the raw text.
            case "0":
                viewHolder.txtStatus.setText("Pending");
                viewHolder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.gray));
                break;
            case "2":
                viewHolder.txtStatus.setText("Accepted");
                viewHolder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.green_light));
                break;
            case "3":
                viewHolder.txtStatus.setText("Rejected");
                viewHolder.txtStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;

        }
    }

    @Override
    public int getItemCount() {
        return slipUploadItemList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtDate, txtBankName, txtAmount, txtOrderSlipNo, txtStatus, txtComment;
        Button btnView;
        OnViewUploadedSlipClickedListener listener;
        LinearLayout container_comment;

        public ViewHolder(View itemView, OnViewUploadedSlipClickedListener listener) {
            super(itemView);

            txtBankName = itemView.findViewById(R.id.txtBankName);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtOrderSlipNo = itemView.findViewById(R.id.txtOrderSlipNo);
            txtStatus = itemView.findViewById(R.id.txtStatus);

            container_comment = itemView.findViewById(R.id.container_comment);
            txtComment = itemView.findViewById(R.id.txtComment);

            btnView = itemView.findViewById(R.id.btnView);

            this.listener = listener;

            // The button is visible only on rows bound with status "0", so clicks come from
            // pending slips. The position can be -1 if the row is being removed.
            btnView.setOnClickListener(view -> this.listener.onViewUploadedSlipClicked(getAdapterPosition()));
        }
    }

    /**
     * Called with the adapter position of the slip whose view button was pressed.
     */
    public interface OnViewUploadedSlipClickedListener {
        void onViewUploadedSlipClicked(int position);
    }
}
