/*
 * Has no layout of its own. onCreate at once launches a picker for any image type.
 * onActivityResult copies the picked content into a new file under getFilesDir, puts its absolute
 * path in the static AddScriptActivity.sPhotoPath, and finishes.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks the system's picker for a picture and keeps a copy in the app's files. Its path reaches
 * AddScriptActivity through sPhotoPath, with RESULT_OK; a cancelled pick changes nothing.
 */
public class SelectPicActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any failed check, such as a cancelled pick or a result without a URI, skips the copy, so
        // the result stays at the default RESULT_CANCELED.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The name carries the current time in milliseconds, so each pick gets its own file
            // rather than overwriting the last.
            File file = new File(getFilesDir(), "script_" + System.currentTimeMillis() + ".img");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Set only after the whole stream is copied; an IOException skips both this and
                // setResult.
                AddScriptActivity.sPhotoPath = file.getAbsolutePath();
                setResult(RESULT_OK);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Runs on every result, so the activity never stays open after the picker returns.
        finish();
    }
}
