// Stand-in for a number-picker library's view: "-" and "+" buttons around a value that starts at 1.
package com.travijuu.numberpicker.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPicker extends LinearLayout {
    private int value = 1;
    private TextView valueView;

    public NumberPicker(Context context) {
        super(context);
        build(context);
    }

    /**
     * Layout attributes are not read here, so the minimum, maximum and start value cannot be set
     * from XML, unlike the library's NumberPicker.
     */
    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    private void build(Context context) {
        setOrientation(HORIZONTAL);
        Button minus = new Button(context);
        minus.setText("-");
        valueView = new TextView(context);
        valueView.setText(String.valueOf(value));
        Button plus = new Button(context);
        plus.setText("+");
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (value > 0) {
                    value--;
                    valueView.setText(String.valueOf(value));
                }
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                value++;
                valueView.setText(String.valueOf(value));
            }
        });
        addView(minus);
        addView(valueView);
        addView(plus);
    }

    public int getValue() {
        return value;
    }
}
