package com.qn.dance.ui.model;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Training paragraphs of the text-and-video page: contentListOne for the zero-basics page (type 0),
 * contentListTwo for the fitness page (type 1). Each paragraph is followed by one dance entry.
 */
public class TextLists {
    /**
     * Each list holds three paragraphs. Both lists are public, static and mutable, so a change
     * made at run time shows on every page that reads them.
     */
    public static ArrayList<String> contentListOne = new ArrayList<>(Arrays.asList(
            "第一步：热身。跳舞前先活动肩、腰、膝和脚踝，每个部位转动一分钟，让身体慢慢热起来。",
            "第二步：跟着节拍走。先不要追求动作到位，跟着音乐原地踏步，找到每一拍的节奏。",
            "第三步：分解练习。把整套动作分成几小段，一段一段地学，熟练后再连起来跳。"
    ));

    public static ArrayList<String> contentListTwo = new ArrayList<>(Arrays.asList(
            "健身入门先从低强度开始，每次二十到三十分钟，以微微出汗、说话不喘为宜。",
            "动作过程中保持呼吸均匀，收紧腹部，膝盖不要超过脚尖，保护好关节。",
            "每周坚持三到五次，运动后做拉伸放松，并及时补充水分。"
    ));
}
