/*
 * Room entity stored as one table row per item and keyed by the int id, with love and watch as int
 * counters and every other field kept as a string.
 */
package com.lorvadex.innsimulation.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PizzaBean {

        @PrimaryKey
        public int id;
        public String title;
        public String photos;
        public String title_img;
        public String intro;
        public int love;
        public int watch;
        public String tips;
        public String steps;
        public String cailiao;
        public String tag;
        public String fst_kind;
        public String publish_time;
}
