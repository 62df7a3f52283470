/*
 * Builds short lists of square-dance video entries from three fixed track-name tables. getVideos
 * picks a table by an exact category key, turns each track name into a display title and a video
 * URL, and hands the results to randomSubset, which returns at most four entries. The key serves
 * as both the table selector and the folder segment of every URL, so it must match the remote
 * folder name. The tables are filled once when the class loads and are only read afterwards.
 */
package com.qn.dance.ui.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SquareDanceCatalog {

    private static ArrayList<TrackName> tracks16 = new ArrayList<>();
    private static ArrayList<TrackName> tracks32 = new ArrayList<>();
    private static ArrayList<TrackName> tracksFree = new ArrayList<>();
    private static String baseUrl = "https://media.example/1114/video/自律舞蹈-广场舞/";

    static {
        tracks16 = new ArrayList<>(Arrays.asList(
                new TrackName("1《爱的思念》火爆16步"),
                new TrackName("2《小苹果》老少皆宜"),
                new TrackName("3《婆婆也是妈》优美动听"),
                new TrackName("4《突然的自我》欢快步子舞"),
                new TrackName("5《男人最痴情》简单易学"),
                new TrackName("6《负心的你》句句感人"),
                new TrackName("7《小苹果》火爆全网"),
                new TrackName("8《脚踏两只船》优美好看"),
                new TrackName("9《好运送给你》祝你心想事成"),
                new TrackName("10《小花》动感时尚"),
                new TrackName("11《零度桑巴》印度舞风格")
        ));

        tracks32 = new ArrayList<>(Arrays.asList(
                new TrackName("1《男人的伤悲》现实动听"),
                new TrackName("2《男人有钱就变坏》歌词现实"),
                new TrackName("3《男人醉女人累》夫妻互相理解最珍贵"),
                new TrackName("4《过河》经典老歌"),
                new TrackName("5《鬼迷心窍》欢快动听"),
                new TrackName("6《姑娘我等你》欢快动听"),
                new TrackName("7《我让风儿告诉你》欢快动听"),
                new TrackName("8《我是否也在你心中》优美动听"),
                new TrackName("9《梨花飞情人泪》优美动听"),
                new TrackName("10《亲爱的你在哪里》经典老歌"),
                new TrackName("11《送情郎》唯美抒情"),
                new TrackName("12《今生陪你一起走》男女对唱"),
                new TrackName("13《花桥流水》高安情歌对唱"),
                new TrackName("14《泪蛋蛋掉在酒杯杯里》火爆歌曲"),
                new TrackName("15《我的娘亲儿想你》深深呼唤"),
                new TrackName("16《花桥流水》经典老歌"),
                new TrackName("17《一个家一个妈》有妈才是家"),
                new TrackName("18《想妈妈》欢快动听，歌词现实，好听极了，送给你"),
                new TrackName("19《公虾米》欢快动听"),
                new TrackName("20《汁哆腊哆》欢快动感"),
                new TrackName("21《相思夜难眠》优美动听"),
                new TrackName("22《泉水叮咚响》欢快动听"),
                new TrackName("23《火热的爱》火火的热情"),
                new TrackName("24《活着》火爆流行"),
                new TrackName("25《红尘醉红尘累》红尘里难辨是与非"),
                new TrackName("26《一首想家的歌》送给在外打拼的你")
        ));

        tracksFree = new ArrayList<>(Arrays.asList(
                new TrackName("1《我爱的人你别碰》火爆流行"),
                new TrackName("2《言而无信》流行歌曲"),
                new TrackName("3《别知己》经典歌曲"),
                new TrackName("4《心上人》正背面演示"),
                new TrackName("5《想着你亲爱的》欢快时尚"),
                new TrackName("6《印尼神曲》超火64步"),
                new TrackName("7《女人心》激情似火"),
                new TrackName("8《天在下雨我在想你》歌美舞更美"),
                new TrackName("9《斯卡拉》火爆来袭"),
                new TrackName("10《爱像一场纷飞雨DJ》活力步子舞"),
                new TrackName("11《女人就该好好爱自己》时尚又美丽"),
                new TrackName("12《随你花DJ》动感欢快 一生相伴把你陪"),
                new TrackName("13《天生一对DJ》大气动感"),
                new TrackName("14《爱的路上千万里》羽毛扇子舞")
        ));
    }

    /**
     * The full title, including its number prefix, becomes the video file name, while only the
     * part from 《 onward is shown.
     */
    private static class TrackName {
        public String title;

        public TrackName(String title) {
            this.title = title;
        }
    }

    public static ArrayList<ImageItem> getVideos(String key) {
        // Only these two exact keys select their own tables; any other non-null key gets the
        // free-style table, and a null key throws NullPointerException from equals.
        ArrayList<TrackName> tracks = key.equals("【16步】广场舞") ? tracks16 :
                key.equals("【32步】广场舞") ? tracks32 : tracksFree;

        ArrayList<ImageItem> trackItems = new ArrayList<>();
        for (TrackName track : tracks) {
            // Starting at the first 《 drops the leading number. Every title here contains a 《,
            // since indexOf would otherwise return -1 and substring(-1) would throw.
            int musicStartIndex = track.title.indexOf("《");
            String musicTitle = track.title.substring(musicStartIndex);
            // For key "【16步】广场舞" and track "2《小苹果》老少皆宜", the display title is "《小苹果》老少皆宜" and the
            // URL is baseUrl + "【16步】广场舞/2《小苹果》老少皆宜.mp4".
            String url = baseUrl + key + "/" + track.title + ".mp4";
            trackItems.add(new ImageItem(musicTitle, url));
        }
        // Every entry is built first and then trimmed, so each call can return a different four,
        // for example four of the eleven 16-step tracks.
        return randomSubset(trackItems, 4);
    }

    public static ArrayList<ImageItem> randomSubset(List<ImageItem> items, int size) {
        // A list with size entries or fewer is returned as a copy in its original order, without
        // shuffling.
        if (items == null || items.size() <= size) {
            return new ArrayList<>(items);
        }
        // Shuffling a copy leaves the caller's list untouched. The first size elements of the
        // shuffled copy are distinct random picks, copied again so the result does not share the
        // subList view.
        ArrayList<ImageItem> shuffled = new ArrayList<>(items);
        Collections.shuffle(shuffled);
        return new ArrayList<>(shuffled.subList(0, size));
    }
}
