/*
 * Binds SearchAnimeActivity's views into its fields and wires three handlers. Text changes on the
 * search field go to a SearchTextWatcher, and clicks on the remove icon and the search button go
 * to debouncing listeners that call back into the activity. The base binding runs first, then each
 * view is looked up in source.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltevio.bestanimeonlinesubdub.R;

import butterknife.internal.Utils;

public class SearchAnimeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchAnimeActivity target;

  private View edtSearchView;

  private TextWatcher edtSearchTextWatcher;

  private View imgRemoveView;

  private View btnSearchView;

  public SearchAnimeActivity_ViewBinding(SearchAnimeActivity target, View source) {
    // The superclass binds the views shared with BaseActivity before any of this class's fields
    // are set.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted description is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.edtSearch, "field 'edtSearch' and method 'edtSearchTextChanged'");
    target.edtSearch = Utils.castView(view, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    edtSearchView = view;
    // The watcher and both click listeners receive this binding and the target activity.
    edtSearchTextWatcher = new SearchTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(edtSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.imgRemove, "field 'imgRemove' and method 'imgRemoveClick'");
    target.imgRemove = Utils.castView(view, R.id.imgRemove, "field 'imgRemove'", ImageView.class);
    imgRemoveView = view;
    view.setOnClickListener(new ImgRemoveClickListener(this, target));
    target.rcvBase = Utils.findRequiredViewAsType(source, R.id.rcvBase, "field 'rcvBase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'btnSearchClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new BtnSearchClickListener(this, target));
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", RelativeLayout.class);
    target.frameAds = Utils.findRequiredViewAsType(source, R.id.frameAds, "field 'frameAds'", RelativeLayout.class);
  }
}
