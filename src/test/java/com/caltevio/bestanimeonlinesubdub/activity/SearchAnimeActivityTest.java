/*
 * Drives SearchAnimeActivity's field, buttons and results against the StubServer's search page.
 * Searches run on the background executor that start restores, so each result is awaited with
 * waitFor before the rows are counted.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.caltevio.bestanimeonlinesubdub.AppTestBase;

import org.junit.Test;

/**
 * Search: the field's buttons, the search button and keyboard action, and the results.
 */
public class SearchAnimeActivityTest extends AppTestBase {

    @Test
    public void searchFindsShowsAndClearEmptiesTheField() throws Exception {
        SearchAnimeActivity search = start(SearchAnimeActivity.class, null);
        // With an empty field the search button is hidden; typing shows both it and the clear
        // icon.
        assertEquals(View.GONE, search.btnSearch.getVisibility());
        // The trailing space still leads to a match on the one comet show.
        search.edtSearch.setText("comet ");
        assertEquals(View.VISIBLE, search.btnSearch.getVisibility());
        assertEquals(View.VISIBLE, search.imgRemove.getVisibility());

        click(search.btnSearch);
        waitFor(() -> search.adapter.getItemCount() > 0);
        assertEquals(1, search.adapter.getItemCount());
        // A result row opens DetailActivity with the show's absolute url.
        click(row(search.rcvBase, 0));
        Intent intent = nextStarted();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.base() + "/show/pocket-comet", intent.getStringExtra("url"));

        click(search.imgRemove);
        assertEquals("", search.edtSearch.getText().toString());
        assertEquals(View.GONE, search.btnSearch.getVisibility());
        // Clearing the field hides both buttons again, as in the empty start state.
        assertEquals(View.GONE, search.imgRemove.getVisibility());
    }

    @Test
    public void keyboardSearchForAnUnknownWordFindsNothing() throws Exception {
        SearchAnimeActivity search = start(SearchAnimeActivity.class, null);
        search.edtSearch.setText("racers");
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.adapter.getItemCount() > 0);
        assertEquals(1, search.adapter.getItemCount());

        search.edtSearch.setText("zzzz");
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The progress view shows as soon as the search starts, before any result arrives, which
        // is why waitFor watches it go.
        assertEquals(View.VISIBLE, search.layoutProgressBar.getVisibility());
        waitFor(() -> search.layoutProgressBar.getVisibility() == View.GONE);
        // An unknown word leaves zero rows, so the earlier result is replaced rather than added
        // to.
        assertEquals(0, search.adapter.getItemCount());
    }
}
