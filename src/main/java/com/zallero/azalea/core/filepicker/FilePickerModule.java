/*
 * Exposes a promise-based file picker to JavaScript. chooseFile launches the system chooser for
 * openable content and stores the promise and size limit. The activity listener registered in the
 * constructor later settles that promise when the chooser returns. Both paths share mPickerPromise
 * and mSizeLimit, so results are matched only to the latest pending call. A picked file is turned
 * into a path by FileUtil, checked against the limit, and returned as a map of name, size, path
 * and type strings.
 */
package com.zallero.azalea.core.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.zallero.azalea.core.utils.FileUtil;

public class FilePickerModule extends ReactContextBaseJavaModule {
    private static final String ERROR_DATA_NOT_FOUND = "ERROR_DATA_NOT_FOUND";
    private static final String ERROR_SIZE_OVER = "ERROR_SIZE_OVER";
    private static final String ERROR_ACTIVITY_NOT_EXIST = "ERROR_ACTIVITY_NOT_EXIST";
    private static final String ERROR_SHOW_PICKER_FAILD = "ERROR_SHOW_PICKER_FAILD";
    private static final String ERROR_PICKER_CANCELLED = "ERROR_PICKER_CANCELLED";
    /**
     * Matched in onActivityResult so results from other activities started by the app are ignored.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 800880;

    private Promise mPickerPromise;

    /**
     * Taken from the latest chooseFile call; a value of zero or below disables the size check when
     * the result arrives.
     */
    private int mSizeLimit = 0;

    public FilePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);

        // Add the listener for `onActivityResult`
        reactContext.addActivityEventListener(mActivityEventListener);
    }

    @Override
    public String getName() {
        return "FilePickerModule";
    }

    @ReactMethod
    public void chooseFile(String type, String hint, int sizeLimit, Promise promise){
        final Activity currentActivity = getCurrentActivity();

        // With no attached activity the chooser cannot be started, so the promise is rejected at
        // once and the stored state is left untouched.
        if (currentActivity == null) {
            promise.reject(ERROR_ACTIVITY_NOT_EXIST, "无法打开文件管理");
            return;
        }

        // Stored before launching so the result callback can settle it. A second call before the
        // result rejects the earlier promise as cancelled and replaces it.
        if (mPickerPromise != null) {
            mPickerPromise.reject(ERROR_PICKER_CANCELLED, "取消");
        }
        mPickerPromise = promise;
        mSizeLimit = sizeLimit;
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // TextUtils.isEmpty is true for null as well as "", so a missing type falls back to
            // any MIME type and a missing hint falls back to the default title.
            intent.setType(TextUtils.isEmpty(type) ? "*/*" : type);
            // CATEGORY_OPENABLE limits choices to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            currentActivity.startActivityForResult(
                    Intent.createChooser(intent, TextUtils.isEmpty(hint) ? "请选择文件" : hint), FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            // Clearing after the rejection keeps a stray later result from settling a promise that
            // has already been rejected.
            mPickerPromise.reject(ERROR_SHOW_PICKER_FAILD, e);
            mPickerPromise = null;
        }
    }

    private final ActivityEventListener mActivityEventListener = new BaseActivityEventListener() {

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
                return;
            }

            if (mPickerPromise != null) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    mPickerPromise.reject(ERROR_PICKER_CANCELLED, "取消");
                } else if (resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK result reaches here, and the picked item arrives as the
                    // intent's data URI.
                    Uri uri = data.getData();

                    if (uri == null) {
                        mPickerPromise.reject(ERROR_DATA_NOT_FOUND, "找不到资源");
                    } else {

                        // The path drives both the size check and every field returned to
                        // JavaScript.
                        String path = FileUtil.getPath(getReactApplicationContext(), uri);

                        // For example, sizeLimit 0 skips FileUtil entirely, so any file is
                        // accepted.
                        if (mSizeLimit > 0 && FileUtil.isLargerThanLimit(path, mSizeLimit)){
                            mPickerPromise.reject(ERROR_SIZE_OVER, "文件大小超过限制");
                        }else {

                            String name = FileUtil.getFileName(path);
                            String size = FileUtil.getFileSize(path);
                            String type = FileUtil.getFileSuffix(path);

                            WritableMap map = Arguments.createMap();

                            map.putString("name", name);
                            map.putString("size", size);
                            map.putString("path", path);
                            map.putString("type", type);

                            mPickerPromise.resolve(map);
                        }
                    }
                }

                // Cleared after each handled result so a repeated callback finds no promise and
                // does nothing.
                mPickerPromise = null;
            }
        }
    };
}
