/*
 * Binds invite records to RecyclerView rows, showing name and registration date, and showing NIC,
 * nickname and mobile only for rows with a usable NIC. Rows forward copy-link clicks to a
 * caller-supplied listener by adapter position, though every bind hides that button.
 */
package com.dortetra.successlanka.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.Model.Invite;
import com.dortetra.successlanka.R;

import java.util.List;
import java.util.Locale;

public class InvitesAdapter extends RecyclerView.Adapter<InvitesAdapter.ViewHolder> {


    private final Context context;
    private final List<Invite> inviteList;
    private final OnCopyInviteLinkPressedListener listener;
    /**
     * Holds only the invite bound most recently. It is overwritten on each bind.
     */
    private Invite invite;

    public InvitesAdapter(Context context, List<Invite> inviteList, OnCopyInviteLinkPressedListener listener) {
        this.context = context;
        this.inviteList = inviteList;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_invite_item, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        invite = inviteList.get(i);

        // An NIC of at least 5 characters shows the three detail fields. A null or shorter value,
        // such as "1234", hides them with GONE, which collapses their space.
        if (invite.getNIC() != null && invite.getNIC().length() >= 5) {
            viewHolder.txtNIC.setVisibility(View.VISIBLE);
            viewHolder.txtNickName.setVisibility(View.VISIBLE);
            viewHolder.txtMobileNo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtNIC.setVisibility(View.GONE);
            viewHolder.txtNickName.setVisibility(View.GONE);
            viewHolder.txtMobileNo.setVisibility(View.GONE);
        }

        // The copy button is hidden for every row this adapter binds, so its click listener only
        // fires if something else makes it visible.
        viewHolder.btnCopyLink.setVisibility(View.GONE);
        // String.format prints a null name part as "null". For example, "Ann" and null give "Ann
        // null".
        viewHolder.txtFullName.setText(String.format(Locale.US, "%s %s", invite.getFirstName(), invite.getLastName()));
        viewHolder.txtDate.setText(invite.getRegDate());
        // Wraps the nickname in parentheses, for example "(Sam)".
        viewHolder.txtNickName.setText(String.format(Locale.US, "(%s)", invite.getNickName()));
        viewHolder.txtNIC.setText(invite.getNIC());
        viewHolder.txtMobileNo.setText(invite.getContactNo());
    }

    @Override
    public int getItemCount() {
        return inviteList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtDate, txtFullName, txtNickName, txtNIC, txtMobileNo;
        Button btnCopyLink;
        OnCopyInviteLinkPressedListener listener;

        public ViewHolder(View itemView, OnCopyInviteLinkPressedListener listener) {
            super(itemView);

            txtFullName = itemView.findViewById(R.id.txtFullName);
            txtNickName = itemView.findViewById(R.id.txtNickName);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtNIC = itemView.findViewById(R.id.txtNIC);
            txtMobileNo = itemView.findViewById(R.id.txtMobileNo);
            btnCopyLink = itemView.findViewById(R.id.btnCopyLink);

            this.listener = listener;

            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while the item is
            // being removed, so the listener should check the index before using it.
            btnCopyLink.setOnClickListener(view -> this.listener.copyInviteLinkPressed(getAdapterPosition()));
        }
    }

    /**
     * Receives the adapter position of the pressed row. The caller maps it back into its own list.
     */
    public interface OnCopyInviteLinkPressedListener {
        void copyInviteLinkPressed(int position);
    }
}
