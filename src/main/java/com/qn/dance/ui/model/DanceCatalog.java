/*
 * Builds a fixed, in-memory dance catalog once, when the class is first loaded. The static
 * initializer parses the embedded JSON, which has five categories of four dances each. For every
 * dance it gets a list of image items from SquareDanceCatalog.getVideos, using a key picked by the
 * category's position, and overwrites each item's URL. The result is stored in the shared public
 * static categories list. Any parse failure is printed and swallowed, so the list may hold only
 * the categories added before the failure.
 */
package com.qn.dance.ui.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DanceCatalog {
    /**
     * Filled only by initCategories, in JSON order; it is public and mutable, so callers share and
     * can change the same list.
     */
    public static ArrayList<Category> categories = new ArrayList<>();
    /**
     * Prefix for every image URL built in attachImages; the category number, category name, dance
     * number and image number are appended to it.
     */
    private static String baseUrl = "https://assets.dancecatalog.example/960/imgs/2分类大全/";

    static {
        // Runs once at class load, so any read of categories sees the catalog already built, or
        // partly built if parsing threw.
        initCategories();
    }

    /**
     * Fixed JSON source of the catalog. Each element needs "category" and "list" keys, and each
     * list entry needs "dance_name" and "tags", because getString and getJSONArray throw
     * JSONException when a key is absent.
     */
    public static String categoriesJson() {
        return "[\n" +
                "  {\n" +
                "    \"category\": \"热门音乐\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"推荐舞蹈\",\n" +
                "        \"tags\": [\"每日推荐集锦\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"热门舞蹈\",\n" +
                "        \"tags\": [\"热门\", \"简单\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"精选舞蹈\",\n" +
                "        \"tags\": [\"精选\", \"推荐\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"流行舞蹈\",\n" +
                "        \"tags\": [\"流行\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"category\": \"简单教学\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"零基础\",\n" +
                "        \"tags\": [\"简单\", \"一看就会\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"6步\",\n" +
                "        \"tags\": [\"易学\", \"新手\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"16步\",\n" +
                "        \"tags\": [\"入门级别\", \"推荐\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"32步\",\n" +
                "        \"tags\": [\"中等级别\", \"教学\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"category\": \"瘦身舞蹈\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"瘦身操\",\n" +
                "        \"tags\": [\"减脂瘦身\", \"改善体质\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"燃脂舞\",\n" +
                "        \"tags\": [\"高强度\", \"燃烧脂肪\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"有氧操\",\n" +
                "        \"tags\": [\"减脂\", \"低难度\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"无氧操\",\n" +
                "        \"tags\": [\"增肌\", \"高难度\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"category\": \"健身操\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"简单\",\n" +
                "        \"tags\": [\"零基础\", \"新手\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"中等\",\n" +
                "        \"tags\": [\"降体脂\", \"燃脂\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"困难\",\n" +
                "        \"tags\": [\"渐入佳境\", \"高燃\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"随机训练\",\n" +
                "        \"tags\": [\"自由训练\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"category\": \"流行舞\",\n" +
                "    \"list\": [\n" +
                "      {\n" +
                "        \"dance_name\":\"热门舞\",\n" +
                "        \"tags\": [\"推荐\", \"热门\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"民族舞\",\n" +
                "        \"tags\": [\"民族风\", \"多样化\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"古风舞\",\n" +
                "        \"tags\": [\"古典\", \"优雅\"]\n" +
                "      },\n" +
                "      {\n" +
                "        \"dance_name\":\"现代舞\",\n" +
                "        \"tags\": [\"流行曲\", \"精选\"]\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "]";
    }

    /**
     * Category position 0 uses the 16-step key, position 4 the 64-step key and every other
     * position the 32-step key. Both numbers in the URL are 1-based. For example, categoryIndex 2,
     * sn 1, parentTitle "瘦身舞蹈" and the first image give baseUrl + "3瘦身舞蹈/2-1.png".
     */
    private static ArrayList<ImageItem> attachImages(String parentTitle, int categoryIndex, int sn) {
        ArrayList<ImageItem> images = new ArrayList<>();
        String key;
        if (categoryIndex == 0) {
            key = "【16步】广场舞";
        } else if (categoryIndex == 4){
            key = "【64步】广场舞";
        } else {
            key = "【32步】广场舞";
        }
        // The list returned by SquareDanceCatalog.getVideos is used directly and its items are mutated
        // by setUrl. The number of images per dance is whatever that call returns.
        images = SquareDanceCatalog.getVideos(key);
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setUrl(baseUrl + (categoryIndex+1) + parentTitle + "/" + (sn+1) + "-" + (i+1) + ".png");
            // Logs every built URL to standard output.
            System.out.println("拼接的图片链接：" + images.get(i).url);
        }
        return images;
    }

    /**
     * Passes each dance's 0-based position in the list as sn, so the order of dances in the JSON
     * decides the dance number in every image URL.
     */
    private static ArrayList<Category.DanceCategory> parseDances(String parentTitle, int categoryIndex, JSONArray array) throws JSONException {
        ArrayList<Category.DanceCategory> dances = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);

            String name = item.getString("dance_name");
            ArrayList<String> tags = new ArrayList<>();
            JSONArray tagArray = item.getJSONArray("tags");

            for (int j = 0; j < tagArray.length(); j++) {
                // String.valueOf turns any tag value into text, so a numeric or boolean tag would
                // also be kept as a string.
                tags.add(String.valueOf(tagArray.get(j)));
            }

            dances.add(new Category.DanceCategory(name, tags, attachImages(parentTitle, categoryIndex, i)));
        }
        return  dances;
    }

    /**
     * The loop index i becomes categoryIndex, so the order of categories in the JSON decides both
     * the image key and the first number of the URL path.
     */
    private static void initCategories() {
        try {
            JSONArray array = new JSONArray(categoriesJson());

            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // The category name also serves as a path segment in the image URLs.
                String parentTitle = item.getString("category");
                JSONArray list = item.getJSONArray("list");
                categories.add(
                        new Category(item.getString("category"), parseDances(parentTitle, i, list))
                );
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * One top-level category holding its display name and its dances; the constructor stores the
     * given list by reference.
     */
    public static class Category {
        public String name = "";
        public ArrayList<DanceCategory> dances = new ArrayList<DanceCategory>();

        public Category(String name, ArrayList<DanceCategory> dances) {
            this.name = name;
            this.dances = dances;
        }

        /**
         * One dance with its name, its tags and its image items. All three are set through the
         * constructor, and the lists are kept by reference, not copied.
         */
        public static class DanceCategory {
            public String name = "";
            public ArrayList<String> tags = new ArrayList<>();
            public ArrayList<ImageItem> images = new ArrayList<>();

            public DanceCategory(String name, ArrayList<String> tags, ArrayList<ImageItem> images) {
                this.name = name;
                this.tags = tags;
                this.images = images;
            }
        }
    }
}
