/*
 * Gives the slider a new ImageView for each slide, built in code without a layout file, for the
 * three drawables in images; the count always matches that list.
 */
package slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvavan.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The banner slides of the member screen: one center-cropped image per drawable in images (the
 * banner art is missing: banner_1 to banner_3 are plain placeholders).
 */
public class SliderImageAdapter extends SliderViewAdapter {

    public final Context context;
    /**
     * Arrays.asList has a fixed size, so entries can be replaced but not added or removed.
     */
    public final List<Integer> images = Arrays.asList(R.drawable.banner_1, R.drawable.banner_2, R.drawable.banner_3);

    public SliderImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public View createSlide(ViewGroup parent, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // position runs from 0 to 2 here; a larger position would make get throw
        // IndexOutOfBoundsException.
        image.setImageResource(images.get(position));
        return image;
    }
}
