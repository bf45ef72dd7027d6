/*
 * Holds typed references to the views of the row_transaction_item layout. Either inflate method
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * stores them in final fields. The first missing view stops binding with a NullPointerException
 * naming its resource id, so a returned binding always has every field set. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.dortetra.successlanka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortetra.successlanka.R;

public final class RowTransactionItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, after the cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final Button btnReceipt;

    public final LinearLayout containerAmount;

    public final LinearLayout containerNetAmount;

    public final LinearLayout containerNumber;

    public final TextView textAmount;

    public final TextView textNetAmount;

    public final TextView textNumber;

    public final TextView txtAmount;

    public final TextView txtComplain;

    public final TextView txtDate;

    public final TextView txtNetAmount;

    public final TextView txtNumber;

    public final TextView txtReferenceNo;

    public final TextView txtStatus;

    /**
     * Private, so bind is the only caller, and it passes only views it has already checked for
     * null.
     */
    private RowTransactionItemBinding(RelativeLayout rootView, Button btnReceipt,
            LinearLayout containerAmount, LinearLayout containerNetAmount,
            LinearLayout containerNumber, TextView textAmount, TextView textNetAmount,
            TextView textNumber, TextView txtAmount, TextView txtComplain, TextView txtDate,
            TextView txtNetAmount, TextView txtNumber, TextView txtReferenceNo,
            TextView txtStatus) {
        this.rootView = rootView;
        this.btnReceipt = btnReceipt;
        this.containerAmount = containerAmount;
        this.containerNetAmount = containerNetAmount;
        this.containerNumber = containerNumber;
        this.textAmount = textAmount;
        this.textNetAmount = textNetAmount;
        this.textNumber = textNumber;
        this.txtAmount = txtAmount;
        this.txtComplain = txtComplain;
        this.txtDate = txtDate;
        this.txtNetAmount = txtNetAmount;
        this.txtNumber = txtNumber;
        this.txtReferenceNo = txtReferenceNo;
        this.txtStatus = txtStatus;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout's root is inflated without a parent's layout params and
     * is not attached anywhere.
     */
    public static RowTransactionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowTransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly; attaching happens afterwards through addView, so a
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.row_transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order, from btnReceipt through txtStatus, and stop at the first
     * missing view, so only that one is reported even if several are absent. rootView must be a
     * RelativeLayout, or the cast before construction throws a ClassCastException.
     */
    public static RowTransactionItemBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and goes straight to the error code
        // below, with id still holding the view that failed. For example, if txtDate is absent, id
        // is R.id.txtDate when control reaches the error code.
        missingId: {
            id = R.id.btnReceipt;
            Button btnReceipt = ViewBindings.findChildViewById(rootView, id);
            if (btnReceipt == null) {
                break missingId;
            }

            id = R.id.container_amount;
            LinearLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
            if (containerAmount == null) {
                break missingId;
            }

            id = R.id.container_net_amount;
            LinearLayout containerNetAmount = ViewBindings.findChildViewById(rootView, id);
            if (containerNetAmount == null) {
                break missingId;
            }

            id = R.id.container_number;
            LinearLayout containerNumber = ViewBindings.findChildViewById(rootView, id);
            if (containerNumber == null) {
                break missingId;
            }

            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_net_amount;
            TextView textNetAmount = ViewBindings.findChildViewById(rootView, id);
            if (textNetAmount == null) {
                break missingId;
            }

            id = R.id.text_number;
            TextView textNumber = ViewBindings.findChildViewById(rootView, id);
            if (textNumber == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtComplain;
            TextView txtComplain = ViewBindings.findChildViewById(rootView, id);
            if (txtComplain == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtNetAmount;
            TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtNetAmount == null) {
                break missingId;
            }

            id = R.id.txtNumber;
            TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtNumber == null) {
                break missingId;
            }

            id = R.id.txtReferenceNo;
            TextView txtReferenceNo = ViewBindings.findChildViewById(rootView, id);
            if (txtReferenceNo == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // The cast comes only after all fourteen lookups have succeeded, so a wrong root type
            // is reported only when every child view exists.
            return new RowTransactionItemBinding((RelativeLayout) rootView, btnReceipt,
                    containerAmount, containerNetAmount, containerNumber, textAmount,
                    textNetAmount, textNumber, txtAmount, txtComplain, txtDate, txtNetAmount,
                    txtNumber, txtReferenceNo, txtStatus);
        }
        // The numeric id is turned into its resource name so the message is readable; this runs
        // only when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding throws instead of returning null, so callers never see a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
