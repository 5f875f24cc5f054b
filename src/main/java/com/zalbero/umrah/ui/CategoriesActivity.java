/*
 * Shows a screen of four package-category cards plus a back image. onCreate looks each view up by
 * id and registers the activity itself as the one click listener for all of them, so onClick must
 * tell the views apart by id. Each card starts PackagesActivity with a string "type" extra, and
 * the back image closes the screen.
 */
package com.zalbero.umrah.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.funtash.hajj_umrah.R;

public final class CategoriesActivity extends AppCompatActivity
        implements View.OnClickListener {

    // Each card opens PackagesActivity with its package type code
    @Override
    public void onClick(View view) {
        Intent intent = null;
        Integer id;
        if (view != null) {
            id = view.getId();
        } else {
            id = null;
        }

        // The nested checks test back, then hajj, umrah, honeymoon and holiday in that order. A
        // null view or any other id falls through to the innermost return and does nothing. Codes
        // sent: hajj "1", umrah "0", honeymoon "3", holiday "2".
        if (id == null || id.intValue() != R.id.backBtn) {
            if (id == null || id.intValue() != R.id.hajjBtn) {
                if (id == null || id.intValue() != R.id.umrahBtn) {
                    if (id == null || id.intValue() != R.id.honeymoonBtn) {
                        if (id == null || id.intValue() != R.id.holidayBtn) {
                            return;
                        }

                        intent = new Intent(this, PackagesActivity.class);
                        intent.putExtra("type", "2");
                        this.startActivity(intent);
                        return;
                    }

                    intent = new Intent(this, PackagesActivity.class);
                    intent.putExtra("type", "3");
                    this.startActivity(intent);
                    return;
                }

                intent = new Intent(this, PackagesActivity.class);
                intent.putExtra("type", "0");
                this.startActivity(intent);
                return;
            }

            intent = new Intent(this, PackagesActivity.class);
            intent.putExtra("type", "1");
            this.startActivity(intent);
        } else {
            // Finishing returns to whichever screen started this one.
            this.finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_categories);
        this.hajjCard = (CardView) this.findViewById(R.id.hajjBtn);
        this.umrahCard = (CardView) this.findViewById(R.id.umrahBtn);
        this.honeymoonCard = (CardView) this.findViewById(R.id.honeymoonBtn);
        this.holidayCard = (CardView) this.findViewById(R.id.holidayBtn);
        this.backButton = (ImageView) this.findViewById(R.id.backBtn);
        // A view missing from the layout gives null from findViewById and is simply left without a
        // listener.
        if (this.hajjCard != null) {
            this.hajjCard.setOnClickListener(this);
        }

        if (this.umrahCard != null) {
            this.umrahCard.setOnClickListener(this);
        }

        if (this.honeymoonCard != null) {
            this.honeymoonCard.setOnClickListener(this);
        }

        if (this.holidayCard != null) {
            this.holidayCard.setOnClickListener(this);
        }

        if (this.backButton != null) {
            this.backButton.setOnClickListener(this);
        }

    }

    /**
     * Set in onCreate and null before it; onClick reads only the clicked view's id, not these
     * fields.
     */
    public CardView hajjCard;
    public CardView umrahCard;
    public CardView honeymoonCard;
    public CardView holidayCard;
    public ImageView backButton;
}
