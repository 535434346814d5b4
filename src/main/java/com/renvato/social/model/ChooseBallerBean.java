/*
 * Holds one squad slot as a plain Parcelable record. The constructor fills every field except
 * placeCn, and writeToParcel and the Parcel constructor move the same nine fields in the same
 * order, so a slot comes back from a Bundle exactly as it was sent. Most fields have a getter and
 * setter, but weizhi and weizhilabel have none and are read and written as public fields.
 */
package com.renvato.social.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One slot of a manager squad: the position (weizhi, label weizhilabel such as "PF" or "U") and
 * the player picked for it. type is 1 when a player fills the slot, 0 when it is empty.
 * Parcelable because the squad travels between screens in a Bundle.
 */
public class ChooseBallerBean implements Parcelable {

    public String weizhi;
    public String weizhilabel;
    public String teamName;
    public String nameChs;
    public String photo;
    public String salary;
    public String playerId;
    public int type;
    /**
     * placeCn is not a constructor parameter, so it stays null until setPlaceCn is called; it
     * still travels through the parcel, and a null is read back as null.
     */
    public String placeCn;

    public ChooseBallerBean(String weizhi, String weizhilabel, String teamName, String nameChs,
                            String photo, String salary, String playerId, int type) {
        this.weizhi = weizhi;
        this.weizhilabel = weizhilabel;
        this.teamName = teamName;
        this.nameChs = nameChs;
        this.photo = photo;
        this.salary = salary;
        this.playerId = playerId;
        this.type = type;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added in one place
     * but not the other shifts every later read onto the wrong value.
     */
    protected ChooseBallerBean(Parcel in) {
        weizhi = in.readString();
        weizhilabel = in.readString();
        teamName = in.readString();
        nameChs = in.readString();
        photo = in.readString();
        salary = in.readString();
        playerId = in.readString();
        // type is read as an int between the two groups of strings, matching the writeInt position
        // in writeToParcel.
        type = in.readInt();
        placeCn = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds slots from a Parcel, for
     * example through Bundle.getParcelable or getParcelableArrayList.
     */
    public static final Creator<ChooseBallerBean> CREATOR = new Creator<ChooseBallerBean>() {
        @Override
        public ChooseBallerBean createFromParcel(Parcel in) {
            return new ChooseBallerBean(in);
        }

        @Override
        public ChooseBallerBean[] newArray(int size) {
            return new ChooseBallerBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weizhi);
        dest.writeString(weizhilabel);
        dest.writeString(teamName);
        dest.writeString(nameChs);
        dest.writeString(photo);
        dest.writeString(salary);
        dest.writeString(playerId);
        dest.writeInt(type);
        dest.writeString(placeCn);
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getNameChs() {
        return nameChs;
    }

    public void setNameChs(String nameChs) {
        this.nameChs = nameChs;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlaceCn() {
        return placeCn;
    }

    public void setPlaceCn(String placeCn) {
        this.placeCn = placeCn;
    }
}
