/*
 * Creates or edits a script entry made of a title, content and cover image. The entry to edit is
 * handed in through the static mScriptBean; when it is null, a new bean with a random id is made.
 * Tapping the image asks for storage permission and opens SelectPicActivity. onActivityResult then
 * reloads the cover from the static sPhotoPath. Saving checks title, content and photo, asks for
 * the same permission, replaces any stored entry with the same id in ScriptStore, and closes the
 * screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.p0;
import com.bumptech.glide.Glide;
import com.iwara.lsxx.R;

import flc.ast.bean.ScriptBean;
import flc.ast.databinding.ActivityAddScriptBinding;
import flc.ast.util.ScriptStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class AddScriptActivity extends BaseNoModelActivity<ActivityAddScriptBinding> {

    /**
     * Shared across launches. Null means a new script; this class never sets it back to null.
     */
    public static ScriptBean mScriptBean;
    /**
     * Cover path read by save and onActivityResult. This class writes it only when editing an
     * existing bean.
     */
    public static String sPhotoPath;

    /**
     * Upsert by id. Every stored entry whose id matches is removed and the entity is appended, so
     * an edited script moves to the end of the list. A null or empty store is replaced by a
     * one-element list.
     */
    private void addColl(ScriptBean entity) {
        List<ScriptBean> collectList = ScriptStore.getScriptList();
        List<ScriptBean> arrayList = new ArrayList<>();
        arrayList.add(entity);
        if (collectList != null && collectList.size() > 0) {
            for (int i = 0; i < collectList.size(); i++) {
                ScriptBean item = collectList.get(i);
                if (item.id.equals(entity.id)) {
                    collectList.remove(i);
                    // Steps back after removal so the element that slid into index i is not
                    // skipped.
                    i--;
                }
            }
            collectList.addAll(arrayList);
            ScriptStore.saveScriptList(collectList);
        } else {
            ScriptStore.saveScriptList(arrayList);
        }
    }

    /**
     * Picking and saving both need WRITE_EXTERNAL_STORAGE; isSave picks which action runs after it
     * is granted. Request code 200 is not checked on return.
     */
    private void jumpActivity(boolean isSave) {
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .reqPermissionDesc(getString(R.string.tip))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    if (isSave) {
                        save();
                    } else {
                        startActivityForResult(new Intent(mContext, SelectPicActivity.class), 200);
                    }
                }

                @Override
                public void onDenied(boolean foreverDenied) {
                    // On denial nothing is saved or opened; only a toast is shown.
                    ToastUtils.b(R.string.permission_no_tips);
                }
            }).request();
    }

    private void save() {
        showDialog(getString(R.string.save_ing));
        // The cover path is copied into the bean only at save time, so picking a picture alone
        // changes nothing in the store.
        mScriptBean.photoPath = sPhotoPath;
        addColl(mScriptBean);
        dismissDialog();
        String successText;
        // If the string resource is missing, the numeric resource id is shown as text instead.
        try {
            successText = p0.a().getString(R.string.save_paint_success);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            successText = String.valueOf(R.string.save_paint_success);
        }
        ToastUtils.a(successText, Toast.LENGTH_LONG, ToastUtils.e_3);
        // Leaves the screen once the store has been written.
        onBackPressed();
    }

    @Override
    public void initData() {
        if (mScriptBean == null) {
            mScriptBean = new ScriptBean();
            // This random id is what addColl matches on, so later edits of the same bean replace
            // rather than duplicate it.
            mScriptBean.id = UUID.randomUUID().toString();
            mDataBinding.ivAddImage.setImageResource(R.drawable.tianjiafengmian1);
        } else {
            mDataBinding.etTitle.setText(mScriptBean.title);
            mDataBinding.etContent.setText(mScriptBean.content);
            Glide.with(this).load(mScriptBean.photoPath).into(mDataBinding.ivAddImage);
            // Seeds the cover path from the bean, so saving an edit without picking a new picture
            // keeps the old cover.
            sPhotoPath = mScriptBean.photoPath;
        }
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(getString(R.string.add_script));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivAddImage.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the cover from sPhotoPath, whatever the request code.
        if (resultCode == RESULT_OK) {
            Glide.with(this).load(sPhotoPath).into(mDataBinding.ivAddImage);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps arriving too quickly after a previous one are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Views other than back go to the base class handler.
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivAddImage) {
            jumpActivity(false);
        } else if (id == R.id.ivSave) {
            // The checks run in order: title, content, photo. The first failure shows a toast and
            // stops. Title and content are written into the bean only after all three checks pass,
            // before permission is asked.
            String title = mDataBinding.etTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.c(getString(R.string.not_title));
                return;
            }
            String content = mDataBinding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.c(getString(R.string.not_content));
                return;
            }
            if (!TextUtils.isEmpty(sPhotoPath)) {
                mScriptBean.title = title;
                mScriptBean.content = content;
                jumpActivity(true);
            } else {
                ToastUtils.c(getString(R.string.select_tips));
            }
        }
    }

    /**
     * Sets a translucent status bar and returns the layout to inflate.
     */
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(false, this);
        return R.layout.activity_add_script;
    }
}
