package app.callback;

import com.zalbero.umrah.ui.VisaActivity;

/**
 * Holds a fixed reference to the VisaActivity it was built with.
 * Once the storage permission is granted, it opens that activity's image picker.
 */
public final class VisaActivityHolder extends b.g.a.a.a_2 {
    public final VisaActivity activity;

    public VisaActivityHolder(VisaActivity visaActivity) {
        super();
        this.activity = visaActivity;
    }

    @Override
    public void a() {
        VisaActivity.launchImagePicker(this.activity);
    }
}
