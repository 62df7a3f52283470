/*
 * Returns, for a key, a new list of ConfigEntry objects built from one of three fixed lists of six
 * title and description pairs. Each entry is also given an image URL and a video URL. Both URLs
 * are derived from the key and the entry's 1-based position.
 */
package com.qn.dance.ui.model;

import java.util.ArrayList;
import java.util.Arrays;

public class DanceResources {

    /**
     * A title and description pair that stays inside this class; loadEntries copies its fields
     * into ConfigEntry.
     */
    private static class Item{
        public String title;
        public String description;

        public Item(String title, String description) {
            this.title = title;
            this.description = description;
        }
    }

    /**
     * Shared prefix for both the image and the video URLs that loadEntries builds.
     */
    private static String baseUrl = "https://assets.dancecatalog.example/1142/assets/gcw/";

    private static ArrayList<Item> gcwEntries = new ArrayList<>(
            Arrays.asList(
                    new Item("爱在纳木错", "广场舞《爱在纳木错》背面演示完整版，简单易学民族舞好听好看"),
                    new Item("鸟儿对花儿说", "广场舞《鸟儿对花儿说》舞步动感，简单易学好看"),
                    new Item("财神驾到", "广场舞《财神驾到》贺岁金曲，喜庆洋洋迎新春"),
                    new Item("夜短天长", "广场舞《夜短天长》旋律优美悦耳，陶醉深情走心"),
                    new Item("转身2024", "广场舞健身舞《转身2024》背面演示完整版简单好看易学会"),
                    new Item("一首吉祥的歌", "广场舞健身舞《一首吉祥的歌》背面演示好看更好学")
            )
    );

    private static ArrayList<Item> step32Entries = new ArrayList<>(
            Arrays.asList(
                    new Item("山里红", "32步广场舞《山里红》背面带跳，零基础步伐适合初学者"),
                    new Item("一生能有多少个四季", "32步广场舞《一生能有多少个四季》句句真心，男女老少都听听"),
                    new Item("十五的月亮", "32步广场舞《十五的月亮》纯音乐版，正背面完整版"),
                    new Item("乌苏里船歌", "32步广场舞《乌苏里船歌》背面演示，轻松学会"),
                    new Item("迷茫的爱", "32步广场舞《迷茫的爱》零基础背面演示，看一遍就能学会"),
                    new Item("男人的苦", "32步广场舞《男人的苦》醉人的旋律好听极了，零基础一看就会")
            )
    );

    private static ArrayList<Item> workoutEntries = new ArrayList<>(
            Arrays.asList(
                    new Item("等到花儿开", "健身操《等到花儿开》不跑不跳不累，早晚跳跳更健康"),
                    new Item("大雁南飞", "腰腹燃脂健身操《大雁南飞》每天30分钟，瘦出健康好身材"),
                    new Item("爱的不容易", "健身操《爱的不容易》燃脂减肥保健养生，跳出健康和快乐"),
                    new Item("大美妞", "健身操《大美妞》消除一天的疲劳，浑身轻松睡的香"),
                    new Item("苹果香", "健身操《苹果香》每天饭后这样练，燃脂瘦身塑形 轻松告别大肚腩"),
                    new Item("大众运动健身操", "大众运动健身操，不跑不跳不累在家就能做，爆汗燃脂轻松瘦下来")
            )
    );

    /**
     * "gcw" and "32b" pick their own lists. Any other key picks the workout list, yet that key
     * string still goes into the URL path. A null key throws NullPointerException at equals.
     */
    public static ArrayList<ConfigEntry> loadEntries(String key) {
        ArrayList<Item> originEntries;
        if (key.equals("gcw")) {
            originEntries = gcwEntries;
        } else if (key.equals("32b")) {
            originEntries = step32Entries;
        } else {
            originEntries = workoutEntries;
        }

        ArrayList<ConfigEntry> configEntries = new ArrayList<>();
        // Incremented before use, so numbering starts at 1. For example, key "32b" gives its
        // second item baseUrl + "sp-png/png-32b/2-png.png" and baseUrl + "sp-mp4/32b/2-mp4.mp4".
        int n = 0;
        for (Item item: originEntries) {
            ++n;
            configEntries.add(new ConfigEntry(
                    item.title, item.description,
                    baseUrl + "sp-png/png-" + key + "/" + n + "-png.png",
                    baseUrl + "sp-mp4/" + key + "/" + n + "-mp4.mp4"
            ));
        }

        return configEntries;
    }
}
