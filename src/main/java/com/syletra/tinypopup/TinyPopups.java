package com.syletra.tinypopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syletra.tinypopup.databinding.LayoutDualActionBinding;
import com.syletra.tinypopup.databinding.LayoutSingleActionBinding;

/**
 * A small popup with a title, a message and one or two buttons, built from layout_single_action
 * or layout_dual_action. Call a create method first, then the chained setters, then show().
 * Colours are given as colour resource ids.
 */
public class TinyPopups {

    /**
     * Runs when a popup button is clicked; it receives the popup's Dialog (e.g. to dismiss it).
     */
    public interface ActionListener {
        void onAction(Dialog dialog);
    }

    private final Context context;
    private Dialog dialog;
    private View root;
    private TextView txtTitle, txtMessage;
    private Button btn1, btn2;

    public TinyPopups(Context context) {
        this.context = context;
    }

    public TinyPopups createSingleActionDialog() {
        LayoutSingleActionBinding binding = LayoutSingleActionBinding.inflate(LayoutInflater.from(context));
        root = binding.getRoot();
        txtTitle = binding.txtTitle;
        txtMessage = binding.txtMessage;
        btn1 = binding.btn1;
        btn2 = null;
        createDialog();
        return this;
    }

    public TinyPopups createDualActionDialog() {
        LayoutDualActionBinding binding = LayoutDualActionBinding.inflate(LayoutInflater.from(context));
        root = binding.getRoot();
        txtTitle = binding.txtTitle;
        txtMessage = binding.txtMessage;
        btn1 = binding.btn1;
        btn2 = binding.btn2;
        createDialog();
        return this;
    }

    private void createDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // the popup's own background colour shows instead of the theme's frame
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public TinyPopups setCancelledOnOutside(boolean cancelled) {
        dialog.setCanceledOnTouchOutside(cancelled);
        return this;
    }

    public TinyPopups setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public TinyPopups setMessage(String message) {
        txtMessage.setText(message);
        return this;
    }

    public TinyPopups setBackgroundColor(int colorRes) {
        root.setBackgroundColor(color(colorRes));
        return this;
    }

    public TinyPopups setTitleColor(int colorRes) {
        txtTitle.setTextColor(color(colorRes));
        return this;
    }

    public TinyPopups setMessageColor(int colorRes) {
        txtMessage.setTextColor(color(colorRes));
        return this;
    }

    public TinyPopups setBtn1Caption(String caption) {
        btn1.setText(caption);
        return this;
    }

    public TinyPopups setBtn1Color(int colorRes) {
        btn1.setBackgroundColor(color(colorRes));
        return this;
    }

    public TinyPopups setBtn1CaptionColor(int colorRes) {
        btn1.setTextColor(color(colorRes));
        return this;
    }

    public TinyPopups setBtn1AllCaps(boolean allCaps) {
        btn1.setAllCaps(allCaps);
        return this;
    }

    public TinyPopups setBtn1Action(ActionListener action) {
        btn1.setOnClickListener(v -> action.onAction(dialog));
        return this;
    }

    // The Btn2 setters are for popups made by createDualActionDialog.

    public TinyPopups setBtn2Caption(String caption) {
        btn2.setText(caption);
        return this;
    }

    public TinyPopups setBtn2Color(int colorRes) {
        btn2.setBackgroundColor(color(colorRes));
        return this;
    }

    public TinyPopups setBtn2CaptionColor(int colorRes) {
        btn2.setTextColor(color(colorRes));
        return this;
    }

    public TinyPopups setBtn2AllCaps(boolean allCaps) {
        btn2.setAllCaps(allCaps);
        return this;
    }

    public TinyPopups setBtn2Action(ActionListener action) {
        btn2.setOnClickListener(v -> action.onAction(dialog));
        return this;
    }

    public void show() {
        dialog.show();
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
