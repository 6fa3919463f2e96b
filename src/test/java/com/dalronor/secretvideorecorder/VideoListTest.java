/*
 * Robolectric tests of the video list screen, opened as in the app through the settings screen's
 * video count. Before each test a new temporary folder is saved as the video folder, and each test
 * fills it with empty files. Thumbnails come from Universal Image Loader on its own threads, fed
 * by ShadowMediaMetadataRetriever, so the test polls for them. The loader is a process-wide
 * singleton, so it is destroyed after every test.
 */
package com.dalronor.secretvideorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    File folder;

    @Before
    public void chooseFolder() throws Exception {
        // Saved before any activity starts, so the settings screen and the list both read this
        // folder.
        folder = temp.newFolder();
        PreferencesUtils.save(PreferencesUtils.FOLDER, folder.getPath());
    }

    @After
    public void stopLoader() {
        // destroy clears the singleton's configuration and stops its work, so the next test's
        // activity starts with an unconfigured loader.
        ImageLoader.getInstance().destroy();
    }

    File video(String name) throws Exception {
        File file = new File(folder, name);
        // Creates an empty file; the result is ignored because the name is always new in the
        // test's folder.
        file.createNewFile();
        return file;
    }

    // Opens the list as the app does, from the settings screen's video count.
    FolderViewActivity open() {
        PreferencesActivity settings = Robolectric.setupActivity(PreferencesActivity.class);
        // Clicking the video count starts the list activity; its intent is taken below to build
        // that activity.
        settings.fragment.findPreference(PreferencesUtils.VIDEOS).performClick(settings.fragment.getPreferenceScreen());
        return Robolectric.buildActivity(FolderViewActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsTheVideosInOrderWithThumbnails() throws Exception {
        // b.mp4 is made first yet listed second, so the order is not the order of creation.
        File b = video("b.mp4");
        File a = video("a.renamed");
        // notes.txt is not listed, while a.renamed is, so two of the three files appear.
        video("notes.txt");
        // Only a.renamed gets metadata and a frame: 100 by 50 pixels, the 2:1 shape checked below.
        ShadowMediaMetadataRetriever.addMetadata(a.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "100");
        ShadowMediaMetadataRetriever.addMetadata(a.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "50");
        ShadowMediaMetadataRetriever.addMetadata(a.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2");
        ShadowMediaMetadataRetriever.addFrame(a.getPath(), 1000, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));

        FolderViewActivity activity = open();
        assertEquals(2, activity.videos.size());
        assertEquals(a, activity.videos.get(0).file);
        assertEquals(b, activity.videos.get(1).file);
        ListView list = activity.findViewById(R.id.list);
        ImageView thumbnail = list.getAdapter().getView(0, null, list).findViewById(R.id.thumbnail);
        // The loader decodes off the main thread and posts the result, so this polls and runs the
        // looper until the image is set.
        Wait.until(() -> thumbnail.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
        // Fitted into the loader's target size, keeping the frame's 2:1 shape.
        assertEquals(2 * shown.getHeight(), shown.getWidth(), 1);
        // The loader's listener records the URI of each image it displays; the URI of the first
        // video must be among them.
        assertTrue(DisplayedImageListener.displayedImages.contains(Uri.fromFile(a).toString()));
    }

    @Test
    public void aVideoWithNoFrameGetsNoThumbnail() throws Exception {
        String uri = Uri.fromFile(video("broken.mp4")).toString();
        // Builds the request by hand with a 200 by 200 target; with no frame registered for this
        // file, decode returns null.
        ImageDecodingInfo info = new ImageDecodingInfo(uri, uri, uri, new ImageSize(200, 200),
                ViewScaleType.FIT_INSIDE, null, DisplayImageOptions.createSimple());
        assertNull(new FolderThumbnailLoader(open()).decode(info));
    }

    @Test
    public void aTapPlaysTheVideoOrSaysNothingCan() throws Exception {
        File a = video("a.mp4");
        FolderViewActivity activity = open();
        ListView list = activity.findViewById(R.id.list);
        // Taps position 0 with id 0 and no row view.
        list.performItemClick(null, 0, 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(a), play.getData());
        assertEquals("video/mp4", play.getType());

        // From here startActivity throws when no activity can handle the intent, and the screen
        // answers the second tap with an error toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        list.performItemClick(null, 0, 0);
        assertEquals(activity.getString(R.string.video_play_error), ShadowToast.getTextOfLatestToast());
    }

    // Checks the first row and presses delete; the confirm dialog is returned.
    AlertDialog checkFirstAndDelete(FolderViewActivity activity) {
        ListView list = activity.findViewById(R.id.list);
        View row = list.getAdapter().getView(0, null, list);
        // Delete stays disabled until a row is checked.
        assertFalse(activity.deleteButton.isEnabled());
        row.findViewById(R.id.check).performClick();
        assertTrue(activity.deleteButton.isEnabled());
        activity.deleteButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_title), shadowOf(dialog).getTitle());
        // The message counts the checked rows, here 1.
        assertEquals("Delete 1 selected videos?", shadowOf(dialog).getMessage());
        return dialog;
    }

    @Test
    public void checkedVideosAreDeletedOnConfirm() throws Exception {
        File a = video("a.mp4");
        File b = video("b.mp4");
        FolderViewActivity activity = open();
        // Confirming deletes only the checked file, drops it from the list and disables delete
        // again, since no checked row is left.
        checkFirstAndDelete(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.idle();
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, activity.videos.size());
        assertFalse(activity.deleteButton.isEnabled());
    }

    @Test
    public void cancelKeepsTheVideos() throws Exception {
        File a = video("a.mp4");
        FolderViewActivity activity = open();
        AlertDialog dialog = checkFirstAndDelete(activity);
        // Cancel closes the dialog and leaves both the file and the list as they were.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Wait.idle();
        assertFalse(dialog.isShowing());
        assertTrue(a.exists());
        assertEquals(1, activity.videos.size());
    }

    @Test
    public void anEmptyFolderListsNothing() {
        FolderViewActivity activity = open();
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
        assertFalse(activity.deleteButton.isEnabled());
    }
}
