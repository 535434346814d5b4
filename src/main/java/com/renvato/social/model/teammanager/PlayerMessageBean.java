/*
 * Maps a player-detail answer: DataBeanX pairs the player's profile with a list of per-game rows.
 * PlayerBean travels through Java serialization, which needs no code here. Each game row is
 * written to and read from a Parcel field by field, so its constructor and writeToParcel must keep
 * one order.
 */
package com.renvato.social.model.teammanager;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * One real player's profile (player) and game log (data). The profile is Serializable and the
 * games Parcelable because they travel to fragments in a Bundle.
 */
public class PlayerMessageBean {

    public String code;
    public String msg;
    public DataBeanX data;

    public static class DataBeanX {

        public PlayerBean player;
        public List<DataBean> data;

        /**
         * There is no explicit serialVersionUID, so the runtime derives one from the class's
         * shape, and adding or removing a field changes that id.
         */
        public static class PlayerBean implements Serializable {

            /** "5" CBA, otherwise NBA. */
            public String leagueId;
            public String nameChs;
            public String teamName;
            public String number;
            public String salary;
            public String photo;
            public String logo;
            public String placeCn;
            public String birthday;
            public String height;
            public String weight;
        }

        /**
         * One game: its date, the opponent, the player's statistics and the score they earned.
         */
        public static class DataBean implements Parcelable {

            public String date;
            public String Opponent;
            public int Score;
            public int Backboard;
            public int Assists;
            public int BlockShot;
            public int Anerror;
            public int Steals;
            public String TotalScore;

            /**
             * Reads two strings, then the six int statistics, then TotalScore, which is a string
             * and so is read last with readString. This order and these types must stay matched
             * with writeToParcel below.
             */
            protected DataBean(Parcel in) {
                date = in.readString();
                Opponent = in.readString();
                Score = in.readInt();
                Backboard = in.readInt();
                Assists = in.readInt();
                BlockShot = in.readInt();
                Anerror = in.readInt();
                Steals = in.readInt();
                TotalScore = in.readString();
            }

            /**
             * Bundle and Parcel readers use this to rebuild a game row, and newArray gives the
             * typed array for array reads.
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(date);
                dest.writeString(Opponent);
                dest.writeInt(Score);
                dest.writeInt(Backboard);
                dest.writeInt(Assists);
                dest.writeInt(BlockShot);
                dest.writeInt(Anerror);
                dest.writeInt(Steals);
                dest.writeString(TotalScore);
            }
        }
    }
}
