/*
 * Asks for confirmation before a delete by showing a dialog with the number of selected items; OK
 * hands off to a DeleteConfirmListener and Cancel to a DismissClickListener.
 */
package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final FolderViewActivity folderViewActivity;
    /**
     * Used only as the dialog's context, while folderViewActivity supplies the strings and the
     * selection count.
     */
    final Activity activity;

    DeleteClickListener(FolderViewActivity folderViewActivity, Activity activity) {
        this.folderViewActivity = folderViewActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.delete_title);
        // The count is read on each click, so the message reflects the current selection and fills
        // the placeholder in the delete_body format string.
        builder.setMessage(String.format(folderViewActivity.getString(R.string.delete_body), folderViewActivity.getSelectedCount()));
        builder.setPositiveButton("Ok", new DeleteConfirmListener(folderViewActivity));
        builder.setNegativeButton("Cancel", new DismissClickListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
