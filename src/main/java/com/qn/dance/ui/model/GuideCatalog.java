/*
 * Holds three fixed, ordered guide lists (a seven-day plan, recipes, and health articles) that are
 * built once when the class loads, and maps a category index to one of these lists and to its
 * remote image folder. Both lookups use the same index scheme: 0, 1, and any other value. A caller
 * passes the same index to each method to get a category's entries together with the folder they
 * belong to.
 */
package com.qn.dance.ui.model;

import com.qn.kxbzbu.R;

import java.util.ArrayList;
import java.util.Arrays;

public class GuideCatalog {
    /**
     * The static block below replaces these empty lists, so the contents are fixed once the class
     * has loaded.
     */
    private static ArrayList<GuideItem> dayGuides = new ArrayList<>();
    private static ArrayList<GuideItem> foodGuides = new ArrayList<>();
    private static ArrayList<GuideItem> healthGuides = new ArrayList<>();

    /**
     * This is the shared prefix for every folder URL; getFolderUrl appends one category folder
     * name to it.
     */
    private static String baseUrl = "https://media.example/960/imgs/1首页/";

    // Initialize static lists
    static {
        // Copying Arrays.asList into an ArrayList matches the field type and gives a resizable
        // list; the entry order here is the order callers receive.
        dayGuides = new ArrayList<>(Arrays.asList(
                new GuideItem("第一天", R.drawable.b_day_image1, ""),
                new GuideItem("第二天", R.drawable.b_day_image2, ""),
                new GuideItem("第三天", R.drawable.b_day_image3, ""),
                new GuideItem("第四天", R.drawable.b_day_image4, ""),
                new GuideItem("第五天", R.drawable.b_day_image5, ""),
                new GuideItem("第六天", R.drawable.b_day_image6, ""),
                new GuideItem("第七天", R.drawable.b_day_image7, "")
        ));

        foodGuides = new ArrayList<>(Arrays.asList(
                new GuideItem("低阶碳循环餐谱", R.drawable.b_food_image1, ""),
                new GuideItem("轻断食饮食餐谱", R.drawable.b_food_image2, ""),
                new GuideItem("巨掉秤减脂食谱", R.drawable.b_food_image3, ""),
                new GuideItem("低卡健康外卖食谱", R.drawable.b_food_image4, ""),
                new GuideItem("七天减脂外卖食谱", R.drawable.b_food_image5, ""),
                new GuideItem("生理期食谱", R.drawable.b_food_image6, ""),
                new GuideItem("大学食堂减脂食谱", R.drawable.b_food_image7, ""),
                new GuideItem("高效减脂食谱", R.drawable.b_food_image8, ""),
                new GuideItem("瘦腰围减脂食谱", R.drawable.b_food_image9, ""),
                new GuideItem("夏至瘦身减脂食谱", R.drawable.b_food_image10, "")
        ));

        healthGuides = new ArrayList<>(Arrays.asList(
                new GuideItem("养生指南：健康饮食与运动全攻略", R.drawable.b_health_sc_image1, ""),
                new GuideItem("会吃又会动，身体才“轻”松", R.drawable.b_health_sc_image2, ""),
                new GuideItem("饮食＋运动＝健康", R.drawable.b_health_sc_image3, ""),
                new GuideItem("全民“食”刻动起来", R.drawable.b_health_sc_image4, ""),
                new GuideItem("夏季养生全攻略：科学饮食与运动，轻松应对炎炎盛夏", R.drawable.b_health_sc_image5, ""),
                new GuideItem("健康生活的基础——合理饮食与运动", R.drawable.b_health_sc_image6, ""),
                new GuideItem("科普小知识——健康饮食常识", R.drawable.b_health_sc_image7, ""),
                new GuideItem("如何在夏季吃出健康", R.drawable.b_health_sc_image8, ""),
                new GuideItem("体重与健康丨运动减肥相关知识", R.drawable.b_health_sc_image9, ""),
                new GuideItem("科学减脂，“迈开腿”要跟上", R.drawable.b_health_sc_image10, "")
        ));
    }

    // Method to get lists of guides
    public static ArrayList<GuideItem> getGuides(int index) {
        // The method returns the shared static list itself, not a copy, so a change made by one
        // caller is seen by every later caller. Any index other than 0 or 1, such as -1 or 5,
        // falls through to the health list.
        if (index == 0) {
            return dayGuides;
        } else if (index == 1) {
            return foodGuides;
        } else {
            return healthGuides;
        }
    }

    // Method to get folder URLs
    public static String getFolderUrl(int index) {
        // This uses the same mapping as getGuides; for example, getFolderUrl(1) yields baseUrl
        // followed by "2食谱/". The trailing slash lets a file name be appended directly.
        if (index == 0) {
            return baseUrl + "1-七天运动减脂计划/";
        } else if (index == 1) {
            return baseUrl + "2食谱/";
        } else {
            return baseUrl + "3科普/";
        }
    }
}
