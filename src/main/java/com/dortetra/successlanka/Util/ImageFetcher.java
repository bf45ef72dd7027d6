package com.dortetra.successlanka.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Lets the user pick an image from the device: asks for the read permission where it is needed,
 * opens the image picker and hands back the picked image compressed as a JPEG of the given
 * quality (0-100). The activity forwards onRequestPermissionsResult and onActivityResult here.
 */
public class ImageFetcher {

    /**
     * Gets the picked image, or null with a message telling what went wrong.
     */
    public interface OnSelectedImageReadyListener {
        void onImageReady(Bitmap image, String message);
    }

    private static final int REQUEST_READ_PERMISSION = 7301;
    private static final int REQUEST_PICK_IMAGE = 7302;

    private final Activity activity;
    private final int quality;
    private final OnSelectedImageReadyListener listener;

    public ImageFetcher(Activity activity, int quality, OnSelectedImageReadyListener listener) {
        this.activity = activity;
        this.quality = quality;
        this.listener = listener;
    }

    public void selectImage() {
        if (Build.VERSION.SDK_INT >= 23
                && activity.checkSelfPermission(readPermission()) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{readPermission()}, REQUEST_READ_PERMISSION);
            return;
        }
        openPicker();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_READ_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPicker();
        } else {
            listener.onImageReady(null, "Permission to read images was denied.");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || uri == null) {
            listener.onImageReady(null, "No image was selected.");
            return;
        }

        Bitmap picked;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            picked = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            listener.onImageReady(null, "Could not read the selected image.");
            return;
        }
        if (picked == null) {
            listener.onImageReady(null, "Could not decode the selected image.");
            return;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        picked.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] jpeg = out.toByteArray();
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (image == null) {
            listener.onImageReady(null, "Could not compress the selected image.");
            return;
        }
        listener.onImageReady(image, null);
    }

    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, "Select an image"),
                REQUEST_PICK_IMAGE);
    }

    private static String readPermission() {
        return Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }
}
