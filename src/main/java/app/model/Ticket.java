/*
 * Gson model for one ticket in the list replies, also Parcelable so it can be passed between
 * Android components. The Parcel constructor and writeToParcel handle the thirteen string fields
 * in one fixed order. TicketCreator, exposed as CREATOR, rebuilds tickets through that
 * constructor. Price, discount, quantity and duration are Strings like every other field, so any
 * numeric use must parse them first.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ticket implements Parcelable {
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    @Expose
    @SerializedName("ticket_id")
    public String ticketId;
    @Expose
    @SerializedName("category_id")
    public String categoryId;
    @Expose
    @SerializedName("ticket_name")
    public String ticketName;
    @Expose
    @SerializedName("ticket_price")
    public String ticketPrice;
    /**
     * Stays null when the JSON has no ticket_discount key.
     */
    @Expose
    @SerializedName("ticket_discount")
    public String ticketDiscount = null;
    @Expose
    @SerializedName("ticket_status")
    public String ticketStatus;
    @Expose
    @SerializedName("ticket_image")
    public String ticketImage;
    @Expose
    @SerializedName("ticket_description")
    public String ticketDescription;
    @Expose
    @SerializedName("ticket_quantity")
    public String ticketQuantity;
    @Expose
    @SerializedName("ticket_type")
    public String ticketType;
    @Expose
    @SerializedName("short_description")
    public String shortDescription;
    @Expose
    @SerializedName("duration")
    public String duration;

    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing the order, or
     * adding or removing a field on only one side, shifts every later value.
     */
    public Ticket(Parcel in) {
        categoryName = in.readString();
        ticketId = in.readString();
        categoryId = in.readString();
        ticketName = in.readString();
        ticketPrice = in.readString();
        ticketDiscount = in.readString();
        ticketStatus = in.readString();
        ticketImage = in.readString();
        ticketDescription = in.readString();
        ticketQuantity = in.readString();
        ticketType = in.readString();
        shortDescription = in.readString();
        duration = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public,
     * static and keep that name.
     */
    public static final Creator<Ticket> CREATOR = new TicketCreator();

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public String toString() {
        return "Tickets{" +
                "categoryName='" + categoryName + '\'' +
                ", ticketId='" + ticketId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", ticketName='" + ticketName + '\'' +
                ", ticketPrice='" + ticketPrice + '\'' +
                ", ticketDiscount='" + ticketDiscount + '\'' +
                ", ticketStatus='" + ticketStatus + '\'' +
                ", ticketImage='" + ticketImage + '\'' +
                ", ticketDescription='" + ticketDescription + '\'' +
                ", ticketQuantity='" + ticketQuantity + '\'' +
                ", ticketType='" + ticketType + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", duration='" + duration + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString here must match a readString in the constructor, in the same position.
        // A null field is written as null and read back as null.
        dest.writeString(categoryName);
        dest.writeString(ticketId);
        dest.writeString(categoryId);
        dest.writeString(ticketName);
        dest.writeString(ticketPrice);
        dest.writeString(ticketDiscount);
        dest.writeString(ticketStatus);
        dest.writeString(ticketImage);
        dest.writeString(ticketDescription);
        dest.writeString(ticketQuantity);
        dest.writeString(ticketType);
        dest.writeString(shortDescription);
        dest.writeString(duration);
    }
}
