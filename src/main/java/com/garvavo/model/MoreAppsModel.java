/*
 * Holds the more-apps list as Gson reads it from stored JSON, with each entry's fields kept as
 * strings under their JSON key names.
 */
package com.garvavo.model;

import java.util.List;

public class MoreAppsModel {
    public List<MoreData> data;
    public class MoreData{
        public String id;
        public String name;
        public String store_url;
        public String thumbnail;
        public String display_order;
        public String package_name;
        public String game_url;
    }
}
