/*
 * Applies a loaded episode page to VideoActivity. It parses the video and sets the title when one
 * is present. With no play link it shows a maintenance dialog; otherwise it loads the link in the
 * web view and shows the player control. The progress layout shows at start and hides after every
 * finish, including a null document.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import android.view.View;

import com.caltevio.bestanimeonlinesubdub.model.Config;

import org.jsoup.nodes.Document;

import ov2.Dialogs;
import util.PageLoadTask;
import util.AnimeParser;

class VideoLoadCallback implements PageLoadTask.Listener {
    final VideoActivity activity;

    VideoLoadCallback(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public void onLoadFinished(Document document) {
        if (document != null) {
            this.activity.video = AnimeParser.parseVideo(document);
            if (!(this.activity.video.title == null || this.activity.video.title.equals(""))) {
                this.activity.tvTitle.setText(this.activity.video.title);
            }
            if (this.activity.video.linkPlay.equals("")) {
                Dialogs.showDialog(this.activity, "This video is in the process of maintenance, sorry for the inconvenience.", new DismissDialogListener(this));
            } else {
                // Makes relative links absolute: a link p that does not contain url_home becomes
                // url_home + p. A link that already contains it is used as is.
                if (!this.activity.video.linkPlay.contains(Config.loadConfig(this.activity).url_home)) {
                    this.activity.video.linkPlay = Config.loadConfig(this.activity).url_home + this.activity.video.linkPlay;
                }
                this.activity.webview.loadUrl(this.activity.video.linkPlay);
                this.activity.tvPlayer.setVisibility(View.VISIBLE);
            }
        }
        this.activity.layoutProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadStart() {
        this.activity.layoutProgressBar.setVisibility(View.VISIBLE);
    }
}
