/*
 * Passes each text change in the search field to SearchAnimeActivity.edtSearchTextChanged, which
 * shows or hides the clear and search buttons depending on whether the text is empty. The before
 * and after callbacks are empty because only the new text is needed.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final SearchAnimeActivity_ViewBinding binding;
    final SearchAnimeActivity activity;

    SearchTextWatcher(SearchAnimeActivity_ViewBinding binding, SearchAnimeActivity searchAnimeActivity) {
        this.binding = binding;
        this.activity = searchAnimeActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.edtSearchTextChanged(charSequence);
    }
}
