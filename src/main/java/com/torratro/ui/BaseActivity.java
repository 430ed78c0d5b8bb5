package com.torratro.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.torratro.R;
import com.torratro.global.SlackLoadingView;

/**
 * <code>BaseActivity</code> is class common to all Activities in App.
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog dialog;              //< Dialog for progress SpinnerObject
    private SlackLoadingView mLoadingView;    //< Loading animation in the dialog

    /**
     * Initializing activities.
     *
     * @param savedInstanceState State data information.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Initialize progress dialog and start animation with show dialog on screen.
     */
    public void showProgressDialog() {
        // Every call closes the shown dialog, then builds a new one.
        cancelProgressDialog();
        dialog = new Dialog(this, R.style.TransparentProgressDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // Back and outside taps cannot close it; only cancelProgressDialog does.
        dialog.setCancelable(false);
        mLoadingView = dialog.findViewById(R.id.loading_view);
        mLoadingView.start();
        dialog.show();

    }

    /**
     * Reset mLoadingView object and dismiss dialog.
     */
    public void cancelProgressDialog() {
        try {
            // Calling this with no dialog shown does nothing except clear the reference.
            if (dialog != null && dialog.isShowing()) {
                if (mLoadingView != null)
                    mLoadingView.reset();
                dialog.dismiss();

            }
        } catch (IllegalArgumentException e) {
            // Ignored.

        } catch (final Exception e) {
            // Ignored.

        } finally {
            // Cleared even when dismiss throws, so a later show always starts with a new dialog.
            dialog = null;
        }
    }
}
