/*
 * Shows the ks_activity_up_grade layout and adds no behavior beyond inflating that screen.
 */
package com.belnezo.jsqks.ui.black;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belnezo.jsqks.R;

public class KsUpGradeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ks_activity_up_grade);
    }
}
