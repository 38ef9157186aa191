/*
 * Starts the app the way the launcher does and checks the skin list and the code screen.
 * startLauncher attaches each provider the manifest declares before building the launch activity,
 * then drains the main looper; both tests begin with it. One test waits for the first card's photo
 * and checks count and first name; the other taps a card and follows its intent into CodeActivity.
 */
package com.eldavel.codes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldavel.codes.recyclerview.BundleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Runs the app as the launcher would: the host's part first (the manifest's providers, which
 * Android creates at process start), then the activity that the MAIN/LAUNCHER filter names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @SuppressWarnings("unchecked")
    private Activity startLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        for (ProviderInfo provider : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        // The launch intent's component names the MAIN/LAUNCHER activity, so the class comes from
        // the manifest instead of being hard-coded.
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // The paused looper holds posted work until idled; running it here lets layout and binding
        // finish before the tests read child views.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherListsEverySkinAsACard() throws Exception {
        Activity activity = startLauncher();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ImageView photo = list.getChildAt(0).findViewById(R.id.photo);
        // Picasso decodes on its own threads and delivers its batch 200 ms later by the paused clock.
        for (int i = 0; i < 20 && photo.getDrawable() == null; i++) {
            // Each round sleeps so the background threads can decode, then moves the paused clock
            // 250 ms, past the batch delay; after 20 rounds the loop gives up and the assertion
            // below fails.
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        }

        assertEquals(51, list.getAdapter().getItemCount());
        // getChildCount covers only the laid-out cards, so this prints those on screen, not all
        // 51.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            System.out.println("card " + (i + 1) + " of 51: " + name.getText());
        }
        assertEquals("Yamaha vmax", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertNotNull(photo.getDrawable());
    }

    @Test
    public void tappingACardOpensItsCode() throws Exception {
        Activity activity = startLauncher();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // Index 1 is the second seeded skin, whose name, code and drawable the assertions below
        // expect.
        list.getChildAt(1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CodeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Yamaha FZ10", started.getStringExtra("name"));
        assertEquals("888", started.getStringExtra("code"));
        assertEquals(R.drawable.code_2, started.getIntExtra("picture", 0));
        Activity code = Robolectric.buildActivity(CodeActivity.class, started).setup().get();
        assertEquals("Yamaha FZ10", ((TextView) code.findViewById(R.id.name)).getText().toString());
        assertEquals("888", ((TextView) code.findViewById(R.id.code)).getText().toString());
        assertNotNull(((ImageView) code.findViewById(R.id.photo)).getDrawable());

        // A null second argument queues no intent, so the next started activity is null.
        BundleAdapter.startActivity(activity, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
