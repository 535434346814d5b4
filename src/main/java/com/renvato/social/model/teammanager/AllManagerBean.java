/*
 * Holds the response as code, msg, SalaryCap and a list of pickable players. Only DataBeanX and
 * its nested DataBean are Parcelable, so a single player can go into a Bundle but the whole
 * response cannot. Each DataBeanX writes its score list with writeTypedList and reads it back with
 * createTypedArrayList through DataBean.CREATOR.
 */
package com.renvato.social.model.teammanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The players that can be picked in a manager room, and the room's salary cap. type is set
 * by the screens: 1 once a player is picked, 0 otherwise. DataBeanX is Parcelable because a
 * player travels to other screens in a Bundle.
 */
public class AllManagerBean {

    public String code;
    public String msg;
    /**
     * SalaryCap is a String like each player's salary, so the two must be parsed before they can
     * be compared.
     */
    public String SalaryCap;
    public List<DataBeanX> data;

    public static class DataBeanX implements Parcelable {

        public String playerId;
        public String nameChs;
        public String photo;
        public String teamName;
        /** The positions the player can play, "/"-separated, e.g. "后卫/小前锋". */
        public String placeCn;
        public String salary;
        public int type;
        /** The player's latest scores, newest first. */
        public List<DataBean> data;

        /**
         * Reads in the same order writeToParcel writes, with type as the one int between salary
         * and the score list; changing one side without the other misreads every later field.
         */
        protected DataBeanX(Parcel in) {
            playerId = in.readString();
            nameChs = in.readString();
            photo = in.readString();
            teamName = in.readString();
            placeCn = in.readString();
            salary = in.readString();
            type = in.readInt();
            // Rebuilds each score through DataBean.CREATOR. A null list written by writeTypedList
            // is read back as null, not as an empty list.
            data = in.createTypedArrayList(DataBean.CREATOR);
        }

        /**
         * Android looks up this static field by name to rebuild a player from a Parcel.
         */
        public static final Creator<DataBeanX> CREATOR = new Creator<DataBeanX>() {
            @Override
            public DataBeanX createFromParcel(Parcel in) {
                return new DataBeanX(in);
            }

            @Override
            public DataBeanX[] newArray(int size) {
                return new DataBeanX[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(playerId);
            dest.writeString(nameChs);
            dest.writeString(photo);
            dest.writeString(teamName);
            dest.writeString(placeCn);
            dest.writeString(salary);
            dest.writeInt(type);
            dest.writeTypedList(data);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class DataBean implements Parcelable {

            /**
             * TotalScore is the only value a score carries across a parcel, written with
             * writeFloat and read back with readFloat.
             */
            public float TotalScore;

            /**
             * The only constructor declared reads from a Parcel; its single read must stay matched
             * to the single writeFloat below.
             */
            protected DataBean(Parcel in) {
                TotalScore = in.readFloat();
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeFloat(TotalScore);
            }
        }
    }
}
