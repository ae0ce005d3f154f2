/*
 * Runs FilePickerModule.chooseFile against a launched MainActivity: pick checks the chooser intent
 * the module starts, then plays the chooser's answer back through MainActivity's onActivityResult,
 * which the React context forwards to the module. Files are written into the app's files dir so
 * their names and sizes are known, and a content uri is backed by a RoboCursor whose _data column
 * holds a real path. The tests cover a file uri, a content uri whose name has no suffix, and each
 * reject code.
 */
package com.zallero.azalea.core.filepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.react.bridge.WritableMap;
import com.landeto.energy.MainActivity;
import com.landeto.energy.RunningApp;
import com.landeto.energy.RunningApp.RecordingPromise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FilePickerModuleTest {

    private ActivityController<MainActivity> main;
    private FilePickerModule picker;
    private File notes;

    @Before
    public void launch() throws IOException {
        main = RunningApp.launch();
        picker = RunningApp.module("FilePickerModule");
        // notes.txt holds the five bytes of "hello", which gives size "5" and makes a limit of 4
        // too small.
        notes = write("notes.txt");
    }

    private static File write(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes());
        }
        return file;
    }

    /** chooseFile, then the chooser answers with resultCode and, unless null, uri. */
    private RecordingPromise pick(int sizeLimit, int resultCode, Uri uri) {
        RecordingPromise promise = new RecordingPromise();
        // A sizeLimit of 0 sets no limit: the 5-byte file still resolves with it.
        picker.chooseFile("text/plain", "", sizeLimit, promise);
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        // 800880 is the module's request code; the answer below is sent back under it.
        assertEquals(800880, started.requestCode);
        Intent chooser = started.intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("请选择文件", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent content = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("text/plain", content.getType());
        assertTrue(content.hasCategory(Intent.CATEGORY_OPENABLE));
        // A null uri still sends an empty Intent, so the module sees result data that carries no
        // uri.
        shadowOf(main.get()).callOnActivityResult(started.requestCode, resultCode, uri == null ? new Intent() : new Intent().setData(uri));
        return promise;
    }

    @Test
    public void picksAFile() {
        // notes.txt gives name "notes.txt", type "txt" (the text after the last dot) and its size
        // of 5 bytes as a string.
        WritableMap file = (WritableMap) pick(0, Activity.RESULT_OK, Uri.fromFile(notes)).value;
        assertEquals("notes.txt", file.getString("name"));
        assertEquals("5", file.getString("size"));
        assertEquals(notes.getPath(), file.getString("path"));
        assertEquals("txt", file.getString("type"));
    }

    @Test
    public void takesAContentUrisDataPathAndANameWithoutSuffix() throws IOException {
        File readme = write("README");
        // The authority is arbitrary; the shadow resolver answers with the cursor set below for
        // this exact uri only.
        Uri uri = Uri.parse("content://com.example.files/7");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.MediaColumns.DATA));
        // One row whose _data value is README's real path, so the module sizes a file that exists.
        cursor.setResults(new Object[][]{{readme.getPath()}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(uri, cursor);

        WritableMap file = (WritableMap) pick(0, Activity.RESULT_OK, uri).value;
        assertEquals(readme.getPath(), file.getString("path"));
        // README has no '.', so type comes back empty rather than null.
        assertEquals("README", file.getString("name"));
        assertEquals("", file.getString("type"));
    }

    @Test
    public void rejectsWhatItCannotPick() {
        // A limit of 4 is below the file's 5 bytes, so the pick rejects.
        assertEquals("ERROR_SIZE_OVER", pick(4, Activity.RESULT_OK, Uri.fromFile(notes)).code);
        // A cancelled chooser rejects before any uri is looked at.
        assertEquals("ERROR_PICKER_CANCELLED", pick(0, Activity.RESULT_CANCELED, null).code);
        // RESULT_OK with no uri rejects as not found.
        assertEquals("ERROR_DATA_NOT_FOUND", pick(0, Activity.RESULT_OK, null).code);

        // pause clears the current activity, so chooseFile rejects at once without starting a
        // chooser.
        main.pause();
        RecordingPromise noActivity = new RecordingPromise();
        picker.chooseFile("", "", 0, noActivity);
        assertEquals("ERROR_ACTIVITY_NOT_EXIST", noActivity.code);
    }
}
