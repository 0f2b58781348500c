/*
 * Static helpers for a Unity Android player that check a permission and copy an image file into
 * the media store through the current Unity activity.
 */
package com.ralrora.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

import com.unity3d.player.UnityPlayer;

public class Utils {

    public static boolean hasPermission(String permissionStr) {
        if (Manifest.permission.CAMERA.equals(permissionStr) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            //  already granted to full access by default on API levels < 23
            return true;
        }
        
        // Requires UnityPlayer.currentActivity to be set, so call only once the Unity activity
        // exists.
        Context ctx = UnityPlayer.currentActivity.getApplicationContext();
        return ctx.checkCallingOrSelfPermission(permissionStr) == PackageManager.PERMISSION_GRANTED;
    }

    public static void saveImageToGallery(String path, String title, String description){
        try {
            String uri = MediaStore.Images.Media.insertImage(
                    UnityPlayer.currentActivity.getContentResolver(),
                    path,
                    title,
                    description
            );
            // insertImage returns null when the insert fails; throwing here routes that case into
            // the catch below.
            if (uri == null) throw new IllegalStateException("Image not saved");
        } catch(Exception e) {
            e.printStackTrace();
            // Failures, including a null uri, reach the caller unchecked instead of being
            // swallowed.
            throw new RuntimeException(e);
        }
    }
}
