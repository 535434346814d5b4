/*
 * Serializable user profile in which all 28 attributes, even numeric-looking ones such as height,
 * weight and count, are kept as public String fields. toString joins every field into one text in
 * declaration order. No field is validated or converted.
 */
package com.renvato.social.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class UserBean implements Serializable {
    public String birthday;
    public String assault;
    public String physicalfitness;
    public String guanzhushu;
    public String guard;
    public String stamina;
    /**
     * The only field that starts with a capital letter; it keeps that exact spelling wherever the
     * name is used.
     */
    public String Pay;
    public String experience;
    public String shenglv;
    public String nickname;
    public String schoolName;
    public String dengji;
    /**
     * Held as text, not a number, so no unit or range is enforced here.
     */
    public String height;
    public String sex;
    public String count;
    public String weight;
    public String synopsis;
    public String label;
    public String portrait;
    public String seat;
    public String sportsacrobatics;
    public String fensishu;
    public String integeral;
    public String zongchangshu;
    /**
     * toString includes this value, so anything that logs the object also prints the phone number.
     */
    public String phone;
    public String assist;
    public String shengchang;
    public String hobby;

    @Override
    public String toString() {
        // String concatenation turns an unset field into the text null, so a missing nickname
        // prints as nickname='null'.
        return "UserBean{" +
                "birthday='" + birthday + '\'' +
                ", assault='" + assault + '\'' +
                ", physicalfitness='" + physicalfitness + '\'' +
                ", guanzhushu='" + guanzhushu + '\'' +
                ", guard='" + guard + '\'' +
                ", stamina='" + stamina + '\'' +
                ", Pay='" + Pay + '\'' +
                ", experience='" + experience + '\'' +
                ", shenglv='" + shenglv + '\'' +
                ", nickname='" + nickname + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", dengji='" + dengji + '\'' +
                ", height='" + height + '\'' +
                ", sex='" + sex + '\'' +
                ", count='" + count + '\'' +
                ", weight='" + weight + '\'' +
                ", synopsis='" + synopsis + '\'' +
                ", label='" + label + '\'' +
                ", portrait='" + portrait + '\'' +
                ", seat='" + seat + '\'' +
                ", sportsacrobatics='" + sportsacrobatics + '\'' +
                ", fensishu='" + fensishu + '\'' +
                ", integeral='" + integeral + '\'' +
                ", zongchangshu='" + zongchangshu + '\'' +
                ", phone='" + phone + '\'' +
                ", assist='" + assist + '\'' +
                ", shengchang='" + shengchang + '\'' +
                ", hobby='" + hobby + '\'' +
                '}';
    }
}
