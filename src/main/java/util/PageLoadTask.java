/*
 * Fetches one page with jsoup on AsyncTask's background thread and reports to a Listener on the
 * main thread, calling onLoadStart before the fetch and onLoadFinished after it. Each instance
 * runs once, as AsyncTask requires; the context is not kept.
 */
package util;

import android.content.Context;
import android.os.AsyncTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.net.URLEncoder;

/**
 * Loads one page off the main thread: the url with the URL-encoded query put after it. The
 * listener gets the page, or null when the load failed; a cancelled task delivers nothing.
 */
public class PageLoadTask extends AsyncTask<Void, Void, Document> {

    public interface Listener {
        void onLoadStart();

        void onLoadFinished(Document document);
    }

    private final String url;
    private final String query;
    private final Listener listener;

    public PageLoadTask(Context context, String url, String query, Listener listener) {
        this.url = url;
        this.query = query;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, so the listener can show its progress
        // view before the fetch begins.
        listener.onLoadStart();
    }

    @Override
    protected Document doInBackground(Void... voids) {
        try {
            // The query is encoded as UTF-8 and appended to url as it is, so url must already end
            // where the query belongs; "comet " becomes "comet+". A null query throws inside the
            // try, and the task gives null.
            return Jsoup.connect(url + URLEncoder.encode(query, "UTF-8")).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Document document) {
        listener.onLoadFinished(document);
    }
}
