/*
 * Checks three parts of the ads layer. The first is how AdRequestBuilder chains calls and decides
 * whether to keep the test device id. The second is that every banner task catches an
 * IllegalStateException from the controller and logs it under "Ads". The third is what
 * CsiConstants lists as its feature.
 */
package ads.banner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.Feature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import requests.AdRequestData;

@RunWith(RobolectricTestRunner.class)
public class AdsBannerTest {
    /**
     * The device id that the builder is expected to add as a test device unless the AdMob extras
     * ask for live ads.
     */
    private static final String DEVICE = "B3EEABB8EE11C2BE770B684D95219ECB";

    /**
     * Minimal concrete subclass. Because self() returns this, the chained calls can be checked
     * with assertSame.
     */
    static class Builder extends AdRequestBuilder {
        @Override
        protected AdRequestBuilder self() {
            return this;
        }
    }

    @Test
    public void builderDropsTestDeviceOnlyForLiveAdMobExtras() {
        Builder builder = new Builder();
        AdRequestData data = builder.requestBuilder;
        Bundle live = new Bundle();
        live.putBoolean("_emulatorLiveAds", true);
        assertSame(builder, builder.addKeyword("ninja").addNetworkExtras(String.class, live));
        // An AdMob bundle without the live-ads flag keeps the test device. The same flag under
        // String.class did not drop it either, so only AdMob extras are consulted.
        builder.addNetworkExtras(AdMobAdapter.class, new Bundle());
        assertTrue(data.getKeywords().contains("ninja"));
        assertSame(live, data.getNetworkExtrasBundle(String.class));
        assertTrue(data.getTestDeviceIds().contains(DEVICE));
        // Putting the live-ads bundle under AdMobAdapter replaces the empty bundle, and the test
        // device id is removed.
        builder.addNetworkExtras(AdMobAdapter.class, live);
        assertSame(live, data.getNetworkExtrasBundle(AdMobAdapter.class));
        assertFalse(data.getTestDeviceIds().contains(DEVICE));
    }

    @Test
    public void tasksHandIllegalStateToReporter() {
        BannerAdView view = new BannerAdView(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        // Every controller call throws and records its name, so the test can check that each task
        // reached the controller and then survived the throw.
        view.controller = new AdViewController(view.getContext()) {
            public void loadAd(AdRequestData requestData) { throw failed("loadAd"); }
            public void pause() { throw failed("pause"); }
            public void resume() { throw failed("resume"); }
            public void destroy() { throw failed("destroy"); }

            IllegalStateException failed(String call) {
                calls.add(call);
                return new IllegalStateException(call);
            }
        };
        // Clears log entries from creating the view, so only the four task failures are counted.
        ShadowLog.clear();
        new LoadAdTask(view, new AdLoadRequest(new AdRequestData())).run();
        new PauseTask(view).run();
        new ResumeTask(view).run();
        new DestroyTask(view).run();
        assertEquals(Arrays.asList("loadAd", "pause", "resume", "destroy"), calls);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals(4, logs.size());
        // Log order must follow run order: each entry reads "BaseAdView." plus the call and
        // carries the thrown exception.
        for (int i = 0; i < 4; i++) {
            assertEquals("BaseAdView." + calls.get(i), logs.get(i).msg);
            assertEquals(calls.get(i), logs.get(i).throwable.getMessage());
        }
    }

    @Test
    public void csiConstantsListItsFeature() {
        assertEquals("additional_video_csi", CsiConstants.ADDITIONAL_VIDEO_CSI.getName());
        assertEquals(1L, CsiConstants.ADDITIONAL_VIDEO_CSI.getVersion());
        // The list holds exactly one descriptor, this feature.
        assertArrayEquals(new Feature[]{CsiConstants.ADDITIONAL_VIDEO_CSI}, CsiConstants.ALL_DESCRIPTORS);
    }
}
