/*
 * Runs a search when the keyboard's search action fires, taking the trimmed text straight from the
 * field. Returning true consumes that action; any other action returns false so default handling
 * still applies.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchAnimeActivity activity;

    SearchEditorActionListener(SearchAnimeActivity searchAnimeActivity) {
        this.activity = searchAnimeActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.query = textView.getText().toString().trim();
        activity.searchAnime(true);
        return true;
    }
}
