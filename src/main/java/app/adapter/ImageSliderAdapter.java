package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.k.a.E;

import com.funtash.hajj_umrah.R;

/**
 * Shows five fixed drawables, one per position.
 */
public class ImageSliderAdapter extends b.j.a.h {

    public ImageSliderAdapter(Context c){}

    @Override
    public int a() {
        // Five, one for each case in the switch below. Raising it without adding a case leaves the
        // extra slides with no image set here.
        return 5;
    }

    @Override
    public void a(b.j.a.h.a_2 holder, int position) {
        SliderViewHolder h = (SliderViewHolder) holder;

        // Positions outside 0 to 4 match no case and leave the image untouched.
        switch (position) {
            case 0:
                E.a().a(R.drawable.image).a(h.image, null);
                break;

            case 1:
                E.a().a(R.drawable.image2).a(h.image, null);
                break;

            case 2:
                E.a().a(R.drawable.image3).a(h.image, null);
                break;

            case 3:
                E.a().a(R.drawable.image4).a(h.image, null);
                break;

            case 4:
                E.a().a(R.drawable.image5).a(h.image, null);
                break;
        }
    }

    public class SliderViewHolder extends b.j.a.h.a_2 {
        public ImageView image;

        public SliderViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_auto_image_slider);
            TextView title = view.findViewById(R.id.tv_auto_image_slider);
        }
    }
}
