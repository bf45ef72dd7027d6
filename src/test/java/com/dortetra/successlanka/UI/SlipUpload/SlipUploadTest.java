/*
 * Exercises the slip upload screen and the slip viewer. openUpload signs in, starts the upload
 * activity and waits for the instructions panel to show; pickImage and fill then supply the image
 * and the form, and clicking send posts the slip. The first test follows the new row into the
 * viewer and its image loaded from the server. The second drives the viewer's touch handling with
 * synthetic events built by touch. The third checks that each validation failure stops the send
 * before anything reaches the server.
 */
package com.dortetra.successlanka.UI.SlipUpload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetra.successlanka.Model.SlipUploadItem;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SlipUploadTest extends AppTestBase {

    /**
     * Returns only once the instructions container is visible, which the tests take to mean the
     * log has loaded; if it never shows, the test fails here rather than at a later, less clear
     * step.
     */
    private Activity_Slip_Upload openUpload() {
        signIn("agent01", "pass1234");
        Activity_Slip_Upload activity = start(Activity_Slip_Upload.class);
        assertTrue(waitUntil(() -> activity.findViewById(R.id.container_instructions).getVisibility() == View.VISIBLE));
        return activity;
    }

    /** The user picks a JPEG in the chooser that ImageFetcher opened; the result comes back to the activity. */
    private static void pickImage(Activity activity) throws Exception {
        // The permission is granted before the click so the fetcher goes straight to the chooser
        // instead of asking; picker is the activity-for-result that click started.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.txtSelectImage).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Uri uri = Uri.parse("content://media.test/images/slip.jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40 by 30 JPEG is encoded so that decoding behind the result sees valid bytes; the
        // width of 40 is checked again in the viewer.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // Registering the stream under the URI lets the activity's content resolver open it when
        // the result arrives.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
        // Replying to the picker's own intent routes the result to the request code the activity
        // used when it started the chooser.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Spinner position 4 is the bank the first test later expects on the list row and in the
     * viewer.
     */
    private static void fill(Activity activity, String amount, String slipNo) {
        ((EditText) activity.findViewById(R.id.txtAmount)).setText(amount);
        ((EditText) activity.findViewById(R.id.txtSlipOrderNo)).setText(slipNo);
        ((Spinner) activity.findViewById(R.id.spinnerBank)).setSelection(4);
    }

    @Test
    public void uploadedSlipIsListedAndOpensInTheViewer() throws Exception {
        Activity_Slip_Upload activity = openUpload();
        // The top layout stays hidden while the log is empty.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_top).getVisibility());

        pickImage(activity);
        assertNotNull(((ImageView) activity.findViewById(R.id.imgSlip)).getDrawable());
        fill(activity, "1500", "778899");
        // A past date is picked; the same Calendar is formatted later as yyyy-MM-dd to match what
        // the viewer shows.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        activity.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(); // the dialog's button click arrives through its handler
        // Send is clicked only once the image, amount, slip number, bank and date are all set.
        activity.findViewById(R.id.btnSend).performClick();

        RecyclerView list = activity.findViewById(R.id.listSlipUploads);
        // One row in the list means the upload finished and the log reloaded with it.
        assertTrue(waitUntil(() -> list.getChildCount() == 1));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Success"));
        assertEquals(View.GONE, activity.findViewById(R.id.container_instructions).getVisibility());
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("Sampath Bank", "Pending", "778899", "Rs. 1500.00")));
        // After a successful send the form's image is cleared, so another send would need a new
        // pick.
        assertNull(((ImageView) activity.findViewById(R.id.imgSlip)).getDrawable());

        list.getChildAt(0).findViewById(R.id.btnView).performClick();
        // The view button starts the viewer; its class is checked before the test starts the
        // viewer with that same intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_View_Slip.class.getName(), next.getComponent().getClassName());

        // The viewer shows the slip and its image from the server; drag and pinch move the image
        Activity_View_Slip viewer = start(Activity_View_Slip.class, next);
        // Locale.ENGLISH keeps the digits and format independent of the machine's default locale.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(yesterday.getTime());
        assertTrue(texts(viewer.getWindow().getDecorView())
                .containsAll(java.util.Arrays.asList("Sampath Bank", day, "Rs. 1500.00", "778899")));
        ImageView image = viewer.findViewById(R.id.imgSlip);
        // Picasso's dispatcher batches completions 200 ms (on the paused clock) before handing them over
        assertTrue(waitUntil(() -> {
            // Each poll advances the paused main looper by 250 ms, past the 200 ms batch delay,
            // before checking for a drawable.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
            return image.getDrawable() != null;
        }));
        // A width of 40 matches the JPEG encoded in pickImage, showing that the viewer received
        // the uploaded bytes back.
        assertEquals(40, image.getDrawable().getIntrinsicWidth());

        // a refresh offline empties the slip log on screen too
        assertEquals(0, rowsAfterOfflineRefresh(activity, R.id.listSlipUploads));
    }

    @Test
    public void dragAndPinchChangeTheImageMatrix() {
        // The slip is built in memory, so the viewer starts from the extra alone and the test sets
        // the bitmap itself.
        SlipUploadItem slip = new SlipUploadItem("Bank of Ceylon", 10.0, "1", new Date(), "0", "", null);
        Activity_View_Slip viewer = start(Activity_View_Slip.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Activity_View_Slip.class)
                        .putExtra("SLIP_DATA", slip));
        ImageView image = viewer.findViewById(R.id.imgSlip);
        image.setImageBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)); // as Picasso sets it
        float[] before = new float[9], after = new float[9];
        // Worked example: the finger goes down at (10,10) and moves to (40,30), so the translation
        // must grow by 30 on X and 20 on Y.
        touch(image, MotionEvent.ACTION_DOWN, 10, 10);
        image.getImageMatrix().getValues(before);
        touch(image, MotionEvent.ACTION_MOVE, 40, 30);
        image.getImageMatrix().getValues(after);
        assertEquals(30f, after[Matrix.MTRANS_X] - before[Matrix.MTRANS_X], 0.01f);
        assertEquals(20f, after[Matrix.MTRANS_Y] - before[Matrix.MTRANS_Y], 0.01f);
        touch(image, MotionEvent.ACTION_UP, 40, 30);

        // Second gesture: the first finger is at the origin and the second lands at (100,0), 100
        // apart; moving it to (150,0) makes the gap 150, a ratio of 1.5 that the scale must
        // follow.
        touch(image, MotionEvent.ACTION_DOWN, 0, 0);
        image.getImageMatrix().getValues(before);
        // The action carries pointer index 1 in its high bits, which is how ACTION_POINTER_DOWN
        // marks a second finger going down.
        touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0);
        touch(image, MotionEvent.ACTION_MOVE, 0, 0, 150, 0);
        image.getImageMatrix().getValues(after);
        assertEquals(1.5f, after[Matrix.MSCALE_X] / before[Matrix.MSCALE_X], 0.01f);
    }

    /**
     * Builds one MotionEvent from x,y pairs: xy.length / 2 pointers, with pointer i given id i and
     * coordinates xy[2i], xy[2i+1], so (0,0,100,0) yields two pointers and an odd trailing value
     * is dropped.
     */
    private static void touch(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both now; the trailing arguments set meta state, button
        // state, device, edge flags, source and flags to 0 and both precisions to 1.
        long now = SystemClock.uptimeMillis();
        // dispatchTouchEvent delivers the event through the view's normal touch dispatch, as a
        // real touch would arrive.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void sendRefusesMissingFieldsAndImage() throws Exception {
        Activity_Slip_Upload activity = openUpload();
        EditText amount = activity.findViewById(R.id.txtAmount), slipNo = activity.findViewById(R.id.txtSlipOrderNo);
        // Each step changes one input from the last so that only the check under test can fail,
        // starting with an empty amount.
        fill(activity, "", "778899");
        activity.findViewById(R.id.btnSend).performClick();
        assertNotNull(amount.getError());

        // A slip number with letters and a dash is refused, while the digit-only 778899 used
        // elsewhere passes.
        fill(activity, "1500", "SL-9");
        activity.findViewById(R.id.btnSend).performClick();
        assertNotNull(slipNo.getError());

        // All fields are valid but no image was picked, so the send stops at the image check and
        // shows a message.
        fill(activity, "1500", "778899");
        activity.findViewById(R.id.btnSend).performClick();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("No Image"));

        // nothing reached the server: a fresh log is still empty
        Activity_Slip_Upload again = start(Activity_Slip_Upload.class);
        assertTrue(waitUntil(() -> again.findViewById(R.id.container_instructions).getVisibility() == View.VISIBLE));
        assertFalse(texts(again.findViewById(R.id.listSlipUploads)).contains("Pending"));
    }
}
