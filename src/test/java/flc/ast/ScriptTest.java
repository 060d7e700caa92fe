/*
 * Covers the script list on the home screen and AddScriptActivity, which both adds scripts and
 * edits them in ScriptStore. On save, the add screen checks the title, the content, the cover
 * picture and the storage permission in that order, and reports each failure as a toast. The cover
 * comes through SelectPicActivity, which starts a system content picker and fills
 * AddScriptActivity.sPhotoPath. setUp clears that path and mScriptBean, static fields shared
 * across screens and tests, so every test starts with no script and no picture.
 */
package flc.ast;

import static flc.ast.TestSupport.items;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.texts;
import static flc.ast.TestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.iwara.lsxx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.List;

import contentserver.ContentServer;
import flc.ast.activity.AddScriptActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.bean.ScriptBean;
import flc.ast.util.ScriptStore;

/** The script list, and adding, checking and editing a script with its picture. */
@RunWith(RobolectricTestRunner.class)
public class ScriptTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useContentServer();
        // A path left by an earlier test would let the picture check pass without any picture
        // being picked.
        AddScriptActivity.mScriptBean = null;
        AddScriptActivity.sPhotoPath = null;
    }

    private static void fill(Activity add, String title, String content) {
        ((EditText) add.findViewById(R.id.etTitle)).setText(title);
        ((EditText) add.findViewById(R.id.etContent)).setText(content);
    }

    @Test
    public void saveChecksTitleContentPictureThenPermission() {
        AddScriptActivity add = Robolectric.buildActivity(AddScriptActivity.class).setup().get();
        View save = add.findViewById(R.id.ivSave);
        // A title of only spaces fails like an empty one, and content of one space fails the
        // content check below the same way.
        fill(add, "  ", "");
        tap(save);
        assertEquals("请输入标题", TestSupport.lastToast());
        fill(add, "开场白", " ");
        tap(save);
        assertEquals("请输入内容", TestSupport.lastToast());
        fill(add, "开场白", "大家好");
        tap(save);
        assertEquals("请选择封面图片", TestSupport.lastToast());

        // Setting the path directly passes the picture check without the picker; no storage
        // permission has been granted, so saving stops at the permission toast and stores nothing.
        AddScriptActivity.sPhotoPath = "/picked.png";
        tap(save);
        assertEquals("没有存储权限，无法完成操作", TestSupport.lastToast());
        assertTrue(ScriptStore.getScriptList().isEmpty());
        // After a failed save, the screen stays open for the user to correct it.
        assertFalse(add.isFinishing());
    }

    /** Adds a script from the list's card as a user does, picking its picture when asked. */
    private static void addScript(HomeActivity home, String title, boolean pickPicture) throws Exception {
        // The card on the script tab starts the add screen, and the recorded intent is then built
        // into a live activity.
        tap(home.findViewById(R.id.ivCard));
        AddScriptActivity add = Robolectric.buildActivity(AddScriptActivity.class,
            shadowOf(home).getNextStartedActivity()).setup().get();
        if (pickPicture) {
            tap(add.findViewById(R.id.ivAddImage));
            // The picture button starts SelectPicActivity for a result, and that screen in turn
            // starts an ACTION_GET_CONTENT picker.
            ShadowActivity.IntentForResult forResult = shadowOf(add).getNextStartedActivityForResult();
            assertEquals(SelectPicActivity.class.getName(), forResult.intent.getComponent().getClassName());
            SelectPicActivity pick = Robolectric.buildActivity(SelectPicActivity.class, forResult.intent).setup().get();
            Intent picker = shadowOf(pick).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            Uri picked = Uri.parse("content://media/external/images/1");
            try (InputStream png = ContentServer.class.getResourceAsStream("/thumb.png")) {
                // Robolectric's content resolver returns the registered bytes for the picked URI,
                // here the server's bundled thumbnail, so the screen has a real image to copy.
                shadowOf(pick.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.readAllBytes()));
            }
            // Delivering the picker's result makes SelectPicActivity finish with RESULT_OK and
            // leave a non-empty file at sPhotoPath.
            shadowOf(pick).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
            assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
            assertTrue(new File(AddScriptActivity.sPhotoPath).length() > 0);
            // The result carries no data, so the add screen can only take the cover from
            // sPhotoPath.
            shadowOf(add).receiveResult(forResult.intent, Activity.RESULT_OK, null);
            ImageView cover = add.findViewById(R.id.ivAddImage);
            // The cover counts as loaded once its drawable is no longer the tianjiafengmian1
            // placeholder resource.
            TestSupport.idleUntil(() -> cover.getDrawable() != null
                && shadowOf(cover.getDrawable()).getCreatedFromResId() != R.drawable.tianjiafengmian1);
        }
        fill(add, title, title + "的内容");
        tap(add.findViewById(R.id.ivSave));
        assertEquals("保存成功", TestSupport.lastToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void savedScriptsListNewestFirstWithPicturesAndEditInPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission lets every save below pass the last check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = TestSupport.launchHome();
        tap(home.findViewById(R.id.tvScript));
        addScript(home, "开场白", true);
        addScript(home, "结束语", false);
        addScript(home, "致谢", false);

        // A fresh home screen reads the stored scripts newest first: the last added is at the top
        // and the first added comes later in the collected texts.
        HomeActivity restarted = TestSupport.launchHome();
        View list = restarted.findViewById(R.id.rvGame);
        List<String> shown = texts(list);
        assertEquals("致谢", shown.get(0));
        assertEquals("开场白", shown.get(4));
        TestSupport.idleUntil(() -> ((ImageView) list.findViewById(R.id.ivImage)).getDrawable() != null);

        // Index 0 of the store is the first script added, so the store keeps the order of adding
        // while the list shows it reversed.
        String firstId = ScriptStore.getScriptList().get(0).id;
        touch(restarted.findViewById(R.id.tvScript));
        // Dragging by half the width scrolls the horizontal list so the third card can be touched.
        TestSupport.drag(list, -list.getWidth() / 2f, 0);
        touch(items(list).get(2));
        AddScriptActivity edit = Robolectric.buildActivity(AddScriptActivity.class,
            shadowOf(restarted).getNextStartedActivity()).setup().get();
        assertEquals("开场白", ((EditText) edit.findViewById(R.id.etTitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.etContent)).setText("改过的内容");
        tap(edit.findViewById(R.id.ivSave));

        List<ScriptBean> stored = ScriptStore.getScriptList();
        assertEquals(3, stored.size());
        // Editing keeps the id and the picture path but moves the script from index 0 to the end
        // of the store; the count stays at 3, so the edit replaced the script rather than adding a
        // new one.
        assertEquals(firstId, stored.get(2).id);
        assertEquals("改过的内容", stored.get(2).content);
        assertNotNull(stored.get(2).photoPath);
    }
}
