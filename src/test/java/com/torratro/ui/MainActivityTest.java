/*
 * Runs MainActivity under Robolectric and checks four things: the list it builds, the intent a tap
 * starts, how the progress dialog behaves, and the protection level of the app's C2D_MESSAGE
 * permission. Setup creates the activity and idles the main looper so the posted load has run
 * before any test reads the RecyclerView.
 */
package com.torratro.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torratro.Manifest;
import com.torratro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this idle the posted load has not run and the list has no children.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void startListsTheVideosAndClosesTheDialog() {
        String[] names = activity.getResources().getStringArray(R.array.video_names);
        // Comparing child count to the array length assumes every row is laid out at once.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // Every row's thumbnail is expected to come from the same drawable, R.drawable.index.
            assertEquals(R.drawable.index, shadowOf(((ImageView) row.findViewById(R.id.iv_thumb)).getDrawable()).getCreatedFromResId());
        }
        // The dialog shown during loading must be dismissed once the list is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tapOpensTheVideo() {
        // Taps the row at position 1, so the expected URL uses the second entry of video_ids.
        list.getChildAt(1).findViewById(R.id.main_layout).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.youtube.com/watch?v=eRsGyueVLvQ", opened.getDataString());
    }

    @Test
    public void progressDialogShowsTheAnimationUntilCancelled() {
        activity.showProgressDialog();
        Dialog first = ShadowDialog.getLatestDialog();
        // A second show must replace the first dialog rather than stack on it.
        activity.showProgressDialog();
        assertFalse(first.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A back press must leave the dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.loading_view).getAnimation());
        activity.cancelProgressDialog();
        assertFalse(dialog.isShowing());
        // Cancelling must also stop the loading view's animation, leaving getAnimation null.
        assertNull(dialog.findViewById(R.id.loading_view).getAnimation());
        // A second cancel with no dialog showing must not throw.
        activity.cancelProgressDialog();
    }

    @Test
    public void appPermissionIsSignatureOnly() throws Exception {
        PermissionInfo info = activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        // The permission must be declared with signature protection.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
    }
}
