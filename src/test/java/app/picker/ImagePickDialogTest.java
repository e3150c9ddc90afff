/*
 * Robolectric tests that drive the image pick flow from the source dialog to a result back at the
 * caller. openAlbum shows the dialog on a plain caller, taps the album item and builds
 * PickImageActivity from the intent it starts. showAlbum builds the album screen and waits for its
 * grid to fill from Images, which is registered under MediaStore's authority. Robolectric records
 * each started activity instead of opening it, so every test builds the next screen itself and
 * feeds each result back by hand with receiveResult, in the order the screens would close.
 */
package app.picker;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.picker.activity.CropImageActivity;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;
import com.renverio.renverio.widget.picker.activity.PickerAlbumActivity;

import app.ui.media.picker.ImageItem;
import app.ui.picker.MediaPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An image picked from the album through the picker dialog comes back to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickDialogTest {

    /** The phone's media store, holding two images; the newer is a file the test writes. */
    public static class Images extends ContentProvider {
        /**
         * The row path of the first image, so it sits at grid position 0. It is static and nothing
         * here resets it. fixedSizePickIsCroppedToTheOutputPath points it at a real PNG.
         */
        public static String newest = "/sdcard/DCIM/b.jpg";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes whatever columns the caller asks for, and each row gives four
            // values in order. MatrixCursor.addRow throws unless the projection has exactly four
            // columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only URIs containing "images" get rows. Any other media query gets an empty cursor.
            if (uri.toString().contains("images")) {
                cursor.addRow(new Object[]{newest, "b.jpg", "image/jpeg", "Camera"});
                cursor.addRow(new Object[]{"/sdcard/DCIM/a.jpg", "a.jpg", "image/jpeg", "Camera"});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void albumPickReachesTheCaller() throws Exception {
        ImagePickDialog.ImagePickOptions options = new ImagePickDialog.ImagePickOptions(); // several, uncropped
        PickImageActivity picker = openAlbum(options);
        // Robolectric records the picker's forward to the album instead of opening it, so the
        // intent is taken and the album is built by hand.
        Intent toAlbum = shadowOf(picker).getNextStartedActivityForResult().intent;
        PickerAlbumActivity album = showAlbum(toAlbum);
        // Position 1 is the second row, a.jpg, since the newest row is added first.
        album.pickerImageGridView.performItemClick(null, 1, 1);
        album.pickerSend.performClick();
        assertTrue(album.isFinishing());

        // Hands the album's result to the picker's onActivityResult, as the system would when the
        // album closes.
        shadowOf(picker).receiveResult(toAlbum, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // MediaPicker.obtainResult reads the picked items back out of the picker's result intent.
        List<ImageItem> picked = MediaPicker.obtainResult(shadowOf(picker).getResultIntent());
        assertEquals(1, picked.size());
        assertEquals("/sdcard/DCIM/a.jpg", picked.get(0).getFilePath());
    }

    /** With a fixed size one tap picks, and the crop is written to the caller's output path. */
    @Test
    public void fixedSizePickIsCroppedToTheOutputPath() throws Exception {
        // A real 40 x 30 PNG, so the crop screen has an image it can decode and write.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "b.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The newest row, grid position 0, now points at that PNG.
        Images.newest = photo.getPath();
        ImagePickDialog.ImagePickOptions options = new ImagePickDialog.ImagePickOptions();
        options.fixedSize = true;
        PickImageActivity picker = openAlbum(options);
        Intent toAlbum = shadowOf(picker).getNextStartedActivityForResult().intent;
        PickerAlbumActivity album = showAlbum(toAlbum);
        // With fixedSize set, this single tap ends the album, so no send click follows.
        album.pickerImageGridView.performItemClick(null, 0, 0);
        shadowOf(picker).receiveResult(toAlbum, Activity.RESULT_OK, shadowOf(album).getResultIntent());

        // After the pick, the picker forwards to the crop screen.
        Intent toCrop = shadowOf(picker).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        // Lets the crop screen finish the work it posted while loading the image before confirm is
        // pressed.
        ShadowLooper.idleMainLooper();
        crop.findViewById(R.id.confirm).performClick();
        // Passes the crop screen's own result code and intent back to the picker.
        shadowOf(picker).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(options.outputPath, shadowOf(picker).getResultIntent().getStringExtra("file_path"));
        // A non-empty file at outputPath shows the crop was actually written there.
        assertTrue(new File(options.outputPath).length() > 0);
    }

    /** The picker dialog's album item, chosen on a caller screen, starts the pick flow. */
    private static PickImageActivity openAlbum(ImagePickDialog.ImagePickOptions options) {
        // Media queries against MediaStore's authority now reach Images.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        // Storage permission is granted before any picker screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePickDialog.showImageSourceDialog(caller, 5, options);
        // Item 1 is the dialog's album entry.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent toPicker = shadowOf(caller).getNextStartedActivityForResult().intent;
        // Built from the caller's intent, so the picker gets the options passed to
        // showImageSourceDialog.
        return Robolectric.buildActivity(PickImageActivity.class, toPicker).setup().get();
    }

    private static PickerAlbumActivity showAlbum(Intent toAlbum) throws InterruptedException {
        // Fails early if the picker forwarded anywhere other than the album screen.
        assertEquals(PickerAlbumActivity.class.getName(), toAlbum.getComponent().getClassName());
        PickerAlbumActivity album = Robolectric.buildActivity(PickerAlbumActivity.class, toAlbum).setup().get();
        // Polls up to 100 times, 20 ms apart, for about 2 s. Each pass idles the main looper so
        // results posted from the background load reach the adapter. It stops as soon as the
        // adapter has items. If the adapter is still empty, the album is returned anyway.
        for (int i = 0; i < 100 && album.adapter.getCount() == 0; i++) { // the store is read off the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return album;
    }
}
