package com.dalronor.secretvideorecorder;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the help; its button marks it read and closes the screen.
 */
public class HelpActivity extends Activity {
    static final String HELP_READ = "help_read";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        findViewById(R.id.ok).setOnClickListener(new HelpClickListener(this));
    }

    void performAction() {
        PreferencesUtils.save(HELP_READ, "true");
    }

    void prepareFinish() {
        setResult(RESULT_OK);
    }
}
