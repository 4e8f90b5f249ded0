package ads.banner;

import features.ApiFeature;

public abstract class CsiConstants {
    public static final ApiFeature ADDITIONAL_VIDEO_CSI;
    /**
     * Holds every feature declared here. A new feature belongs in this array as well.
     */
    public static final ApiFeature[] ALL_DESCRIPTORS;

    static {
        ApiFeature feature = new ApiFeature("additional_video_csi", 1L);
        ADDITIONAL_VIDEO_CSI = feature;
        ALL_DESCRIPTORS = new ApiFeature[]{feature};
    }
}
