/*
 * Shows one uploaded slip passed in as a serializable extra: the bank, date, amount and order
 * number as text, and the slip image loaded from its URL by Picasso. The image can be dragged with
 * one finger and pinch-zoomed with two. onTouch keeps a mode, a saved matrix and the touch start
 * or pinch midpoint between events. Each move rebuilds the matrix from the saved one, so changes
 * do not pile up from one event to the next.
 */
package com.dortetra.successlanka.UI.SlipUpload;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.dortetra.successlanka.Model.SlipUploadItem;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.databinding.ActivityViewSlipBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Activity_View_Slip extends BaseActivity implements View.OnTouchListener {
    /**
     * ZOOM is a touch mode alongside NONE and DRAG below. It is entered only when a second finger
     * lands more than 10 pixels from the first.
     */
    static final int ZOOM = 2;
    private static final String TAG = "Touch";
    private static final float MIN_ZOOM = 1f, MAX_ZOOM = 1f;
    /**
     * matrix is what gets drawn. savedMatrix holds the state at the start of the current drag or
     * pinch, and each move starts again from it.
     */
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    // We can be in one of these 3 states
    static final int NONE = 0;
    static final int DRAG = 1;
    int mode = NONE;
    // Remember some things for zooming
    PointF start = new PointF();
    PointF mid = new PointF();
    /**
     * Holds the finger distance when the pinch began; the zoom scale is the new distance divided
     * by this.
     */
    float oldDist = 1f;
    private ActivityViewSlipBinding binding;
    private SlipUploadItem slipUploadItem;
    private SimpleDateFormat simpleDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityViewSlipBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setupResources();
        setListeners();
    }

    private void setListeners() {
        this.binding.btnBack.setOnClickListener(view -> finish());
        this.binding.btnDone.setOnClickListener(view -> finish());
    }

    @SuppressLint("SetTextI18n")
    private void setupResources() {
        this.simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        this.slipUploadItem = (SlipUploadItem) getIntent().getSerializableExtra("SLIP_DATA");
        // With no slip data only a toast is shown, and the screen stays open with empty fields and
        // no touch listener.
        if (this.slipUploadItem == null) {
            Toast.makeText(this, "Could not find Slip upload data", Toast.LENGTH_LONG).show();
            return;
        }
        binding.txtBank.setText(slipUploadItem.getBankName());
        // The date is formatted as year-month-day, and the amount with two decimals after "Rs.".
        binding.txtDate.setText(simpleDateFormat.format(slipUploadItem.getDate()));
        binding.txtAmount.setText(String.format(Locale.US, "Rs. %.2f", slipUploadItem.getAmount()));
        binding.txtOrderNo.setText(slipUploadItem.getOrder_slipNo());
        try {
            Picasso.get().load(slipUploadItem.getImageURL()).into(binding.imgSlip);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            displayAlert(this, AlertType.ERROR, "Error", "Could not select image, " +
                    "image size might be too large.");
        }
        binding.imgSlip.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        // The MATRIX scale type is what lets setImageMatrix take effect, so it is set on every
        // touch.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        float scale;

        // Masking drops the pointer-index bits, so a second finger's down and up events match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Starting from the view's current image matrix keeps the image where it is when a
                // new gesture begins.
                matrix.set(imageView.getImageMatrix());
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                Log.d(TAG, "mode=DRAG");
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                Log.d(TAG, "oldDist=" + oldDist);
                // Fingers closer than 10 pixels are ignored, and the mode stays as it was.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                    Log.d(TAG, "mode=ZOOM");
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture. A remaining finger does not drag again until
            // all fingers are lifted and one touches down anew.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                Log.d(TAG, "mode=NONE");
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The offset is measured from the touch start, not from the last move: a
                    // finger 30 right and 10 down from where it started shifts the saved matrix by
                    // (30, 10).
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y); // create the transformation in the matrix of points
                } else if (mode == ZOOM) {
                    // pinch zooming
                    float newDist = spacing(event);
                    Log.d(TAG, "newDist=" + newDist);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // Example: the fingers started 50 pixels apart and are now 100 apart, so
                        // the scale is 2 around the midpoint.
                        scale = (newDist / oldDist); // setting the scaling of the
                        // matrix...if scale > 1 means
                        // zoom in...if scale < 1 means
                        // zoom out
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }

        imageView.setImageMatrix(matrix); // display the transformation on screen

        return true; // indicate event was handled
    }

    /**
     * Gives the distance between the first two pointers: points (0,0) and (30,40) give 50. It is
     * called only on pointer-down or in ZOOM mode, when two pointers are present.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // Calculate the mid point of the first two fingers
    private void midPoint(PointF point, MotionEvent event) {
        // Averages the two pointers' coordinates and writes the result into the given point, so
        // mid is reused without creating new objects.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }
}
