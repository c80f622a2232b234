/*
 * Dialog that reports the installed version and links to the app's store listing. setup reads the
 * version name from the package manager and formats it into the about_version string.
 * setupListeners wires the update button to a handler that starts a view intent for a URL built
 * from the package name, then dismisses the dialog.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenbelio.guitartunerpro.R;

import unnamed.LayoutDialog;

/**
 * Shows the app version; "check for update" opens the app's store page.
 */
public class AboutDialog extends LayoutDialog {

    @BindView(R.id.txtAboutAppVersion)
    TextView txtAboutAppVersion;
    @BindView(R.id.btnAboutCheckUpdate)
    RelativeLayout btnAboutCheckUpdate;

    public AboutDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_about;
    }

    /** Fills in the installed version name. */
    public void setup() {
        String version;
        try {
            version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup leaves the version blank rather than stopping setup.
            version = "";
        }
        txtAboutAppVersion.setText(getContext().getString(R.string.about_version, version));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupListeners() {
        btnAboutCheckUpdate.setOnClickListener(this::onCheckUpdateClicked);
    }

    private void onCheckUpdateClicked(View view) {
        // startActivity throws when no installed app can handle the URL; the catch turns any such
        // failure into a short toast instead of a crash.
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
        } catch (Exception e) {
            Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
        }
        // The dialog closes whether or not the page opened.
        dismiss();
    }
}
