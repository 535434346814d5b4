/*
 * Holds a reply with one agent summary in data: a portrait, a String id and a name.
 */
package com.renvato.social.model.partjob;

public class AgentQueryBean {

    public String code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String portrait;
        public String id;
        public String name;
    }
}
