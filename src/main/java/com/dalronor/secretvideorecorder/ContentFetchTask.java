package com.dalronor.secretvideorecorder;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class ContentFetchTask extends AsyncTask<String, Void, Boolean> {

    final PreferencesActivity activity;

    ContentFetchTask(PreferencesActivity activity){
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return fetchContent(params);
    }

    // Fetches the content at params[0] and stores it if it is longer than 100 characters.
    protected Boolean fetchContent(String... params) {
        String new_privacy = null;
        // Offline, no request is sent and the task reports false.
        if (!NetworkUtils.isConnected()){
            return false;
        }
        try {
            // Any I/O failure leaves the text null, so nothing is stored.
            new_privacy = EntityUtils.toString(new DefaultHttpClient().execute(new HttpPost(params[0])).getEntity());
        } catch (IOException e) {
            new_privacy = null;
        }
        // Null or short responses leave the store untouched and report false.
        if (new_privacy != null && new_privacy.length() > 100){
            PreferencesUtils.save(new_privacy);
            return true;
        } else {
            return false;
        }
    }
}
