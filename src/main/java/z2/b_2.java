/*
 * Extends FrameLayout with a single Context constructor and two methods, setMediaContent and
 * setImageScaleType, that take a MediaContent and an ImageView.ScaleType.
 */
package z2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MediaContent;

public class b_2 extends FrameLayout {

    public b_2(@NonNull Context context) {
        super(context);
    }

    public void setMediaContent(MediaContent mediaContent) {
    }

    public void setImageScaleType(ImageView.ScaleType scaleType){

    }
}
