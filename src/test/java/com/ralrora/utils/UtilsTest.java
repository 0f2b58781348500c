/*
 * Tests Utils against a Robolectric activity stored in UnityPlayer.currentActivity, then grants
 * permissions and counts content inserts through that activity's shadows.
 */
package com.ralrora.utils;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * JUnit builds a new instance per test, so each test gets a fresh activity with no granted
     * permissions.
     */
    Activity activity = UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);

    @Test
    public void hasPermission() {
        assertFalse(Utils.hasPermission(CAMERA));
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        assertTrue(Utils.hasPermission(CAMERA));
    }

    @Test
    public void saveImageToGallery() {
        assertThrows(RuntimeException.class, () -> Utils.saveImageToGallery("missing", "", ""));
        Utils.saveImageToGallery("src/test/resources/image.png", "title", "");
        // Counts inserts from both calls, so the failing call above must add none.
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
    }
}
