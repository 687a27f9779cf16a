/*
 * Runs one image pick for the config stored in GalleryPick. onCreate reports onStart and launches
 * the system chooser for images. onActivityResult collects the chosen Uris, turns each into a
 * local path through toPath, reports the paths, a cancel or an error, and then calls onFinish and
 * closes the activity. The config is read once in onCreate and used by both steps.
 */
package com.selnetec.shop.box.photopick;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the pick to the system's image picker and reports the result through the config's
 * IHandlerCallBack. Chosen images are copied into filePath under the app's files folder, so the
 * callers get plain file paths they can upload.
 */
public class GalleryPickActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private GalleryConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = GalleryPick.getInstance().getGalleryConfig();
        if (config == null) {
            finish();
            return;
        }
        // On recreation the chooser is already open and its result still comes back here, so
        // launching it again or repeating onStart would begin a second pick.
        if (savedInstanceState == null) {
            config.getIHandlerCallBack().onStart();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.isMultiSelect());
            startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IHandlerCallBack callBack = config.getIHandlerCallBack();
        List<Uri> uris = new ArrayList<>();
        // Several images arrive in ClipData, and a single one arrives as getData, so both are
        // read.
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // Single select keeps the first image; multi select at most maxSize.
        int max = config.isMultiSelect() ? config.getMaxSize() : 1;
        // Nothing chosen or the user backed out; a cancelled result also lands here because the
        // list stays empty.
        if (uris.isEmpty()) {
            callBack.onCancel();
        } else {
            try {
                List<String> paths = new ArrayList<>();
                // Example: five Uris with multi select and maxSize 3 give paths for indexes 0 to
                // 2; with single select only index 0 is kept.
                for (int i = 0; i < uris.size() && i < max; i++) {
                    paths.add(toPath(uris.get(i), i));
                }
                callBack.onSuccess(paths);
            } catch (Exception e) {
                callBack.onError();
            }
        }
        // Runs after whichever of onSuccess, onCancel or onError fired, keeping the order that
        // IHandlerCallBack describes.
        callBack.onFinish();
        finish();
    }

    private String toPath(Uri uri, int index) throws Exception {
        // A file Uri already names a readable path, so it is returned without a copy.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        File base = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        File dir = new File(base, config.getFilePath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new java.io.IOException("cannot create " + dir);
        }
        // The index keeps file names apart when several images are copied within the same
        // millisecond.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
