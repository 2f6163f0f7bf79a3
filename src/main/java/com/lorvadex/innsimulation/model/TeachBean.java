/*
 * Holder for one step: its number, words and image, all as strings.
 */
package com.lorvadex.innsimulation.model;

public class TeachBean {

        public String step_num;
        public String step_words;
        public String step_img;
}
