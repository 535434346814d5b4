/*
 * Builds candidate player lists for a lineup position and, in random mode, fills each chosen slot
 * with a random unpicked player. In the plain mode, getDataClass filters the pool by one position
 * and reports that list. In random mode it walks the chosen slots. For each slot it refills the
 * caller's teamerList with entries whose type is 0, filters it by the slot's label through
 * getDataBeen, and copies a random pick into the slot. Picked players and filled slots are set to
 * type 1, which keeps one player from being chosen for two slots in the same run. Results go to
 * the DataClassResult given at construction.
 */
package com.renvato.social.persenter.teammanager;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.teammanager.AllManagerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataClassInfication implements GetDataClass {
    /**
     * Receives every result; it is set once in the constructor.
     */
    private DataClassResult dataClassResult;
    /**
     * Index of the latest random pick; it is kept in a field but only read within the loop
     * iteration that sets it.
     */
    private int randomI;
    private boolean isRandomBaller = true;

    public DataClassInfication(DataClassResult dataClassResult) {
        this.dataClassResult = dataClassResult;
    }

    @Override
    public void getDataClass(List<AllManagerBean.DataBeanX> teamerList, String position, List<AllManagerBean.DataBeanX> beenList, List<ChooseBallerBean> choseBeanList, int type, String pid, boolean isRandom, String[] stringArray) {
        // Random mode filters by each slot's own label, not by position; position and type are
        // only echoed back to the listener.
        if (isRandom) {
            String listLabel;
            List<AllManagerBean.DataBeanX> typeList;
            Random random = new Random();
            // A null or empty slot list skips the loop and is reported back unchanged.
            if (choseBeanList != null && choseBeanList.size() > 0) {
                for (int i = 0; i < choseBeanList.size(); i++) {
                    // teamerList belongs to the caller and is overwritten here. Rebuilding it on
                    // every iteration drops players picked for earlier slots, because those now
                    // have type 1.
                    teamerList.clear();
                    for (int j = 0; j < beenList.size(); j++) {
                        if (beenList.get(j).getType() == 0) {
                            teamerList.add(beenList.get(j));
                        }
                    }
                    listLabel = choseBeanList.get(i).weizhilabel;
                    // Example: label "PG" with unpicked entries whose placeCn is "控球后卫", "后卫/小前锋"
                    // and "中锋" yields the first two, so nextInt(2) picks one of them.
                    typeList = getDataBeen(listLabel, teamerList);
                    // If no unpicked player fits the label, the size is 0 and nextInt throws
                    // IllegalArgumentException, so each slot needs at least one match.
                    randomI = random.nextInt(typeList.size());
                    choseBeanList.get(i).setType(1);
                    choseBeanList.get(i).setNameChs(typeList.get(randomI).nameChs);
                    choseBeanList.get(i).setPhoto(typeList.get(randomI).photo);
                    choseBeanList.get(i).setSalary(typeList.get(randomI).salary);
                    choseBeanList.get(i).setTeamName(typeList.get(randomI).teamName);
                    choseBeanList.get(i).setPlayerId(typeList.get(randomI).playerId);
                    choseBeanList.get(i).setPlaceCn(typeList.get(randomI).placeCn);
                    // typeList holds the same objects as beenList, so this marks the player in the
                    // shared pool, and the next refill leaves it out.
                    typeList.get(randomI).setType(1);
                }
            }
            dataClassResult.dataClassResult(choseBeanList, null, position, type);
        } else {
            // Non-random mode filters the whole pool, including players already marked type 1.
            List<AllManagerBean.DataBeanX> typeList = getDataBeen(position, beenList);
            dataClassResult.dataClassResult(null, typeList, position, type);
        }
    }

    /**
     * Returns a new list of the entries whose placeCn fits the position code. An unknown code
     * matches no case and returns an empty list, and a null code throws. Entries are added by
     * reference, and an entry is added once for each matching split part, which raises its odds in
     * a random pick.
     */
    @NonNull
    private List<AllManagerBean.DataBeanX> getDataBeen(String position, List<AllManagerBean.DataBeanX> beenList) {
        List<AllManagerBean.DataBeanX> typeList = new ArrayList<>();
        switch (position) {
            // U takes every entry whose placeCn is not exactly "主教练". When it is exactly that
            // string, the split yields only that part, so nothing more is added.
            case "U":
                for (int i = 0; i < beenList.size(); i++) {
                    if (!beenList.get(i).placeCn.equals("主教练")) {
                        typeList.add(beenList.get(i));
                    } else {
                        if (!beenList.get(i).placeCn.contains("主教练")) {
                            typeList.add(beenList.get(i));
                        } else {//主教练啦
                            if (!TextUtils.isEmpty(beenList.get(i).placeCn)) {//判断是否为null
                                String[] place = beenList.get(i).placeCn.split("/");
                                for (int j = 0; j < place.length; j++) {
                                    if (!place[j].equals("主教练")) {
                                        typeList.add(beenList.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            // Matching has three tiers: the exact position, a compound value that contains it, or
            // any "/"-separated part equal to the generic "后卫". For example, "后卫/小前锋" qualifies
            // through the split.
            case "PG":
                for (int i = 0; i < beenList.size(); i++) {
                    if (beenList.get(i).placeCn.equals("控球后卫")) {
                        typeList.add(beenList.get(i));
                    } else {
                        if (beenList.get(i).placeCn.contains("控球后卫")) {//可以打其他位置的后卫
                            typeList.add(beenList.get(i));
                        } else {
                            if (!TextUtils.isEmpty(beenList.get(i).placeCn)) {//判断是否为null
                                String[] place = beenList.get(i).placeCn.split("/");
                                for (int j = 0; j < place.length; j++) {
                                    if (place[j].equals("后卫")) {
                                        typeList.add(beenList.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Uses the same three tiers as PG with "得分后卫", so a generic "后卫" part qualifies for
            // both guard slots.
            case "SG":
                for (int i = 0; i < beenList.size(); i++) {
                    if (beenList.get(i).placeCn.equals("得分后卫")) {
                        typeList.add(beenList.get(i));
                    } else {
                        if (beenList.get(i).placeCn.contains("得分后卫")) {//可以打其他位置的后卫
                            typeList.add(beenList.get(i));
                        } else {
                            if (!TextUtils.isEmpty(beenList.get(i).placeCn)) {//判断是否为null
                                String[] place = beenList.get(i).placeCn.split("/");
                                for (int j = 0; j < place.length; j++) {
                                    if (place[j].equals("后卫")) {
                                        typeList.add(beenList.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // Forward slots fall back to a generic "前锋" part, so "前锋/中锋" counts for both SF and
            // PF.
            case "SF":
                for (int i = 0; i < beenList.size(); i++) {
                    if (beenList.get(i).placeCn.equals("小前锋")) {
                        typeList.add(beenList.get(i));
                    } else {
                        if (beenList.get(i).placeCn.contains("小前锋")) {//可以打其他位置的前锋
                            typeList.add(beenList.get(i));
                        } else {
                            if (!TextUtils.isEmpty(beenList.get(i).placeCn)) {//判断是否为null
                                String[] place = beenList.get(i).placeCn.split("/");
                                for (int j = 0; j < place.length; j++) {
                                    if (place[j].equals("前锋")) {
                                        typeList.add(beenList.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case "PF":
                for (int i = 0; i < beenList.size(); i++) {
                    if (beenList.get(i).placeCn.equals("大前锋")) {
                        typeList.add(beenList.get(i));
                    } else {
                        if (beenList.get(i).placeCn.contains("大前锋")) {//可以打其他位置的前锋
                            typeList.add(beenList.get(i));
                        } else {
                            if (!TextUtils.isEmpty(beenList.get(i).placeCn)) {//判断是否为null
                                String[] place = beenList.get(i).placeCn.split("/");
                                for (int j = 0; j < place.length; j++) {
                                    if (place[j].equals("前锋")) {
                                        typeList.add(beenList.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            // C has no generic fallback: only values containing "中锋" qualify.
            case "C":
                for (int i = 0; i < beenList.size(); i++) {
                    if (beenList.get(i).placeCn.equals("中锋")) {
                        typeList.add(beenList.get(i));
                    } else {
                        if (beenList.get(i).placeCn.contains("中锋")) {
                            typeList.add(beenList.get(i));
                        } else {
                            if (!TextUtils.isEmpty(beenList.get(i).placeCn)) {//判断是否为null
                                String[] place = beenList.get(i).placeCn.split("/");
                                for (int j = 0; j < place.length; j++) {
                                    if (place[j].equals("中锋")) {
                                        typeList.add(beenList.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
        return typeList;
    }
}
