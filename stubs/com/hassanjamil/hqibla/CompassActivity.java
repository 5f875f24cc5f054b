// Stand-in for a qibla-compass library's screen: shows the colours, images and texts its extras name; no sensors, no location.
package com.hassanjamil.hqibla;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CompassActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        TextView title = new TextView(this);
        title.setText(intent.getStringExtra("toolbar_title"));
        title.setBackgroundColor(Color.parseColor(intent.getStringExtra("toolbar_bg_color")));
        title.setTextColor(Color.parseColor(intent.getStringExtra("toolbar_title_color")));

        FrameLayout compass = new FrameLayout(this);
        compass.setBackgroundColor(Color.parseColor(intent.getStringExtra("compass_bg_color")));
        ImageView dial = new ImageView(this);
        dial.setImageResource(intent.getIntExtra("drawable_dial", 0));
        ImageView qibla = new ImageView(this);
        qibla.setImageResource(intent.getIntExtra("drawable_qibla", 0));
        compass.addView(dial);
        compass.addView(qibla);

        TextView angle = new TextView(this);
        // The angle stays at 0° and the location text is fixed, whereas the library's screen
        // updates both from the compass sensor and the device's location.
        angle.setText("0\u00b0");
        angle.setTextColor(Color.parseColor(intent.getStringExtra("angle_text_color")));

        TextView location = new TextView(this);
        location.setText("Location unavailable");
        location.setVisibility(intent.getIntExtra("location_text_visible", View.GONE));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(compass);
        layout.addView(angle);
        layout.addView(location);
        setContentView(layout);
    }
}
