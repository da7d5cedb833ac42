/*
 * Update prompt built on KsBaseDialogKT. It reads the version name, release notes, download link
 * and a force flag from the launching intent's extras and fills the two text views. The cancel row
 * is shown only when the update is not forced. Tapping the update button opens the link in a
 * browser. The back key is swallowed, so the cancel view is the exit this dialog offers.
 */
package com.belnezo.jsqks.ui.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnezo.jsqks.R;
import com.belnezo.jsqks.mvp.KsBaseDialogKT;
import com.belnezo.jsqks.utils.AppUtils;

public class KsUpdateDialogKTKs extends KsBaseDialogKT implements View.OnClickListener {


    private String downloadUrl;


    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        final String versionContent = getIntent().getStringExtra("VersionContent");
        String versionName = getIntent().getStringExtra("VersionName");
        downloadUrl = getIntent().getStringExtra("VersionUrl");
        if (TextUtils.isEmpty(downloadUrl)) {
            this.finish();
        }
        //是否是强制下载 1 强制  0不强制
        int forceUpdate = getIntent().getIntExtra("NeedUpdate", 0);

        TextView tv_content = findViewById(R.id.layout_tv_update_version_content_pt);
        TextView tv_version = findViewById(R.id.layout_tv_update_version_pt);
        tv_version.setText(versionName);
        tv_content.setText(versionContent);
        // Keeps the text size but spaces lines at 1.3 times their normal height.
        tv_content.setLineSpacing(0f, 1.3f);

        View updateBtn = findViewById(R.id.layout_tv_update_pt);
        View noUpdateBtn = findViewById(R.id.layout_tv_cancel_pt);
        View layout_ll_update_pt = findViewById(R.id.layout_ll_update_pt);
        View ll_cancel = findViewById(R.id.ll_cancel);
        updateBtn.setOnClickListener(this);
        noUpdateBtn.setOnClickListener(this);

        if (forceUpdate == 0) {
            layout_ll_update_pt.setVisibility(View.VISIBLE);
            ll_cancel.setVisibility(View.VISIBLE);
        } else {
            layout_ll_update_pt.setVisibility(View.VISIBLE);
            ll_cancel.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ks_layout_dialog_update_kt;
    }

    /**
     * Empty, so the back key does not close the dialog, whether the update is forced or not.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        if (R.id.layout_tv_cancel_pt == v.getId()) {
            // Calls the superclass back handling directly, bypassing the empty override above, to
            // get the normal back behaviour.
            super.onBackPressed();
        } else if (R.id.layout_tv_update_pt == v.getId()) {
            AppUtils.openBrowser(this, downloadUrl);
        }
    }
}
