/*
 * Shows five fixed drawables, one per position, through overrides of b.j.a.h. The count override
 * returns 5. The create override inflates image_slider_layout_item into a SliderViewHolder. The
 * bind override picks the drawable for the position and has Picasso load it into that holder's
 * image view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import com.funtash.hajj_umrah.R;

public class ImageSliderAdapter extends b.j.a.h {

    public ImageSliderAdapter(Context c){}

    @Override
    public int a() {
        return 5;
    }

    @Override
    public b.j.a.h.a_2 a(ViewGroup parent) {
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, parent, false));
    }

    @Override
    public void a(b.j.a.h.a_2 holder, int position) {
        SliderViewHolder h = (SliderViewHolder) holder;

        // A position outside 0 to 4 matches no case, so the image view keeps whatever it showed
        // before; the count of 5 keeps positions inside that range.
        switch (position) {
            case 0:
                Picasso.get().load(R.drawable.image).into(h.image, null);
                break;

            case 1:
                Picasso.get().load(R.drawable.image2).into(h.image, null);
                break;

            case 2:
                Picasso.get().load(R.drawable.image3).into(h.image, null);
                break;

            case 3:
                Picasso.get().load(R.drawable.image4).into(h.image, null);
                break;

            case 4:
                Picasso.get().load(R.drawable.image5).into(h.image, null);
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
