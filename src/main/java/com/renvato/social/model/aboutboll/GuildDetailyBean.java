/*
 * Response envelope for one guild: code, msg and a single DataBean with name, portrait, address,
 * CreationTime, int peopleNumber, status, identity, time, and latitude and longitude as strings.
 */
package com.renvato.social.model.aboutboll;

public class GuildDetailyBean {

    public String code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String name;
        public String portrait;
        public String address;
        public String CreationTime;
        public int peopleNumber;
        public String status;
        public String latitude;
        public String longitude;
        public String identity;
        public String time;
    }
}
