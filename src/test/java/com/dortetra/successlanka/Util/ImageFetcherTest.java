/*
 * Tests ImageFetcher against a bare Activity. The callback appends each report to the images and
 * messages lists, so index 0 is always the first report. To pick an image, the test calls
 * selectImage with the permission granted, takes the chooser it started for result, and feeds
 * onActivityResult a content URI that the shadow resolver serves. Denial and cancel go through
 * onRequestPermissionsResult and onActivityResult, and each reports a null image with a message.
 */
package com.dortetra.successlanka.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageFetcherTest {

    private Activity activity;
    private ImageFetcher fetcher;
    private final List<Bitmap> images = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        fetcher = new ImageFetcher(activity, 80, (image, message) -> {
            images.add(image);
            messages.add(message);
        });
    }

    @Test
    public void reportsThePickedImage() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With the permission granted first, selectImage starts a chooser for result instead of
        // asking for it.
        fetcher.selectImage();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());

        Uri uri = Uri.parse("content://media.test/images/slip.jpg");
        BufferedImage slip = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(slip, "jpg", jpeg);
        shadowOf(activity.getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));

        // The result is handed to the fetcher directly with the picker's request code, as the
        // activity would forward it.
        fetcher.onActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(uri));
        // A null message together with a 40-wide bitmap marks success.
        assertNull(messages.get(0));
        assertEquals(40, images.get(0).getWidth());
    }

    @Test
    public void reportsDeniedPermissionAndNoSelection() {
        // Without the permission, selectImage asks for it, and the request code is taken from that
        // request so the denial matches it.
        fetcher.selectImage();
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        fetcher.onRequestPermissionsResult(requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        fetcher.selectImage();
        int pickCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // A cancelled pick with null data must still produce a report.
        fetcher.onActivityResult(pickCode, Activity.RESULT_CANCELED, null);

        // Exactly two reports are expected, the denial and the cancel, each with a null image and
        // a message.
        assertEquals(2, messages.size());
        assertNull(images.get(0));
        assertNull(images.get(1));
        assertNotNull(messages.get(0));
        assertNotNull(messages.get(1));
    }
}
