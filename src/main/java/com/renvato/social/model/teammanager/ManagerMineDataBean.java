/*
 * Holds the server's list of manager-match rooms the user has joined, parsed into public fields,
 * and carries each room between screens as a Parcel. DataBean nests one RewardBean and a list of
 * LineupBean and writes them after its own fields, so DataBean.CREATOR rebuilds a room whole,
 * reward and lineup included. For each class, the constructor reads exactly the sequence that its
 * writeToParcel writes.
 */
package com.renvato.social.model.teammanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The manager-match rooms the user has joined, each with the lineup entered. DataBean and
 * LineupBean are Parcelable because they travel to other screens in a Bundle.
 */
public class ManagerMineDataBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    /**
     * Parcel values carry no names, only their position. The constructor below must read the same
     * types in the same order that writeToParcel writes them: twelve strings, then ranks through
     * rewardId with conversion as the one float, then reward, then lineup. Adding, removing or
     * moving a field in one method but not the other shifts every later read onto the wrong value.
     */
    public static class DataBean implements Parcelable {

        public String id;
        public String name;
        /** "1" marks a room that opens whatever the number of entrants. */
        public String type;
        /** "2" marks an even-split (均分场) room. */
        public String playType;
        /** "1" NBA, "5" CBA. */
        public String league;
        /** "4" marks a cancelled room. */
        public String status;
        public String OpeningTime;
        public String rewardMsg;
        public String energy;
        /** "1" energy, "2" ticket, "3" special coupon. */
        public String rewardType2;
        public String allScore;
        public String ranking;
        public int ranks;
        public int joinUser;
        /** 10000 means unlimited. */
        public int upperPeople;
        public int peopleNumber;
        public int TicketsNumber;
        public float conversion;
        public int Topwinners;
        public int rewardId;
        public RewardBean reward;
        public List<LineupBean> lineup;

        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readString();
            playType = in.readString();
            league = in.readString();
            status = in.readString();
            OpeningTime = in.readString();
            rewardMsg = in.readString();
            energy = in.readString();
            rewardType2 = in.readString();
            allScore = in.readString();
            ranking = in.readString();
            ranks = in.readInt();
            joinUser = in.readInt();
            upperPeople = in.readInt();
            peopleNumber = in.readInt();
            TicketsNumber = in.readInt();
            conversion = in.readFloat();
            Topwinners = in.readInt();
            rewardId = in.readInt();
            // The reward was written with writeParcelable, which records its class so that
            // readParcelable can rebuild it through RewardBean.CREATOR using this class loader. A
            // null reward is written as a marker and comes back as null.
            reward = in.readParcelable(RewardBean.class.getClassLoader());
            // This pairs with writeTypedList: the length comes first, then each LineupBean through
            // LineupBean.CREATOR. A null lineup is written as length -1 and comes back null, not
            // empty.
            lineup = in.createTypedArrayList(LineupBean.CREATOR);
        }

        /**
         * Android uses this to rebuild a DataBean from a Bundle or an Intent, and newArray
         * supplies the typed array for array reads.
         */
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

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(playType);
            dest.writeString(league);
            dest.writeString(status);
            dest.writeString(OpeningTime);
            dest.writeString(rewardMsg);
            dest.writeString(energy);
            dest.writeString(rewardType2);
            dest.writeString(allScore);
            dest.writeString(ranking);
            dest.writeInt(ranks);
            dest.writeInt(joinUser);
            dest.writeInt(upperPeople);
            dest.writeInt(peopleNumber);
            dest.writeInt(TicketsNumber);
            dest.writeFloat(conversion);
            dest.writeInt(Topwinners);
            dest.writeInt(rewardId);
            // The flags are passed on, so the reward is written under the same flags as the room
            // that holds it.
            dest.writeParcelable(reward, flags);
            dest.writeTypedList(lineup);
        }

        /**
         * The room writes this class with writeParcelable and reads it back through its CREATOR.
         * Its two fields keep the same order in both directions: the string first, then the int.
         */
        public static class RewardBean implements Parcelable {

            public String reward;
            /** 1 energy, 2 goods or phone credit, 3 coupon. */
            public int rewardType;

            protected RewardBean(Parcel in) {
                reward = in.readString();
                rewardType = in.readInt();
            }

            public static final Creator<RewardBean> CREATOR = new Creator<RewardBean>() {
                @Override
                public RewardBean createFromParcel(Parcel in) {
                    return new RewardBean(in);
                }

                @Override
                public RewardBean[] newArray(int size) {
                    return new RewardBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(reward);
                dest.writeInt(rewardType);
            }
        }

        /**
         * One player of the entered lineup; position is the slot label such as "PF".
         */
        public static class LineupBean implements Parcelable {

            public String position;
            public String nameChs;
            public String photo;
            public String wages;
            public String playerId;

            /**
             * Reads the five strings in the order that writeToParcel writes them. Because every
             * field is a string, swapping two reads would not fail; the two values would silently
             * trade places.
             */
            protected LineupBean(Parcel in) {
                position = in.readString();
                nameChs = in.readString();
                photo = in.readString();
                wages = in.readString();
                playerId = in.readString();
            }

            public static final Creator<LineupBean> CREATOR = new Creator<LineupBean>() {
                @Override
                public LineupBean createFromParcel(Parcel in) {
                    return new LineupBean(in);
                }

                @Override
                public LineupBean[] newArray(int size) {
                    return new LineupBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(position);
                dest.writeString(nameChs);
                dest.writeString(photo);
                dest.writeString(wages);
                dest.writeString(playerId);
            }
        }
    }
}
