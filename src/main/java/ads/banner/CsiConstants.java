/*
 * Holds one feature descriptor named additional_video_csi at version 1, plus a one-element array
 * of it, both set once at class load.
 */
package ads.banner;

import com.google.android.gms.common.Feature;

public abstract class CsiConstants {
    public static final Feature ADDITIONAL_VIDEO_CSI;
    public static final Feature[] ALL_DESCRIPTORS;

    static {
        Feature feature = new Feature("additional_video_csi", 1L);
        ADDITIONAL_VIDEO_CSI = feature;
        ALL_DESCRIPTORS = new Feature[]{feature};
    }
}
