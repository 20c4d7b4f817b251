package slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner slides of the member screen: one center-cropped image per drawable in images.
 */
public class SliderImageAdapter extends SliderViewAdapter {

    public final Context context;
    public final List<Integer> images = new ArrayList<>();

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
        image.setImageResource(images.get(position));
        return image;
    }
}
