/*
 * Parcelable.Creator used as Ticket.CREATOR. It builds each Ticket from a Parcel and makes typed
 * Ticket arrays when Android unparcels arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TicketCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new Ticket(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new Ticket[size];
    }
}
