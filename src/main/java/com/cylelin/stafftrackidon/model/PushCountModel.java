/*
 * Caches push counts per communication type as ActiveAndroid rows and implements Parcelable so
 * instances can be passed between Android components. savePushcountToDB replaces the table from a
 * PushCount list, updatePushcountToDB rewrites the counts for one type, and the getters read rows
 * back. The parcel constructor and writeToParcel must keep the same order for the five strings.
 */
package com.cylelin.stafftrackidon.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.cylelin.stafftrackidon.parser.pushcount.PushCount;

import java.util.List;

public class PushCountModel extends Model implements Parcelable {

    @Column(name = "AccountTransID")
    private String AccountTransID;
    @Column(name = "CommunicationTypeID")
    private String CommunicationTypeID;
    @Column(name = "PushCount")
    private String PushCount;
    @Column(name = "TransID")
    private String TransID;
    @Column(name = "SeenPushCount")
    private String SeenPushCount;

    public PushCountModel() {

    }

    public PushCountModel(String accountTransID, String communicationTypeID, String pushCount, String transID, String seenPushCount) {
        AccountTransID = accountTransID;
        CommunicationTypeID = communicationTypeID;
        PushCount = pushCount;
        TransID = transID;
        SeenPushCount = seenPushCount;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; if either side is reordered,
     * the values are swapped without any error.
     */
    protected PushCountModel(Parcel in) {

        AccountTransID = in.readString();
        CommunicationTypeID = in.readString();
        PushCount = in.readString();
        TransID = in.readString();
        SeenPushCount = in.readString();
    }

    /**
     * The Parcelable contract requires this field, which Android uses to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<PushCountModel> CREATOR = new Creator<PushCountModel>() {
        @Override
        public PushCountModel createFromParcel(Parcel in) {
            return new PushCountModel(in);
        }

        @Override
        public PushCountModel[] newArray(int size) {
            return new PushCountModel[size];
        }
    };

    public static void savePushcountToDB(List<PushCount> pushCount) {
        // The clear runs outside the transaction, so it stays committed even if a save below
        // throws and the inserts are rolled back.
        new Delete().from(PushCountModel.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (PushCount pushcount : pushCount) {
                // New rows start with SeenPushCount set to "0", and the incoming counts are stored
                // as the same strings.
                PushCountModel pushCountModel = new PushCountModel(pushcount.getAccountTransID(), pushcount.getCommunicationTypeID(), pushcount.getPushCount(), pushcount.getTransID(),
                        "0");
                pushCountModel.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
    public static void updatePushcountToDB(String type, String pushCount) {
        // The bound arguments go in order: "0" to PushCount and the argument to SeenPushCount. For
        // example, updatePushcountToDB("3", "5") leaves every row of type "3" with PushCount "0"
        // and SeenPushCount "5". The change applies across all accounts, and a type with no rows
        // changes nothing.
        new Update(PushCountModel.class).set(" PushCount = ? , SeenPushCount = ? ","0", pushCount).where(" CommunicationTypeID = ? ",type).execute();
    }



    public static List<PushCountModel> getAllPushCount(){
        return  new Select().from(PushCountModel.class).execute();

    }

    public static List<PushCountModel> getPushcount(String AccountTransID) {
        return new Select().from(PushCountModel.class).execute();
    }

    public String getAccountTransID() {
        return AccountTransID;
    }

    public void setAccountTransID(String accountTransID) {
        AccountTransID = accountTransID;
    }

    public String getCommunicationTypeID() {
        return CommunicationTypeID;
    }

    public void setCommunicationTypeID(String communicationTypeID) {
        CommunicationTypeID = communicationTypeID;
    }

    public String getPushCount() {
        return PushCount;
    }

    public void setPushCount(String pushCount) {
        PushCount = pushCount;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    public String getSeenPushCount() {
        return SeenPushCount;
    }

    public void setSeenPushCount(String seenPushCount) {
        SeenPushCount = seenPushCount;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(AccountTransID);
        dest.writeString(CommunicationTypeID);
        dest.writeString(PushCount);
        dest.writeString(TransID);
        dest.writeString(SeenPushCount);
    }
}
