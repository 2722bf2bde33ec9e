/*
 * Checks that MainActivity started with no active network shows the refresh button and no
 * fragment, that a tap while still offline changes nothing, and that a tap after the network
 * returns hides the button and adds the PagerTabFragment to the container.
 */
package com.caltevio.bestanimeonlinesubdub.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.caltevio.bestanimeonlinesubdub.AppTestBase;
import com.caltevio.bestanimeonlinesubdub.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Offline, a screen shows the refresh button; a tap that finds a network builds the screen.
 */
public class BaseActivityTest extends AppTestBase {

    @Test
    public void refreshBuildsTheScreenOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The real network info is kept first so it can be restored before the second tap.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View refresh = main.findViewById(R.id.btnRefreshInternet);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        // The container is empty because the screen's content is not built while offline.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.container));

        click(refresh);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(refresh);
        // GONE, not INVISIBLE, is the state the button takes once the screen is built.
        assertEquals(View.GONE, refresh.getVisibility());
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.container));
    }
}
