/*
 * Stand-in for Glide (an AAR, not usable here): loads a picture from a file path or an http(s)
 * URL off the main thread and shows it in an ImageView, cropped to a circle when asked. A later
 * request into the same view replaces an earlier one that has not arrived yet.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class Glide {
    private static final Map<ImageView, Glide> sTargets = new WeakHashMap<>();
    private String mModel;
    private boolean mCircleCrop;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String model) {
        mModel = model;
        return this;
    }

    public Glide circleCrop() {
        mCircleCrop = true;
        return this;
    }

    public void into(ImageView view) {
        sTargets.put(view, this);
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            Bitmap bitmap = decode();
            main.post(() -> {
                if (sTargets.get(view) == this && bitmap != null) {
                    sTargets.remove(view);
                    view.setImageBitmap(bitmap);
                }
            });
        });
        thread.setDaemon(true);
        thread.start();
    }

    private Bitmap decode() {
        if (mModel == null) {
            return null;
        }
        try (InputStream in = mModel.startsWith("http") ? new URL(mModel).openStream() : new FileInputStream(mModel)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap != null && mCircleCrop ? circle(bitmap) : bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
